/*
 * Persists structure definitions through the shared CMP support. GUID uniqueness is checked before
 * each insert, and the same GUID finder is reused for lookup. The bag key FK_01 is set at creation
 * and has no setter here. Relations are attached afterwards through getRelations, which writes
 * FK_02 on each added relation row.
 */
package com.solmevo.r01e.catalog.ejb.structuresdefinitions;

import com.solmevo.r01e.catalog.ejb.R01ECMPHomeSupport;
import com.solmevo.r01e.catalog.ejb.R01ECMRCollection;
import com.solmevo.r01e.catalog.ejb.relations.R01ERelationEntityCMPUtil;

import java.util.Collection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Persistencia de la entidad CMP de definiciones de estructura (tabla R01E02S00, queries de
 * "structureDefinitionCMP")
 */
public class R01EStructureDefinitionEntityCMPLocalHomeImpl extends R01ECMPHomeSupport implements R01EStructureDefinitionEntityCMPLocalHome {

	public R01EStructureDefinitionEntityCMPLocalHomeImpl() {
		super("structureDefinitionCMP", "PK_02", new String[] {"GUID_02", "TIPO_02", "FK_01", "DESCRIPCION_02", "ESTADO_02"});
	}

	protected EntitySupport newEntity(Map row) {
		return new StructureDefinitionEntity(this, row);
	}

	public R01EStructureDefinitionEntityCMPLocal create(String guid, String structureType, Integer bagId,
														String structureDescription, String structureState) throws CreateException {
		// The arguments already come in column order, so they go straight into the insert. A GUID
		// that is already present raises DuplicateKeyException first.
		return (R01EStructureDefinitionEntityCMPLocal)create(new Object[] {guid, structureType, bagId, structureDescription, structureState},
															 "findbystructureguid", new Object[] {guid});
	}

	public Collection findByChildLabel(Integer labelId) throws FinderException {
		return findMany("findbychildlabel", new Object[] {labelId});
	}

	public R01EStructureDefinitionEntityCMPLocal findByStructureGUID(String guid) throws FinderException {
		return (R01EStructureDefinitionEntityCMPLocal)findOne("findbystructureguid", new Object[] {guid});
	}

	/**
	 * Instancia de la entidad definicion de estructura
	 */
	static class StructureDefinitionEntity extends EntitySupport implements R01EStructureDefinitionEntityCMPLocal {

		StructureDefinitionEntity(R01ECMPHomeSupport home, Map row) {
			super(home, row);
		}

		public Integer getStructureId() {
			return getInteger("PK_02");
		}

		public String getStructureGUID() {
			return getString("GUID_02");
		}

		/**
		 * Read through getInteger, which parses the column's string form: a stored 12 becomes
		 * Integer 12, and null stays null.
		 */
		public Integer getBagId() {
			return getInteger("FK_01");
		}

		public String getStructureType() {
			return getString("TIPO_02");
		}

		public String getStructureDescription() {
			return getString("DESCRIPCION_02");
		}

		public String getStructureState() {
			return getString("ESTADO_02");
		}

		public Collection getRelations() {
			try {
				// Builds a new collection on each call. Traversing it re-reads the relations with
				// this structure's key, and add on a relation sets its FK_02 and rewrites that
				// relation row.
				return new R01ECMRCollection((R01ECMPHomeSupport)R01ERelationEntityCMPUtil.getLocalHome(), "findbystructure", "FK_02", getStructureId());
			} catch (NamingException namingEx) {
				throw new EJBException(namingEx);
			}
		}

		/**
		 * Each setter updates the cached row and at once rewrites every column, so setting type,
		 * description and state costs three updates.
		 */
		public void setStructureType(String structureType) {
			set("TIPO_02", structureType);
		}

		public void setStructureDescription(String structureDescription) {
			set("DESCRIPCION_02", structureDescription);
		}

		public void setStructureState(String structureState) {
			set("ESTADO_02", structureState);
		}
	}
}
