/*
 * Persists relations between two labels through the shared CMP support. Create leaves the
 * structure key FK_02 null, and a structure's relation collection fills it in later. Finders pass
 * their parameters by position to the named queries, so each array's order has to match its SQL
 * placeholders. findSimilarityRelations runs the same query as findLabelRelations.
 */
package com.solmevo.r01e.catalog.ejb.relations;

import com.solmevo.r01e.catalog.ejb.R01ECMPHomeSupport;
import com.solmevo.r01e.util.R01EProperties;

import java.util.Collection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Persistencia de la entidad CMP de relaciones (tabla R01E05S00, queries de "relationCMP"); la
 * estructura (FK_02) queda nula en las relaciones de similitud
 */
public class R01ERelationEntityCMPLocalHomeImpl extends R01ECMPHomeSupport implements R01ERelationEntityCMPLocalHome {

	public R01ERelationEntityCMPLocalHomeImpl() {
		super("relationCMP", "PK_05", new String[] {"GUID_05", "FK_02", "FK_03_01", "FK_03_02", "TIPO_05", "ORDER_05"});
	}

	protected EntitySupport newEntity(Map row) {
		return new RelationEntity(this, row);
	}

	public R01ERelationEntityCMPLocal create(String guid, Integer labelId1, Integer labelId2, String relationType, Integer order) throws CreateException {
		// For example, create("g", 4, 7, "H", 1) inserts [g, null, 4, 7, H, 1]. Later setters send
		// those six values plus PK_05 to the store query.
		return (R01ERelationEntityCMPLocal)create(new Object[] {guid, null, labelId1, labelId2, relationType, order}, "findbyguid", new Object[] {guid});
	}

	public Collection findByLabelChildRelations(Integer structureId, Integer labelId) throws FinderException {
		// The hierarchy type is appended from configuration as a third parameter, so callers give
		// only the structure and the parent label.
		return findMany("findbylabelchildrelations", new Object[] {structureId, labelId, R01EProperties.hierarchyRelationCode});
	}

	public Collection findByStructureGUID(String structureGuid) throws FinderException {
		return findMany("findbystructureguid", new Object[] {structureGuid});
	}

	public R01ERelationEntityCMPLocal findByStructureRelation(Integer structureId, Integer labelId1, Integer labelId2) throws FinderException {
		return (R01ERelationEntityCMPLocal)findOne("findbystructurerelation", new Object[] {structureId, labelId1, labelId2});
	}

	public Collection findLabelRelations(String labelGuid, String relationType) throws FinderException {
		return findMany("findlabelrelations", new Object[] {labelGuid, relationType});
	}

	public R01ERelationEntityCMPLocal findSimilarityRelation(Integer labelId1, Integer labelId2, String relationType) throws FinderException {
		// The two label ids follow the type twice, first as given and then swapped, e.g. (S, 4, 7,
		// 7, 4).
		return (R01ERelationEntityCMPLocal)findOne("findsimilarityrelation", new Object[] {relationType, labelId1, labelId2, labelId2, labelId1});
	}

	public Collection findSimilarityRelations(String labelGuid, String relationType) throws FinderException {
		// Uses the same query and parameters as findLabelRelations.
		return findLabelRelations(labelGuid, relationType);
	}

	/**
	 * Instancia de la entidad relacion
	 */
	static class RelationEntity extends EntitySupport implements R01ERelationEntityCMPLocal {

		RelationEntity(R01ECMPHomeSupport home, Map row) {
			super(home, row);
		}

		public Integer getLabelId1() {
			return getInteger("FK_03_01");
		}

		public Integer getLabelId2() {
			return getInteger("FK_03_02");
		}

		public void setOrder(Integer order) {
			set("ORDER_05", order);
		}
	}
}
