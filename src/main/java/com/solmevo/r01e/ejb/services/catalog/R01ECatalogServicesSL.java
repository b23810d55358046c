/*
 * Declares the remote client view of the catalog session bean: operations that load, search,
 * create, update and remove bags, labels, structures, structure definitions and the relations
 * among them. Clients get an instance from the home's create() and call these methods over RMI,
 * which is why each one declares RemoteException next to R01MCatalogException. Collections, lists
 * and maps are raw types, so their element types are not fixed here and callers must cast what
 * they read. R01ECatalogServicesSLLocal and R01ECatalogServicesSL_vpwdqo_Intf declare the same 31
 * operations with EJBException in place of RemoteException.
 */
package com.solmevo.r01e.ejb.services.catalog;

import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabelSearchFilter;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructure;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * 
 * R01ECatalogServicesSL is the remote interface for the session bean interface
 * of the Catalog subsystem. This interface is used by remote clients to access
 * the EJbs of the Catalog subsystem. This session bean groups all the method
 * calls needed to retrieve information about 'structures', 'labels', 'bags'.
 * 
 */


public interface R01ECatalogServicesSL extends EJBObject
{
	/**
	 * Two overloads load one label: this one by String oid with a forceServer flag, the next by
	 * Integer oid with no flag. Because their arities differ, a call with a null first argument
	 * still resolves without a cast.
	 */
	public R01MLabel doLoadLabel(String oid, boolean forceServer) 
	    throws R01MCatalogException,RemoteException;
	public R01MLabel doLoadLabel(Integer oid) 
	    throws R01MCatalogException,RemoteException;
	public R01MStructure doLoadStructure(String oid, boolean forceServer) 
	    throws R01MCatalogException,RemoteException;
	public Collection doLoadStructuresWithLabel(String labelOid) 
	    throws R01MCatalogException,RemoteException;
	/**
	 * The only loader that takes no key at all; like the other bulk loaders it returns a raw
	 * Collection.
	 */
	public Collection doLoadBags(boolean forceServer) 
	    throws R01MCatalogException,RemoteException;
	public R01MBag doLoadBag(String oid, boolean forceServer) 
	    throws R01MCatalogException,RemoteException;
	/**
	 * Keyed by uid instead of oid, and unlike the other bag loaders it returns a List rather than
	 * one R01MBag.
	 */
	public List doLoadBagByXlnetsUid(String uid) 
	    throws R01MCatalogException,RemoteException;
   
	public R01MBag doLoadBagWithStructure(String oid) 
	    throws R01MCatalogException,RemoteException;
	public R01MBag doLoadBagWithLabel(String oid) 
	    throws R01MCatalogException,RemoteException;
	/**
	 * With doCreateStructure, one of only two methods that also declare
	 * R01MDuplicateCatalogElementException; it returns a String, while doUpdateBag returns
	 * nothing.
	 */
	public String doCreateBag(R01MBag bag)
	    throws R01MCatalogException,R01MDuplicateCatalogElementException,
	    RemoteException;
	public void doUpdateBag(R01MBag bag)
	    throws R01MCatalogException,RemoteException;
	public Collection doLoadLabels(String bagOid, boolean forceServer)
	    throws R01MCatalogException,RemoteException;
	public Collection doLoadLabelsByExtOID(String extOid)
	    throws R01MCatalogException,RemoteException;
	public R01MStructureDefinition doLoadStructureDefinition(String structureOid, boolean forceServer)
	    throws R01MCatalogException,RemoteException;
	/**
	 * Takes a Collection of bag oids plus type and status strings, so several bags are covered by
	 * a single remote call.
	 */
	public Collection doLoadStructureDefinitions(Collection bagOids, String structureType, String structureStatus)
	    throws R01MCatalogException,RemoteException;
	public List doLoadChildren(List nodes, boolean ordered)
	    throws R01MCatalogException,RemoteException;
	/**
	 * The target bag is passed apart from the label, and unlike doCreateBag this create method
	 * declares no duplicate exception.
	 */
	public String doCreateLabel(R01MLabel label, String bagOid)
	    throws R01MCatalogException,RemoteException;
	public void doSaveLabel(R01MLabel label)
	    throws R01MCatalogException,RemoteException;
	public Collection doSearchLabel(R01MLabelSearchFilter filter)
	    throws R01MCatalogException,RemoteException;
	public void doRemoveLabel(String labelOid)
	    throws R01MCatalogException,RemoteException;
	public Collection doLoadSimilarLabels(String labelOid)
	    throws R01MCatalogException,RemoteException;
	public Collection doGetLabelsInItsStructures(String[] labelOIDs)
	    throws R01MCatalogException,RemoteException;
	public Collection doLoadBranches(List branchCriteria)
	    throws R01MCatalogException,RemoteException;
	public Collection doLoadOrderedLabels(String bagOid, String languageCode, boolean forceServer)
	    throws R01MCatalogException,RemoteException;
	public Collection doLoadStructuresInBag(String bagOid, String type, String status)
	    throws R01MCatalogException,RemoteException;
	public String doCreateStructure(R01MStructure structure, String bagOid)
	    throws R01MCatalogException,R01MDuplicateCatalogElementException,RemoteException;
	public void doRemoveStructure(String structureOid)
	    throws R01MCatalogException,RemoteException;
	public void doUpdateStructureDefinition(R01MStructureDefinition structureDefinition)
	    throws R01MCatalogException,RemoteException;
	/**
	 * Both the relation update and the structure update return a raw Map whose keys and values
	 * this interface does not define.
	 */
	public Map doUpdateRelations(String structureOid, String labelOid, List rels)
	    throws R01MCatalogException,RemoteException;
	public void doUpdateOrderRelations(List relations)
	    throws R01MCatalogException,RemoteException;
	public Map doUpdateStructure(R01MStructure structure)
	    throws R01MCatalogException,RemoteException;
}
