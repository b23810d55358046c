/* Stand-in for the r01m catalog client's R01MStructureDefinition: the definition of a structure (data-transfer object). */
package com.solmevo.r01m.objects.cataloguing.structures;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Definicion de una estructura: id, GUID, id de la bolsa, descripcion, tipo, estado y nombres
 * por idioma (idioma -> nombre, nunca null).
 */
public class R01MStructureDefinition implements Serializable {

	private Integer _structureId;
	private String _structureGUID;
	private int _bagID;
	private String _structureDescription;
	private String _structureType;
	private String _structureState;
	private Map _structureNames = new HashMap();

	public Integer getStructureId() {
		return _structureId;
	}

	public void setStructureId(Integer structureId) {
		_structureId = structureId;
	}

	public String getStructureGUID() {
		return _structureGUID;
	}

	public void setStructureGUID(String structureGUID) {
		_structureGUID = structureGUID;
	}

	public void setBagID(int bagID) {
		_bagID = bagID;
	}

	public String getStructureDescription() {
		return _structureDescription;
	}

	public void setStructureDescription(String structureDescription) {
		_structureDescription = structureDescription;
	}

	public String getStructureType() {
		return _structureType;
	}

	public void setStructureType(String structureType) {
		_structureType = structureType;
	}

	public String getStructureState() {
		return _structureState;
	}

	public void setStructureState(String structureState) {
		_structureState = structureState;
	}

	public Map getStructureNames() {
		return _structureNames;
	}

	public void setStructureNames(Map structureNames) {
		_structureNames = (structureNames == null) ? new HashMap() : structureNames;
	}

	/** Nombre value en el idioma languageId. */
	public void setName(String value, String languageId) {
		_structureNames.put(languageId, value);
	}
}
