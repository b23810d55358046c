/* Stand-in for the r01m catalog client's R01MRelation: a relation between two labels of a structure (data-transfer object). */
package com.solmevo.r01m.objects.cataloguing.structures;

import java.io.Serializable;

/**
 * Relacion entre dos etiquetas (padre labelGuid1, hijo labelGuid2) de una estructura: tipo ("H"/"R") y orden.
 */
public class R01MRelation implements Serializable {

	private String _labelGuid1;
	private String _labelGuid2;
	private String _relationType;
	private String _structureGuid;
	private String _order;

	public String getLabelGuid1() {
		return _labelGuid1;
	}

	public void setLabelGuid1(String labelGuid1) {
		_labelGuid1 = labelGuid1;
	}

	public String getLabelGuid2() {
		return _labelGuid2;
	}

	public void setLabelGuid2(String labelGuid2) {
		_labelGuid2 = labelGuid2;
	}

	public String getRelationType() {
		return _relationType;
	}

	public void setRelationType(String relationType) {
		_relationType = relationType;
	}

	public String getStructureGuid() {
		return _structureGuid;
	}

	public void setStructureGuid(String structureGuid) {
		_structureGuid = structureGuid;
	}

	public String getOrder() {
		return _order;
	}

	public void setOrder(String order) {
		_order = order;
	}
}
