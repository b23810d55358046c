package com.solmevo.r01e.ejb.services.catalog;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Home interface local del EJB de servicios de catalogacion R01ECatalogServicesSL
 */
public interface R01ECatalogServicesSLLocalHome extends EJBLocalHome {

	/** Nombre JNDI bajo el que se publica el home local */
	public static final String JNDI_NAME = "r01e/R01ECatalogServicesSLLocalHome";

	public R01ECatalogServicesSLLocal create() throws CreateException;
}
