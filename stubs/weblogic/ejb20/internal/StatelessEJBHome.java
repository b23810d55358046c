/*
 * Stand-in for the WebLogic EJB container's remote home of a stateless session bean: hands out
 * the RMI stub over a new EJB object.
 */
package weblogic.ejb20.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.rmi.internal.StubInfo;

public abstract class StatelessEJBHome implements EJBHome {

	private final Class eoImplClass;

	public StatelessEJBHome(Class eoImplClass) {
		this.eoImplClass = eoImplClass;
	}

	/** The <EOImpl>_813_WLStub over a new EJB object of this home. */
	public Object create(MethodDescriptor md) throws Exception {
		StatelessEJBObject eo = (StatelessEJBObject) eoImplClass.getConstructor(new Class[0])
				.newInstance(new Object[0]);
		eo.home = this;
		Class stubClass = Class.forName(eoImplClass.getName() + "_813_WLStub", true,
				eoImplClass.getClassLoader());
		return stubClass.getConstructor(new Class[] { StubInfo.class })
				.newInstance(new Object[] { new StubInfo(eo) });
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		throw new RemoteException("not supported");
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		throw new RemoteException("not supported");
	}

	public void remove(MethodDescriptor md, Object pk) throws RemoteException, RemoveException {
		throw new RemoveException("A stateless session bean has no primary key");
	}

	public void remove(MethodDescriptor md, Handle handle) throws RemoteException, RemoveException {
		throw new RemoveException("Handles of stateless session beans are not supported");
	}
}
