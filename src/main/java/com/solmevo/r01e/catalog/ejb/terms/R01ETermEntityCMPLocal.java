package com.solmevo.r01e.catalog.ejb.terms;

import javax.ejb.EJBLocalObject;

/**
 * Vista local de la entidad CMP de terminos de las etiquetas (tabla R01E06S00)
 */
public interface R01ETermEntityCMPLocal extends EJBLocalObject {

	public Integer getTermId();

	public Integer getLabelId();

	public String getLanguageId();

	/**
	 * "S" estandarizado, "N" sinonimo
	 */
	public String getTermType();

	public String getTermValue();

	public void setLanguageId(String languageId);

	public void setTermType(String termType);

	public void setTermValue(String termValue);
}
