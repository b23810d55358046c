/* Stand-in for the r01m catalog client's R01MLabel: a catalogue label with its terms (data-transfer object). */
package com.solmevo.r01m.objects.cataloguing.structures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Etiqueta: id, GUID, descripcion, OID externo, terminos normalizados (idioma -> R01MTerm)
 * y sinonimos (idioma -> ArrayList de R01MTerm). Los dos mapas nunca son null.
 */
public class R01MLabel implements Serializable {

	private Integer _labelId;
	private String _oid;
	private String _description;
	private String _extOID;
	private Map _standardizedTerms = new HashMap();
	private Map _languageSynonyms = new HashMap();

	public Integer getLabelId() {
		return _labelId;
	}

	public void setLabelId(Integer labelId) {
		_labelId = labelId;
	}

	public String getOid() {
		return _oid;
	}

	public void setOid(String oid) {
		_oid = oid;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public String getExtOID() {
		return _extOID;
	}

	public void setExtOID(String extOID) {
		_extOID = extOID;
	}

	public Map getStandardizedTerms() {
		return _standardizedTerms;
	}

	public void setStandardizedTerms(Map standardizedTerms) {
		_standardizedTerms = (standardizedTerms == null) ? new HashMap() : standardizedTerms;
	}

	public Map getLanguageSynonyms() {
		return _languageSynonyms;
	}

	public void setLanguageSynonyms(Map languageSynonyms) {
		_languageSynonyms = (languageSynonyms == null) ? new HashMap() : languageSynonyms;
	}

	/** Termino normalizado para su idioma (sustituye al anterior). */
	public void addStandardizedTerm(R01MTerm term) {
		_standardizedTerms.put(term.getLanguage(), term);
	}

	/** Anade un sinonimo a la lista de su idioma. */
	public void addLanguageSynonymous(R01MTerm term) {
		ArrayList synonyms = (ArrayList) _languageSynonyms.get(term.getLanguage());
		if (synonyms == null) {
			synonyms = new ArrayList();
			_languageSynonyms.put(term.getLanguage(), synonyms);
		}
		synonyms.add(term);
	}

	/** Una linea con el oid, la descripcion, el OID externo y los terminos de la etiqueta. */
	public String composeDebugInfo() {
		StringBuffer sb = new StringBuffer();
		sb.append("R01MLabel oid=").append(_oid).append(" description=").append(_description)
		  .append(" extOID=").append(_extOID).append(" terms=[");
		Iterator it = _standardizedTerms.values().iterator();
		while (it.hasNext()) {
			_appendTerm(sb, (R01MTerm) it.next(), "S");
		}
		Iterator lists = _languageSynonyms.values().iterator();
		while (lists.hasNext()) {
			Iterator synonyms = ((List) lists.next()).iterator();
			while (synonyms.hasNext()) {
				_appendTerm(sb, (R01MTerm) synonyms.next(), "N");
			}
		}
		return sb.append(" ]").toString();
	}

	private static void _appendTerm(StringBuffer sb, R01MTerm term, String type) {
		sb.append(' ').append(type).append('/').append(term.getLanguage()).append(":\"").append(term.getValue()).append('"');
	}
}
