/*
 * Lists what the catalog bean class provides to WebLogic: the 31 catalog operations offered by
 * R01ECatalogServicesSL and R01ECatalogServicesSLLocal, plus the session lifecycle callbacks.
 * Business methods declare EJBException instead of RemoteException, so one declaration fits both
 * the remote and the local view. R01ECatalogServicesSL_vpwdqo_HomeImpl loads this interface by
 * name and finds ejbCreate() on it by reflection in its static initializer. Renaming this
 * interface or ejbCreate therefore stops that class from loading.
 */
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

public interface R01ECatalogServicesSL_vpwdqo_Intf extends WLEnterpriseBean
{
	/**
	 * Bag operations. doCreateBag and doCreateStructure below are the only methods here that
	 * declare R01MDuplicateCatalogElementException.
	 */
	public R01MBag doLoadBag(String oid, boolean forceServer)
		throws R01MCatalogException, javax.ejb.EJBException;

	public List doLoadBagByXlnetsUid(String uid)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadBags(boolean forceServer)
		throws R01MCatalogException, javax.ejb.EJBException;

	public R01MBag doLoadBagWithLabel(String oid)
		throws R01MCatalogException, javax.ejb.EJBException;

	public R01MBag doLoadBagWithStructure(String oid)
		throws R01MCatalogException, javax.ejb.EJBException;

	public String doCreateBag(R01MBag bag)
		throws R01MCatalogException, R01MDuplicateCatalogElementException, javax.ejb.EJBException;

	public void doUpdateBag(R01MBag bag)
		throws R01MCatalogException, javax.ejb.EJBException;

	/**
	 * Label operations; doLoadLabel is overloaded by String oid with a flag and by Integer oid,
	 * matching both client views.
	 */
	public R01MLabel doLoadLabel(String oid, boolean forceServer)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadLabelsByExtOID(String extOid)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadOrderedLabels(String bagOid, String languageCode, boolean forceServer)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadLabels(String bagOid, boolean forceServer)
		throws R01MCatalogException, javax.ejb.EJBException;

	public R01MLabel doLoadLabel(java.lang.Integer oid)
		throws R01MCatalogException, javax.ejb.EJBException;

	public String doCreateLabel(R01MLabel label, String bagOid)
		throws R01MCatalogException, javax.ejb.EJBException;

	public void doSaveLabel(R01MLabel label)
		throws R01MCatalogException, javax.ejb.EJBException;

	public void doRemoveLabel(String labelOid)
		throws R01MCatalogException, javax.ejb.EJBException;

	/**
	 * Structure and structure definition loaders, followed by searches that take a filter object,
	 * an array of oids, or Lists of criteria and nodes.
	 */
	public R01MStructure doLoadStructure(String oid, boolean forceServer)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadStructuresWithLabel(String labelOid)
		throws R01MCatalogException, javax.ejb.EJBException;

	public R01MStructureDefinition doLoadStructureDefinition(String structureOid, boolean forceServer)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadStructureDefinitions(Collection bagOids, String structureType, String structureStatus)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadStructuresInBag(String bagOid, String type, String status)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doSearchLabel(R01MLabelSearchFilter filter)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doGetLabelsInItsStructures(String[] labelOIDs)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadBranches(List branchCriteria)
		throws R01MCatalogException, javax.ejb.EJBException;

	public List doLoadChildren(List nodes, boolean ordered)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Collection doLoadSimilarLabels(String labelOid)
		throws R01MCatalogException, javax.ejb.EJBException;

	public String doCreateStructure(R01MStructure structure, String bagOid)
		throws R01MCatalogException, R01MDuplicateCatalogElementException, javax.ejb.EJBException;

	/**
	 * Relation and structure updates; doUpdateRelations and doUpdateStructure return raw Maps, and
	 * the others return nothing.
	 */
	public Map doUpdateRelations(String structureOid, String labelOid, List rels)
		throws R01MCatalogException, javax.ejb.EJBException;

	public void doUpdateOrderRelations(List relations)
		throws R01MCatalogException, javax.ejb.EJBException;

	public void doUpdateStructureDefinition(R01MStructureDefinition structureDefinition)
		throws R01MCatalogException, javax.ejb.EJBException;

	public Map doUpdateStructure(R01MStructure structure)
		throws R01MCatalogException, javax.ejb.EJBException;

	public void doRemoveStructure(String structureOid)
		throws R01MCatalogException, javax.ejb.EJBException;

	// lifecycle methods from javax.ejb.SessionBean and weblogic.ejb20.interfaces.WLEnterpriseBean
	public void setSessionContext(javax.ejb.SessionContext ctx)
		throws javax.ejb.EJBException;

	/**
	 * Unlike the business methods, ejbActivate, ejbPassivate and ejbRemove also declare
	 * RemoteException.
	 */
	public void ejbActivate()
		throws javax.ejb.EJBException, java.rmi.RemoteException;

	public void ejbPassivate()
		throws javax.ejb.EJBException, java.rmi.RemoteException;

	public void ejbRemove()
		throws javax.ejb.EJBException, java.rmi.RemoteException;

	/**
	 * Takes no arguments and may throw CreateException. It is the one lifecycle method whose
	 * Method object the home resolves, and the home's create() rethrows any CreateException it
	 * catches unchanged.
	 */
	public void ejbCreate()
		throws javax.ejb.CreateException;

	/**
	 * Declares no parameters and no exceptions, unlike setSessionContext, which takes the context
	 * and may throw EJBException.
	 */
	public void unsetSessionContext();

}
