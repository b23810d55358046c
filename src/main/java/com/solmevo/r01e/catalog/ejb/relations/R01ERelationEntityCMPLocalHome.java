package com.solmevo.r01e.catalog.ejb.relations;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Home local de la entidad CMP de relaciones entre etiquetas
 */
public interface R01ERelationEntityCMPLocalHome extends EJBLocalHome {

	/**
	 * Crea la relacion sin estructura; se enlaza con structureDefinition.getRelations().add(relacion)
	 */
	public R01ERelationEntityCMPLocal create(String guid, Integer labelId1, Integer labelId2, String relationType, Integer order) throws CreateException;

	/**
	 * Relaciones jerarquicas de la estructura (null = sin estructura) que cuelgan de la etiqueta (0 = raiz)
	 */
	public Collection findByLabelChildRelations(Integer structureId, Integer labelId) throws FinderException;

	public Collection findByStructureGUID(String structureGuid) throws FinderException;

	public R01ERelationEntityCMPLocal findByStructureRelation(Integer structureId, Integer labelId1, Integer labelId2) throws FinderException;

	/**
	 * Relaciones del tipo dado en las que esta la etiqueta, en cualquiera de los dos extremos
	 */
	public Collection findLabelRelations(String labelGuid, String relationType) throws FinderException;

	/**
	 * Relacion del tipo dado entre las dos etiquetas, en cualquier sentido
	 */
	public R01ERelationEntityCMPLocal findSimilarityRelation(Integer labelId1, Integer labelId2, String relationType) throws FinderException;

	/**
	 * Como findLabelRelations
	 */
	public Collection findSimilarityRelations(String labelGuid, String relationType) throws FinderException;
}
