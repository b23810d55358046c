package com.solmevo.r01e.catalog.ejb.elementnames;

import javax.ejb.EJBLocalObject;

/**
 * Vista local de la entidad CMP de nombres por idioma de bolsas y estructuras (tabla R01E08S00)
 */
public interface R01EElementNameEntityCMPLocal extends EJBLocalObject {

	public String getLanguageId();

	public String getValue();

	public void setGuid(String guid);

	public void setValue(String value);
}
