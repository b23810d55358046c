/*
 * Stand-in for WebLogic RMI's remote reference, for an object in the same JVM: calls the method on
 * it and, as RMI does, passes arguments, result and exception by value (Java serialization);
 * remote objects (java.rmi.Remote) travel by reference.
 */
package weblogic.rmi.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.util.ArrayList;
import java.util.List;

import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

class SerializingRemoteRef implements RemoteReference {

	private final Object target;

	SerializingRemoteRef(Object target) {
		this.target = target;
	}

	public Object invoke(Object stub, RuntimeMethodDescriptor md, Object[] args, Method method)
			throws Throwable {
		Object[] callArgs = (Object[]) copy(args, "arguments of " + md);
		Throwable thrown;
		try {
			return copy(method.invoke(target, callArgs), "result of " + md);
		} catch (InvocationTargetException e) {
			thrown = e.getTargetException();
		}
		throw (Throwable) copy(thrown, "exception of " + md);
	}

	/** A copy of value through serialization; Remote objects inside it are kept as they are. */
	private static Object copy(Object value, String what) throws RemoteException {
		try {
			List refs = new ArrayList();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new RefOutputStream(bytes, refs);
			out.writeObject(value);
			out.close();
			return new RefInputStream(new ByteArrayInputStream(bytes.toByteArray()), refs).readObject();
		} catch (IOException e) {
			throw new MarshalException("error marshalling " + what, e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling " + what, e);
		}
	}

	/** Written in place of a remote object: its position in the call's list of references. */
	private static class RefIndex implements Serializable {
		private final int index;

		RefIndex(int index) {
			this.index = index;
		}
	}

	private static class RefOutputStream extends ObjectOutputStream {
		private final List refs;

		RefOutputStream(OutputStream out, List refs) throws IOException {
			super(out);
			this.refs = refs;
			enableReplaceObject(true);
		}

		protected Object replaceObject(Object obj) {
			if (obj instanceof Remote) {
				refs.add(obj);
				return new RefIndex(refs.size() - 1);
			}
			return obj;
		}
	}

	private static class RefInputStream extends ObjectInputStream {
		private final List refs;

		RefInputStream(InputStream in, List refs) throws IOException {
			super(in);
			this.refs = refs;
			enableResolveObject(true);
		}

		protected Object resolveObject(Object obj) {
			if (obj instanceof RefIndex) {
				return refs.get(((RefIndex) obj).index);
			}
			return obj;
		}
	}
}
