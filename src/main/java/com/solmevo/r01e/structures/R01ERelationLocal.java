/*
 * Plain holder for one relation read from the database between two labels. It keeps two label ids,
 * a position and a relation type, each filled through a setter and returned unchanged.
 */
package com.solmevo.r01e.structures;

/**
 * Relacion entre dos etiquetas tal y como se lee de BD (FK_03_01, FK_03_02, ORDER_05, TIPO_05)
 */
public class R01ERelationLocal {

	/**
	 * Integer label ids rather than GUID strings; every field stays null until its setter is
	 * called.
	 */
	private Integer _labelId1 = null;
	private Integer _labelId2 = null;
	private Integer _order = null;
	private String _relationType = null;
	private String _relationGUID = null;

	public R01ERelationLocal() {
		/* nothing */
	}

	public Integer getLabelId1() {
		return _labelId1;
	}
	public void setLabelId1(Integer labelId1) {
		_labelId1 = labelId1;
	}
	public Integer getLabelId2() {
		return _labelId2;
	}
	public void setLabelId2(Integer labelId2) {
		_labelId2 = labelId2;
	}
	public Integer getOrder() {
		return _order;
	}
	public void setOrder(Integer order) {
		_order = order;
	}
	public String getRelationType() {
		return _relationType;
	}
	public void setRelationType(String relationType) {
		_relationType = relationType;
	}
	public String getRelationGUID() {
		return _relationGUID;
	}
}
