/* Stand-in for the r01m catalog client's R01MTerm: one term of a label (data-transfer object). */
package com.solmevo.r01m.objects.cataloguing.structures;

import java.io.Serializable;

/**
 * Termino de una etiqueta: valor en un idioma, tipo ("S" normalizado, "N" sinonimo).
 */
public class R01MTerm implements Serializable {

	private Integer _termId;
	private Integer _labelId;
	private String _language;
	private String _type;
	private String _value;

	public R01MTerm() {
		/* nothing */
	}

	public R01MTerm(String value, String language) {
		_value = value;
		_language = language;
	}

	public Integer getTermId() {
		return _termId;
	}

	public void setTermId(Integer termId) {
		_termId = termId;
	}

	public void setLabelId(Integer labelId) {
		_labelId = labelId;
	}

	public String getLanguage() {
		return _language;
	}

	public void setLanguage(String language) {
		_language = language;
	}

	public String getType() {
		return _type;
	}

	public void setType(String type) {
		_type = type;
	}

	public String getValue() {
		return _value;
	}

	public void setValue(String value) {
		_value = value;
	}
}
