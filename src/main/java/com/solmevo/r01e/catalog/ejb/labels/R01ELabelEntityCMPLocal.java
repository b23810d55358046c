package com.solmevo.r01e.catalog.ejb.labels;

import java.util.Collection;

import javax.ejb.EJBLocalObject;

/**
 * Vista local de la entidad CMP de etiquetas (tabla R01E03S00)
 */
public interface R01ELabelEntityCMPLocal extends EJBLocalObject {

	public Integer getLabelId();

	public String getLabelGUID();

	public String getDescription();

	public String getLabelExtOID();

	/**
	 * Terminos de la etiqueta (R01ETermEntityCMPLocal); add enlaza el termino con la etiqueta
	 */
	public Collection getTerms();

	public void setDescription(String description);

	public void setLabelExtOID(String labelExtOID);
}
