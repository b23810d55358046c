package com.solmevo.r01e.catalog.ejb.structuresdefinitions;

import java.util.Collection;

import javax.ejb.EJBLocalObject;

/**
 * Vista local de la entidad CMP de definiciones de estructura (tabla R01E02S00)
 */
public interface R01EStructureDefinitionEntityCMPLocal extends EJBLocalObject {

	public Integer getStructureId();

	public String getStructureGUID();

	public Integer getBagId();

	public String getStructureType();

	public String getStructureDescription();

	public String getStructureState();

	/**
	 * Relaciones de la estructura (R01ERelationEntityCMPLocal); add enlaza la relacion con la estructura
	 */
	public Collection getRelations();

	public void setStructureType(String structureType);

	public void setStructureDescription(String structureDescription);

	public void setStructureState(String structureState);
}
