package com.solmevo.r01e.catalog.ejb.terms;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Home local de la entidad CMP de terminos de las etiquetas
 */
public interface R01ETermEntityCMPLocalHome extends EJBLocalHome {

	/**
	 * Crea el termino sin etiqueta; se enlaza con label.getTerms().add(termino)
	 */
	public R01ETermEntityCMPLocal create(String termValue, String languageId) throws CreateException;

	public Collection findByLabelGUID(String labelGuid) throws FinderException;

	public R01ETermEntityCMPLocal findByTermID(Integer termId) throws FinderException;
}
