package com.solmevo.r01e.catalog.ejb.relations;

import javax.ejb.EJBLocalObject;

/**
 * Vista local de la entidad CMP de relaciones entre etiquetas (tabla R01E05S00)
 */
public interface R01ERelationEntityCMPLocal extends EJBLocalObject {

	/**
	 * Etiqueta padre (0 = raiz)
	 */
	public Integer getLabelId1();

	/**
	 * Etiqueta hija
	 */
	public Integer getLabelId2();

	public void setOrder(Integer order);
}
