package com.solmevo.r01e.catalog.ejb.elementnames;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Home local de la entidad CMP de nombres de bolsas y estructuras
 */
public interface R01EElementNameEntityCMPLocalHome extends EJBLocalHome {

	/**
	 * @param value nombre
	 * @param guid GUID de la bolsa o de la estructura
	 * @param languageId idioma
	 */
	public R01EElementNameEntityCMPLocal create(String value, String guid, String languageId) throws CreateException;

	/**
	 * Todos los nombres de la bolsa o estructura
	 */
	public Collection findByElementGUID(String guid) throws FinderException;

	public R01EElementNameEntityCMPLocal findByElementGUID(String guid, String languageId) throws FinderException;
}
