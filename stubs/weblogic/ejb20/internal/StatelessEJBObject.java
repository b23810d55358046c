/*
 * Stand-in for the WebLogic EJB container's remote EJB object of a stateless session bean: each
 * call gets a fresh bean instance; what the bean throws goes back to the caller.
 */
package weblogic.ejb20.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public abstract class StatelessEJBObject implements EJBObject {

	/** Set by the home that created this object. */
	EJBHome home;

	public EJBHome getEJBHome() throws RemoteException {
		return home;
	}

	public Object getPrimaryKey() throws RemoteException {
		throw new RemoteException("A stateless session bean has no primary key");
	}

	public Handle getHandle() throws RemoteException {
		throw new RemoteException("Handles of stateless session beans are not supported");
	}

	/** Objects of one stateless home are all identical. */
	public boolean isIdentical(EJBObject other) throws RemoteException {
		return other != null && other.getEJBHome() == home;
	}

	protected InvocationWrapper preInvoke(MethodDescriptor md, ContextHandler handler)
			throws RemoteException {
		try {
			return new InvocationWrapper(BeanSupport.newBean(getClass()));
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new RemoteException("Error while creating bean for " + getClass().getName(), e);
		}
	}

	protected void postInvoke(InvocationWrapper wrapper, Throwable t) throws Exception {
		if (t != null) {
			throw BeanSupport.unwrap(t);
		}
	}

	/** Nothing to remove: the bean instance lived for one call only. */
	protected void remove(MethodDescriptor md) throws RemoteException, RemoveException {
	}
}
