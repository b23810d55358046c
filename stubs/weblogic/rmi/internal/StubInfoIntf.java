/*
 * Stand-in for WebLogic RMI's interface of stubs that expose the StubInfo they were built from.
 */
package weblogic.rmi.internal;

public interface StubInfoIntf {

	public StubInfo getStubInfo();
}
