package com.solmevo.r01e.ejb.services.catalog;

import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabelSearchFilter;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructure;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

/**
 * This is the bean-side contract: the business methods of R01ECatalogServicesSL plus the session
 * lifecycle callbacks. Method order does not matter, but each business signature must match the
 * remote and local interfaces by name and parameter types.
 */
public interface R01ECatalogServicesSL_vpwdqo_Intf extends WLEnterpriseBean
{
	/**
	 * Apart from R01MCatalogException, business methods declare only the unchecked EJBException.
	 * RemoteException belongs to the remote client view.
	 */
	public R01MBag doLoadBag(String param0, boolean param1)
		throws R01MCatalogException, javax.ejb.EJBException;

	public List doLoadBagByXlnetsUid(String param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadBags(boolean param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public R01MBag doLoadBagWithLabel(String param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public R01MBag doLoadBagWithStructure(String param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public String doCreateBag(R01MBag param0)
		throws R01MCatalogException, R01MDuplicateCatalogElementException, javax.ejb.EJBException;

	public void doUpdateBag(R01MBag param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public R01MLabel doLoadLabel(String param0, boolean param1)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadLabelsByExtOID(String param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadOrderedLabels(String param0, String param1, boolean param2)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadLabels(String param0, boolean param1)
		throws R01MCatalogException, javax.ejb.EJBException;

	/**
	 * This overload is matched by parameter type alone, so it must keep taking java.lang.Integer
	 * rather than int to match the client interfaces.
	 */
	public R01MLabel doLoadLabel(java.lang.Integer param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public String doCreateLabel(R01MLabel param0, String param1)
		throws R01MCatalogException, javax.ejb.EJBException;

	public void doSaveLabel(R01MLabel param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public void doRemoveLabel(String param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public R01MStructure doLoadStructure(String param0, boolean param1)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadStructuresWithLabel(String param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public R01MStructureDefinition doLoadStructureDefinition(String param0, boolean param1)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadStructureDefinitions(Collection param0, String param1, String param2)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadStructuresInBag(String param0, String param1, String param2)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doSearchLabel(R01MLabelSearchFilter param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doGetLabelsInItsStructures(String[] param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadBranches(List param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public List doLoadChildren(List param0, boolean param1)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadSimilarLabels(String param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	/**
	 * doCreateBag and doCreateStructure are the only methods declaring
	 * R01MDuplicateCatalogElementException, as in the client interfaces.
	 */
	public String doCreateStructure(R01MStructure param0, String param1)
		throws R01MCatalogException, R01MDuplicateCatalogElementException, javax.ejb.EJBException;

	public Map doUpdateRelations(String param0, String param1, List param2)
		throws R01MCatalogException, javax.ejb.EJBException;

	public void doUpdateOrderRelations(List param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public void doUpdateStructureDefinition(R01MStructureDefinition param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Map doUpdateStructure(R01MStructure param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	public void doRemoveStructure(String param0)
		throws R01MCatalogException, javax.ejb.EJBException;

	// lifecycle methods from javax.ejb.SessionBean and weblogic.ejb20.interfaces.WLEnterpriseBean
	public void setSessionContext(javax.ejb.SessionContext ctx)
		throws javax.ejb.EJBException;

	/**
	 * The home extends StatelessEJBHome, and the container never passivates stateless instances.
	 * This callback and ejbPassivate are therefore not expected to run.
	 */
	public void ejbActivate()
		throws javax.ejb.EJBException, java.rmi.RemoteException;

	public void ejbPassivate()
		throws javax.ejb.EJBException, java.rmi.RemoteException;

	public void ejbRemove()
		throws javax.ejb.EJBException, java.rmi.RemoteException;

	/**
	 * R01ECatalogServicesSL_vpwdqo_HomeImpl looks this method up by name, with no parameters,
	 * during its static initialisation. Renaming it or adding parameters stops that class from
	 * loading.
	 */
	public void ejbCreate()
		throws javax.ejb.CreateException;

	public void unsetSessionContext();

}
