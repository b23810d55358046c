/*
 * Stand-in for WebLogic RMI's remote reference: the client stubs send every call through it.
 */
package weblogic.rmi.extensions.server;

import java.lang.reflect.Method;

public interface RemoteReference {

	/** Calls method with args on the remote object; throws what the remote method threw. */
	public Object invoke(Object stub, RuntimeMethodDescriptor md, Object[] args, Method method)
			throws Throwable;
}
