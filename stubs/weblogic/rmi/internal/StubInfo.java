/*
 * Stand-in for WebLogic RMI's stub description: the remote object a client stub stands for, its
 * remote interfaces and the reference the stub sends its calls through.
 */
package weblogic.rmi.internal;

import java.rmi.Remote;
import java.util.ArrayList;
import java.util.List;

import weblogic.rmi.extensions.server.RemoteReference;

public class StubInfo {

	private final Object impl;
	private final RemoteReference remoteRef;

	public StubInfo(Object impl) {
		this.impl = impl;
		this.remoteRef = new SerializingRemoteRef(impl);
	}

	public ClassLoader getClassLoader() {
		return impl.getClass().getClassLoader();
	}

	/** The remote interfaces (java.rmi.Remote) the object's class itself implements. */
	public Class[] getInterfaces(ClassLoader loader) {
		Class[] all = impl.getClass().getInterfaces();
		List remote = new ArrayList();
		try {
			for (int i = 0; i < all.length; i++) {
				if (Remote.class.isAssignableFrom(all[i])) {
					remote.add(Class.forName(all[i].getName(), false, loader));
				}
			}
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return (Class[]) remote.toArray(new Class[remote.size()]);
	}

	public RemoteReference getRemoteRef() {
		return remoteRef;
	}

	public String toString() {
		return "Stub for " + impl.getClass().getName();
	}
}
