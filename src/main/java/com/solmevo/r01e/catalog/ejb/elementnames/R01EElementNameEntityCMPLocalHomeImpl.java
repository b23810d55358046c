/*
 * Stores per-language names of bags and structures, keyed by element GUID and language. Creation
 * checks the GUID and language pair first, and the single-result finder uses that same query. The
 * one-argument finder returns every language of the element, possibly none.
 */
package com.solmevo.r01e.catalog.ejb.elementnames;

import com.solmevo.r01e.catalog.ejb.R01ECMPHomeSupport;

import java.util.Collection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Persistencia de la entidad CMP de nombres de bolsas y estructuras (tabla R01E08S00, queries de
 * "elementNameCMP"); un nombre por GUID e idioma
 */
public class R01EElementNameEntityCMPLocalHomeImpl extends R01ECMPHomeSupport implements R01EElementNameEntityCMPLocalHome {

	public R01EElementNameEntityCMPLocalHomeImpl() {
		super("elementNameCMP", "PK_08", new String[] {"GUID_08", "IDIOMA_08", "VALOR_08"});
	}

	protected EntitySupport newEntity(Map row) {
		return new ElementNameEntity(this, row);
	}

	public R01EElementNameEntityCMPLocal create(String value, String guid, String languageId) throws CreateException {
		// Arguments arrive as value, GUID, language but are reordered to the column order GUID,
		// language, value, because the insert binds them by position.
		return (R01EElementNameEntityCMPLocal)create(new Object[] {guid, languageId, value},
								"findbyelementguidandlanguage", new Object[] {guid, languageId});
	}

	public Collection findByElementGUID(String guid) throws FinderException {
		return findMany("findbyelementguid", new Object[] {guid});
	}

	public R01EElementNameEntityCMPLocal findByElementGUID(String guid, String languageId) throws FinderException {
		// If several rows match, findOne returns the first; if none match, it throws
		// ObjectNotFoundException.
		return (R01EElementNameEntityCMPLocal)findOne("findbyelementguidandlanguage", new Object[] {guid, languageId});
	}

	/**
	 * Instancia de la entidad nombre
	 */
	static class ElementNameEntity extends EntitySupport implements R01EElementNameEntityCMPLocal {

		ElementNameEntity(R01ECMPHomeSupport home, Map row) {
			super(home, row);
		}

		public String getLanguageId() {
			return getString("IDIOMA_08");
		}

		public String getValue() {
			return getString("VALOR_08");
		}

		/**
		 * Rewrites the whole row with the new GUID, without the pair check that create performs.
		 */
		public void setGuid(String guid) {
			set("GUID_08", guid);
		}

		public void setValue(String value) {
			set("VALOR_08", value);
		}
	}
}
