/*
 * Persists label terms through the shared CMP support. Terms are created without a label or a type
 * and are then linked by a label's term collection, which writes FK_03. Lookup returns many terms
 * by label GUID or one term by term id.
 */
package com.solmevo.r01e.catalog.ejb.terms;

import com.solmevo.r01e.catalog.ejb.R01ECMPHomeSupport;

import java.util.Collection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Persistencia de la entidad CMP de terminos (tabla R01E06S00, queries de "termCMP")
 */
public class R01ETermEntityCMPLocalHomeImpl extends R01ECMPHomeSupport implements R01ETermEntityCMPLocalHome {

	public R01ETermEntityCMPLocalHomeImpl() {
		super("termCMP", "PK_06", new String[] {"FK_03", "IDIOMA_06", "TIPO_06", "VALOR_06"});
	}

	protected EntitySupport newEntity(Map row) {
		return new TermEntity(this, row);
	}

	public R01ETermEntityCMPLocal create(String termValue, String languageId) throws CreateException {
		// No uniqueness finder is passed, so repeated values are inserted as new rows. For
		// create("casa", "es") the insert gets [null, es, null, casa].
		return (R01ETermEntityCMPLocal)create(new Object[] {null, languageId, null, termValue}, null, null);
	}

	public Collection findByLabelGUID(String labelGuid) throws FinderException {
		return findMany("findbylabelguid", new Object[] {labelGuid});
	}

	public R01ETermEntityCMPLocal findByTermID(Integer termId) throws FinderException {
		// Los terminos nuevos llegan sin id
		if (termId == null) throw new ObjectNotFoundException("Termino sin id");
		// A null id is rejected before the query, with the same exception type that findOne throws
		// when no row matches.
		return (R01ETermEntityCMPLocal)findOne("findbytermid", new Object[] {termId});
	}

	/**
	 * Instancia de la entidad termino
	 */
	static class TermEntity extends EntitySupport implements R01ETermEntityCMPLocal {

		TermEntity(R01ECMPHomeSupport home, Map row) {
			super(home, row);
		}

		public Integer getTermId() {
			return getInteger("PK_06");
		}

		public Integer getLabelId() {
			return getInteger("FK_03");
		}

		public String getLanguageId() {
			return getString("IDIOMA_06");
		}

		public String getTermType() {
			return getString("TIPO_06");
		}

		public String getTermValue() {
			return getString("VALOR_06");
		}

		public void setLanguageId(String languageId) {
			set("IDIOMA_06", languageId);
		}

		/**
		 * Sets TIPO_06, which create leaves null, and rewrites the whole row.
		 */
		public void setTermType(String termType) {
			set("TIPO_06", termType);
		}

		public void setTermValue(String termValue) {
			set("VALOR_06", termValue);
		}
	}
}
