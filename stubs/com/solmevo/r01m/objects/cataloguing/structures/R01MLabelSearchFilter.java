/* Stand-in for the r01m catalog client's R01MLabelSearchFilter: criteria of a label search (data-transfer object). */
package com.solmevo.r01m.objects.cataloguing.structures;

import java.io.Serializable;
import java.util.List;

/**
 * Filtro de busqueda de etiquetas: texto del termino, idioma, bolsas (List de GUIDs, vacia o null = todas)
 * y si se incluyen las estructuras deshabilitadas.
 */
public class R01MLabelSearchFilter implements Serializable {

	private String _termText;
	private String _languageId;
	private List _bagOids;
	private boolean _withDisabledStructures;

	public String getTermText() {
		return _termText;
	}

	public void setTermText(String termText) {
		_termText = termText;
	}

	public String getLanguageId() {
		return _languageId;
	}

	public void setLanguageId(String languageId) {
		_languageId = languageId;
	}

	public List getBagOids() {
		return _bagOids;
	}

	public void setBagOids(List bagOids) {
		_bagOids = bagOids;
	}

	public boolean isWithDisabledStructures() {
		return _withDisabledStructures;
	}

	public void setWithDisabledStructures(boolean withDisabledStructures) {
		_withDisabledStructures = withDisabledStructures;
	}
}
