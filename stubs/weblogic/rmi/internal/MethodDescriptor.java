/*
 * Stand-in for WebLogic RMI's descriptor of one remote method of a stub. The call flags are
 * taken as given and not used here.
 */
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

public class MethodDescriptor implements RuntimeMethodDescriptor {

	private final Method method;
	private final Class remoteInterface;

	public MethodDescriptor(Method method, Class remoteInterface, boolean flag1, boolean flag2,
			boolean flag3, boolean flag4, int flags) {
		this.method = method;
		this.remoteInterface = remoteInterface;
	}

	public String toString() {
		return remoteInterface.getName() + "." + method.getName();
	}
}
