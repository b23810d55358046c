/*
 * Declares the same 31 catalog operations as R01ECatalogServicesSL, with matching parameter and
 * return types, for callers in the same JVM. EJBLocalObject methods may not declare
 * RemoteException, so every method here lists the unchecked EJBException instead. Callers are
 * therefore not forced to catch container failures; only R01MCatalogException must be handled,
 * plus R01MDuplicateCatalogElementException on doCreateBag and doCreateStructure. Local calls skip
 * RMI, so these methods are reached without the network round trip the remote view makes.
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

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * <p>R01ECatalogServicesSLLocal is the local interface for the session bean interface. This 
 * interface is used by local clients - within the same JVM - to access the EJbs
 * of the Catalog subsystem.</p>
 * 
 * <p>This session bean groups all the method calls needed to retrieve 
 * information about 'structures', 'labels', 'bags'.</p>
 * 
 * @see R01ECatalogServicesSL
 * 
 */
public interface R01ECatalogServicesSLLocal extends EJBLocalObject
{
	/**
	 * Offers the same two label lookups as the remote view: by String oid with a flag, or by
	 * Integer oid alone.
	 */
	public R01MLabel doLoadLabel(String oid, boolean forceServer) 
	    throws R01MCatalogException, EJBException;
	public R01MLabel doLoadLabel(Integer oid) 
	    throws R01MCatalogException, EJBException;
	public R01MStructure doLoadStructure(String oid, boolean forceServer) 
    throws R01MCatalogException, EJBException;

	public Collection doLoadStructuresWithLabel(String labelOid)
	    throws R01MCatalogException, EJBException;
	/**
	 * Takes only the flag and returns a raw Collection whose element type is not declared.
	 */
	public Collection doLoadBags(boolean forceServer) 
	    throws R01MCatalogException, EJBException;
	public R01MBag doLoadBag(String oid, boolean forceServer) 
    throws R01MCatalogException, EJBException;
	public List doLoadBagByXlnetsUid(String uid) 
	    throws R01MCatalogException, EJBException;
   
	public R01MBag doLoadBagWithStructure(String oid) 
	    throws R01MCatalogException, EJBException;
	public R01MBag doLoadBagWithLabel(String oid) 
	    throws R01MCatalogException, EJBException;
	/**
	 * Still lists EJBException, although as a RuntimeException it would need no declaration.
	 */
	public String doCreateBag(R01MBag bag)
	    throws R01MCatalogException, R01MDuplicateCatalogElementException,
	     EJBException;
	public void   doUpdateBag(R01MBag bag)
	    throws R01MCatalogException, EJBException;
	public Collection doLoadLabels(String bagOid, boolean forceServer)
    throws R01MCatalogException, EJBException;
	public Collection doLoadLabelsByExtOID(String extOid)
    throws R01MCatalogException, EJBException;
	public R01MStructureDefinition doLoadStructureDefinition(
            String structureOid, boolean forceServer) 
    throws R01MCatalogException, EJBException;
	
	/**
	 * Bag oids come as a raw Collection, and type and status as plain strings; nothing in the
	 * signature bounds their values.
	 */
	public Collection doLoadStructureDefinitions(
			Collection bagOids, String structureType, String structureStatus)
	throws R01MCatalogException, EJBException ;

	/**
	 * Takes a List of nodes and returns a List; the ordered flag is the only other input.
	 */
	public List doLoadChildren(List nodes, boolean ordered)
	throws R01MCatalogException, EJBException;
	
	public String doCreateLabel(R01MLabel label, String bagOid)
	throws R01MCatalogException, EJBException;
	
	public void doSaveLabel(R01MLabel label)
	throws R01MCatalogException, EJBException;
	
	public Collection doSearchLabel(R01MLabelSearchFilter filter)
	throws R01MCatalogException, EJBException;

	public void doRemoveLabel(String labelOid)
	throws R01MCatalogException, EJBException;
	
	public Collection doLoadSimilarLabels(String labelOid)
	throws R01MCatalogException, EJBException;
	
	/**
	 * The parameter is named labelsOid here and labelOIDs in the remote view; parameter names do
	 * not affect callers.
	 */
	public Collection doGetLabelsInItsStructures(String[] labelsOid)
	throws R01MCatalogException, EJBException;
	
	public Collection doLoadBranches(List branchCriteria)
	throws R01MCatalogException, EJBException;
	
	public Collection doLoadOrderedLabels(String bagOid, String languageCode, boolean forceServer) 
    throws R01MCatalogException, EJBException;
	
	public Collection doLoadStructuresInBag(String bagOid, String type, String status) 
	throws R01MCatalogException, EJBException;
	
	/**
	 * The exceptions are listed in a different order than in the remote view, which has no effect
	 * on how callers compile or catch them.
	 */
	public String doCreateStructure(R01MStructure structure,String bagOid)
	throws R01MCatalogException, EJBException, R01MDuplicateCatalogElementException;
	
	public void doRemoveStructure(String structureOid)
	throws R01MCatalogException, EJBException;
	
	public void doUpdateStructureDefinition(R01MStructureDefinition structureDefinition)
	throws R01MCatalogException, EJBException;
	
	/**
	 * Returns a raw Map like doUpdateStructure, while doUpdateOrderRelations takes a List of
	 * relations and returns nothing.
	 */
	public Map doUpdateRelations(String structureOid, String labelOid, List rels)
	throws R01MCatalogException, EJBException;
	
	public void doUpdateOrderRelations(List relations)
	throws R01MCatalogException, EJBException;
	
	public Map doUpdateStructure(R01MStructure structure)
	throws R01MCatalogException, EJBException;
	
}
