/*
 * Stand-in for the WebLogic EJB container's local home of a stateless session bean: hands out
 * new local EJB objects.
 */
package weblogic.ejb20.internal;

import javax.ejb.EJBLocalHome;
import javax.ejb.RemoveException;

public abstract class StatelessEJBLocalHome implements EJBLocalHome {

	private final Class eloImplClass;

	public StatelessEJBLocalHome(Class eloImplClass) {
		this.eloImplClass = eloImplClass;
	}

	public Object create(MethodDescriptor md) throws Exception {
		StatelessEJBLocalObject elo = (StatelessEJBLocalObject) eloImplClass
				.getConstructor(new Class[0]).newInstance(new Object[0]);
		elo.home = this;
		return elo;
	}

	public void remove(MethodDescriptor md, Object pk) throws RemoveException {
		throw new RemoveException("A stateless session bean has no primary key");
	}
}
