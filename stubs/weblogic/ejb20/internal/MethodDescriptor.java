/*
 * Stand-in for the WebLogic EJB container's method descriptor: names the method a home's md_*
 * field stands for (the Method itself when it is found; see BeanSupport.fillDescriptors).
 */
package weblogic.ejb20.internal;

import java.lang.reflect.Method;

public class MethodDescriptor {

	private final String name;
	private final Method method;

	MethodDescriptor(String name, Method method) {
		this.name = name;
		this.method = method;
	}

	public String toString() {
		return method != null ? method.toString() : name;
	}
}
