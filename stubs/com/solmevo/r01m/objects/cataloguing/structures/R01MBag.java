/* Stand-in for the r01m catalog client's R01MBag: a cataloguing bag (data-transfer object). */
package com.solmevo.r01m.objects.cataloguing.structures;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Bolsa de catalogacion: id, GUID, descripcion, uid XLNETS y nombres por idioma (idioma -> nombre).
 */
public class R01MBag implements Serializable {

	private int _bagId;
	private String _bagGUID;
	private String _bagDescription;
	private String _bagXlnetsUID;
	private Map _bagNames = new HashMap();

	public void setBagId(int bagId) {
		_bagId = bagId;
	}

	public String getBagGUID() {
		return _bagGUID;
	}

	public void setBagGUID(String bagGUID) {
		_bagGUID = bagGUID;
	}

	public String getBagDescription() {
		return _bagDescription;
	}

	public void setBagDescription(String bagDescription) {
		_bagDescription = bagDescription;
	}

	public String getBagXlnetsUID() {
		return _bagXlnetsUID;
	}

	public void setBagXlnetsUID(String bagXlnetsUID) {
		_bagXlnetsUID = bagXlnetsUID;
	}

	/** Nombres por idioma; nunca null. */
	public Map getBagNames() {
		return _bagNames;
	}

	public void setBagNames(Map bagNames) {
		_bagNames = (bagNames == null) ? new HashMap() : bagNames;
	}
}
