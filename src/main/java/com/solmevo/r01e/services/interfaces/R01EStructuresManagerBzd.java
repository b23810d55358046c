/*
 * Declares the structure operations over R01MStructure and R01MStructureDefinition: loading by id,
 * by label or by bag oids with type and status filters, searching labels, loading branches and
 * children, and saving, updating and removing structures. Collections, lists and maps are raw
 * types, so the element types are fixed only by implementations and callers must cast. The two
 * Map-returning updates are the only methods declaring R01MCatalogElementNotRemovableException.
 */
package com.solmevo.r01e.services.interfaces;

import com.solmevo.r01m.exceptions.R01MCatalogElementNotFoundException;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotRemovableException;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabelSearchFilter;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructure;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface R01EStructuresManagerBzd {
	
    public R01MStructure execLoadStructure(String structureId)
		throws R01MCatalogElementNotFoundException, R01MCatalogException;

    /**
     * Declares only R01MCatalogException, with no not-found exception, unlike the single-structure
     * loads.
     */
    public Collection execLoadStructuresWithLabel(String labelId) 
		throws R01MCatalogException;
 
    public R01MStructureDefinition execLoadStructureDefinition(String structureId) 
		throws R01MCatalogElementNotFoundException, R01MCatalogException;

    public Collection execLoadStructureDefinitions(Collection bagOids, 
		String type) throws R01MCatalogElementNotFoundException,  R01MCatalogException;
    
    /**
     * Takes the same raw Collection of bag oids and type as execLoadStructureDefinitions, with an
     * added status string.
     */
    public Collection execLoadStructureDefinitionsByTypeStatus(Collection bagOids, 
    		String type, String status) 
		throws R01MCatalogElementNotFoundException,  R01MCatalogException;

    public Collection execLoadStructuresInBag(String bagId, String filterTypeLabel, String filterStatusLabel)
    	throws R01MCatalogElementNotFoundException, R01MCatalogException;
        
    public Collection execSearchLabel(R01MLabelSearchFilter searchCriteriaLabel)
		throws R01MCatalogElementNotFoundException, R01MCatalogException ;

    /**
     * Takes a plain array of label oids, not a collection.
     */
    public Collection execGetLabelsInItsStructures(String[] labelOids)
		throws R01MCatalogException, R01MCatalogElementNotFoundException ;
        
    public Collection execLoadBranches(List branchCriteria)
		throws R01MCatalogElementNotFoundException, R01MCatalogException;
        
    /**
     * The boolean selects ordered loading, and the result is a raw List rather than a Collection.
     */
    public List execLoadChildren(List nodes, boolean ordered)
		throws R01MCatalogElementNotFoundException, R01MCatalogException;
        
    public Collection execLoadSimilarLabels(String labelId)
    	throws R01MCatalogElementNotFoundException, R01MCatalogException; 

    /**
     * Needs a bag oid and returns a String, and is the only method here declaring
     * R01MDuplicateCatalogElementException.
     */
    public String execSaveStructure(R01MStructure structure, String bagOid) 
		throws R01MCatalogElementNotFoundException, R01MDuplicateCatalogElementException,
		R01MCatalogException;

    public Map execUpdateRelations(String structureOid, String labelOid, List rels)
		throws R01MCatalogElementNotFoundException, R01MCatalogElementNotRemovableException,
		R01MCatalogException;

    /**
     * Returns nothing, unlike execUpdateRelations, which returns a Map for one structure and label
     * pair.
     */
    public void execUpdateOrderRelations(List relations) 
		throws R01MCatalogElementNotFoundException, R01MCatalogException ;

    public void execUpdateStructureDefinition(R01MStructureDefinition structureSpecification)
		throws R01MCatalogElementNotFoundException, R01MCatalogException ;

    public Map execUpdateStructure(R01MStructure structure) 
		throws R01MCatalogElementNotFoundException, R01MCatalogElementNotRemovableException,
		R01MCatalogException ;
    
    public void execRemoveStructure(String structureId)
    	throws R01MCatalogElementNotFoundException, R01MCatalogException;
}
