/*
 * Declares the label operations: loading one R01MLabel by a String or an Integer id, loading raw
 * collections of labels by external OID or by bag oid, and creating, saving or removing labels.
 */
package com.solmevo.r01e.services.interfaces;

import com.solmevo.r01m.exceptions.R01MCatalogElementNotFoundException;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotRemovableException;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;

import java.util.Collection;

public interface R01ELabelsManagerBzd {
	
    public R01MLabel execLoadLabel(String labelId)
	throws R01MCatalogElementNotFoundException, R01MCatalogException;

    public Collection execLoadLabelsByExtOID(String externalOID)
	throws R01MCatalogException;

    /**
     * Differs from execLoadLabels only in taking a language code as well as the bag oid.
     */
    public Collection execLoadOrderedLabels(String bagOid, String languageCode)
	throws R01MCatalogElementNotFoundException, R01MCatalogException;
    
    public Collection execLoadLabels(String bagOid)
    	throws R01MCatalogElementNotFoundException, R01MCatalogException ;
    
    /**
     * Overloads execLoadLabel, so a caller passing a bare null must cast it, because both the
     * String and the Integer form would match.
     */
    public R01MLabel execLoadLabel(Integer id) throws
		R01MCatalogElementNotFoundException, R01MCatalogException ;

    public String execCreateLabel(R01MLabel label, String bagOid)
	throws R01MCatalogElementNotFoundException, R01MCatalogException ;

    public void execSaveLabel(R01MLabel label) throws
		R01MCatalogElementNotFoundException, R01MCatalogException ;

    /**
     * Only removal declares R01MCatalogElementNotRemovableException, so callers handle a refused
     * removal apart from a missing label.
     */
    public void execRemoveLabel(String labelId)
    throws R01MCatalogElementNotRemovableException, R01MCatalogElementNotFoundException, R01MCatalogException ;
}
