/*
 * Stand-in for the WebLogic EJB container's local EJB object of a stateless session bean: each
 * call gets a fresh bean instance; what the bean throws goes back to the caller.
 */
package weblogic.ejb20.internal;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public abstract class StatelessEJBLocalObject implements EJBLocalObject {

	/** Set by the home that created this object. */
	EJBLocalHome home;

	public EJBLocalHome getEJBLocalHome() {
		return home;
	}

	public Object getPrimaryKey() {
		throw new EJBException("A stateless session bean has no primary key");
	}

	/** Objects of one stateless home are all identical. */
	public boolean isIdentical(EJBLocalObject other) {
		return other != null && other.getEJBLocalHome() == home;
	}

	protected InvocationWrapper preInvoke(MethodDescriptor md, ContextHandler handler) {
		try {
			return new InvocationWrapper(BeanSupport.newBean(getClass()));
		} catch (EJBException e) {
			throw e;
		} catch (Exception e) {
			throw new EJBException("Error while creating bean for " + getClass().getName(), e);
		}
	}

	protected void postInvoke(InvocationWrapper wrapper, Throwable t) throws Exception {
		if (t != null) {
			throw BeanSupport.unwrap(t);
		}
	}

	/** Nothing to remove: the bean instance lived for one call only. */
	protected void remove(MethodDescriptor md) throws RemoveException {
	}
}
