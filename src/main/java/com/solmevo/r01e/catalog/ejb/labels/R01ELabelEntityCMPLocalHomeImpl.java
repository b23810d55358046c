/*
 * Persists labels through the shared CMP support. A label is created with FK_01 null and gets its
 * bag only when a bag's label collection adds it, which sets FK_01 and rewrites the row. Labels
 * own terms the same way, through FK_03 on the term table. The two search finders differ only by
 * an extra bag GUID parameter.
 */
package com.solmevo.r01e.catalog.ejb.labels;

import com.solmevo.r01e.catalog.ejb.R01ECMPHomeSupport;
import com.solmevo.r01e.catalog.ejb.R01ECMRCollection;
import com.solmevo.r01e.catalog.ejb.terms.R01ETermEntityCMPUtil;

import java.util.Collection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Persistencia de la entidad CMP de etiquetas (tabla R01E03S00, queries de "labelCMP"); la
 * etiqueta se crea sin bolsa (FK_01), que se enlaza con bag.getLabels().add(etiqueta)
 */
public class R01ELabelEntityCMPLocalHomeImpl extends R01ECMPHomeSupport implements R01ELabelEntityCMPLocalHome {

	public R01ELabelEntityCMPLocalHomeImpl() {
		super("labelCMP", "PK_03", new String[] {"GUID_03", "DESCRIPCION_03", "OID_EXTERNO_03", "FK_01"});
	}

	protected EntitySupport newEntity(Map row) {
		return new LabelEntity(this, row);
	}

	public R01ELabelEntityCMPLocal create(String guid, String description, String extOID) throws CreateException {
		// The GUID finder guards the insert, so an existing GUID raises DuplicateKeyException. The
		// trailing null is FK_01, the fourth column.
		return (R01ELabelEntityCMPLocal)create(new Object[] {guid, description, extOID, null}, "findbylabelguid", new Object[] {guid});
	}

	public R01ELabelEntityCMPLocal findByLabelGUID(String guid) throws FinderException {
		return (R01ELabelEntityCMPLocal)findOne("findbylabelguid", new Object[] {guid});
	}

	public Collection findBySearchCriteria(String pattern, String languageId) throws FinderException {
		// The pattern is bound unchanged, so any LIKE wildcards must already be in it, e.g.
		// "%casa%".
		return findMany("findbysearchcriteria", new Object[] {pattern, languageId});
	}

	public Collection findBySearchCriteria(String pattern, String languageId, String bagGuid) throws FinderException {
		return findMany("findbysearchcriteriainbag", new Object[] {pattern, languageId, bagGuid});
	}

	/**
	 * Instancia de la entidad etiqueta
	 */
	static class LabelEntity extends EntitySupport implements R01ELabelEntityCMPLocal {

		LabelEntity(R01ECMPHomeSupport home, Map row) {
			super(home, row);
		}

		public Integer getLabelId() {
			return getInteger("PK_03");
		}

		public String getLabelGUID() {
			return getString("GUID_03");
		}

		public String getDescription() {
			return getString("DESCRIPCION_03");
		}

		public String getLabelExtOID() {
			return getString("OID_EXTERNO_03");
		}

		public Collection getTerms() {
			try {
				// Each call builds a new collection. Its size and iteration re-run the term query
				// with this label's key, and add sets the term's FK_03 and stores it.
				return new R01ECMRCollection((R01ECMPHomeSupport)R01ETermEntityCMPUtil.getLocalHome(), "findbylabel", "FK_03", getLabelId());
			} catch (NamingException namingEx) {
				throw new EJBException(namingEx);
			}
		}

		public void setDescription(String description) {
			set("DESCRIPCION_03", description);
		}

		public void setLabelExtOID(String labelExtOID) {
			set("OID_EXTERNO_03", labelExtOID);
		}
	}
}
