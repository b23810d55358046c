/*
 * Stand-in for WebLogic RMI's utilities: the remote methods of a set of interfaces, in the order
 * the generated client stubs index them.
 */
package weblogic.rmi.utils;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Utilities {

	/**
	 * The methods of the interfaces and their super-interfaces that declare RemoteException (or a
	 * superclass of it), once per signature, sorted by name, then by parameter type names.
	 */
	public static Method[] getRemoteRMIMethods(Class[] interfaces) {
		List remote = new ArrayList();
		Set seen = new HashSet();
		for (int i = 0; i < interfaces.length; i++) {
			Method[] methods = interfaces[i].getMethods();
			for (int j = 0; j < methods.length; j++) {
				if (throwsRemote(methods[j]) && seen.add(signature(methods[j]))) {
					remote.add(methods[j]);
				}
			}
		}
		Collections.sort(remote, new Comparator() {
			public int compare(Object o1, Object o2) {
				Method m1 = (Method) o1;
				Method m2 = (Method) o2;
				int c = m1.getName().compareTo(m2.getName());
				Class[] p1 = m1.getParameterTypes();
				Class[] p2 = m2.getParameterTypes();
				for (int i = 0; c == 0 && i < p1.length && i < p2.length; i++) {
					c = p1[i].getName().compareTo(p2[i].getName());
				}
				return c != 0 ? c : p1.length - p2.length;
			}
		});
		return (Method[]) remote.toArray(new Method[remote.size()]);
	}

	private static boolean throwsRemote(Method m) {
		Class[] exceptions = m.getExceptionTypes();
		for (int i = 0; i < exceptions.length; i++) {
			if (exceptions[i].isAssignableFrom(RemoteException.class)) {
				return true;
			}
		}
		return false;
	}

	private static String signature(Method m) {
		StringBuffer s = new StringBuffer(m.getName()).append('(');
		Class[] params = m.getParameterTypes();
		for (int i = 0; i < params.length; i++) {
			s.append(params[i].getName()).append(',');
		}
		return s.append(')').toString();
	}
}
