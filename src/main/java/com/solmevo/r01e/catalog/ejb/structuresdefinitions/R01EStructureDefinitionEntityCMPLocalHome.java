package com.solmevo.r01e.catalog.ejb.structuresdefinitions;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Home local de la entidad CMP de definiciones de estructura
 */
public interface R01EStructureDefinitionEntityCMPLocalHome extends EJBLocalHome {

	public R01EStructureDefinitionEntityCMPLocal create(String guid, String structureType, Integer bagId,
														String structureDescription, String structureState) throws CreateException;

	/**
	 * Estructuras con alguna relacion cuya etiqueta hija es la dada
	 */
	public Collection findByChildLabel(Integer labelId) throws FinderException;

	public R01EStructureDefinitionEntityCMPLocal findByStructureGUID(String guid) throws FinderException;
}
