/*
 * Stand-in for WebLogic RMI's base class of generated client stubs; the subclass keeps the
 * StubInfo and its remote reference itself.
 */
package weblogic.rmi.extensions.server;

import weblogic.rmi.internal.StubInfo;

public class Stub {

	public Stub(StubInfo info) {
	}
}
