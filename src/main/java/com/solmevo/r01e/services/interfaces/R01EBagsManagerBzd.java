/*
 * Declares the bag operations: loading one R01MBag by a string key, by a label id or by a
 * structure oid, loading several bags as raw collections, and creating or updating a bag. Every
 * method reports failure through the catalog exception types.
 */
package com.solmevo.r01e.services.interfaces;

import com.solmevo.r01m.exceptions.R01MCatalogElementNotFoundException;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;

import java.util.Collection;
import java.util.List;

public interface R01EBagsManagerBzd {

	
    public R01MBag execLoadBag(String bagId)
    			throws R01MCatalogException, R01MCatalogElementNotFoundException;
    
    public List execLoadBagByXlnetsUid(String xlnetsUid)
    			throws R01MCatalogElementNotFoundException, R01MCatalogException;
    
    public Collection execLoadBags()
    			throws R01MCatalogException;
    
    
    public R01MBag execLoadBagWithLabel(String labelId)
    			throws R01MCatalogElementNotFoundException, R01MCatalogException;
    
    public R01MBag execLoadBagWithStructure(String structureOid)
    			throws R01MCatalogElementNotFoundException, R01MCatalogException;

    /**
     * Returns a String for the created bag, and is the only method here that declares
     * R01MDuplicateCatalogElementException.
     */
    public String execCreateBag(R01MBag bag) throws 
		R01MDuplicateCatalogElementException, R01MCatalogException ;

    public void execUpdateBag(R01MBag bag)
		throws R01MCatalogElementNotFoundException, R01MCatalogException ;

}
