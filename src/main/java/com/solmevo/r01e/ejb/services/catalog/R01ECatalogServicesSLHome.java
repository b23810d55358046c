package com.solmevo.r01e.ejb.services.catalog;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface remoto del EJB de servicios de catalogacion R01ECatalogServicesSL
 */
public interface R01ECatalogServicesSLHome extends EJBHome {

	/** Nombre JNDI bajo el que se publica el home remoto */
	public static final String JNDI_NAME = "r01e/R01ECatalogServicesSLHome";

	public R01ECatalogServicesSL create() throws CreateException, RemoteException;
}
