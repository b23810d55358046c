package com.solmevo.r01e.catalog.ejb.labels;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Home local de la entidad CMP de etiquetas
 */
public interface R01ELabelEntityCMPLocalHome extends EJBLocalHome {

	public R01ELabelEntityCMPLocal create(String guid, String description, String extOID) throws CreateException;

	public R01ELabelEntityCMPLocal findByLabelGUID(String guid) throws FinderException;

	/**
	 * Etiquetas con algun termino en el idioma dado cuyo valor cumple el patron LIKE (sin distinguir mayusculas)
	 */
	public Collection findBySearchCriteria(String pattern, String languageId) throws FinderException;

	/**
	 * Como findBySearchCriteria(pattern, languageId), solo en la bolsa dada
	 */
	public Collection findBySearchCriteria(String pattern, String languageId, String bagGuid) throws FinderException;
}
