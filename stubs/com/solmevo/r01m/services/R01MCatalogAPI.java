/* Stand-in for the r01m catalog client's catalog API: calls the deployed catalog bean through its remote home in JNDI. */
package com.solmevo.r01m.services;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL;
import com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLHome;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;

/**
 * Cliente del catalogo: cada llamada busca el home remoto en JNDI, crea el EJB y le pasa la peticion.
 * Los errores de JNDI, de creacion y remotos se devuelven como R01MCatalogException.
 */
public class R01MCatalogAPI {

	/** Bolsa que contiene la estructura structureOid. */
	public R01MBag loadBagWithStructure(String structureOid) throws R01MCatalogException {
		try {
			return _service().doLoadBagWithStructure(structureOid);
		} catch (RemoteException ex) {
			throw new R01MCatalogException("Error remoto en loadBagWithStructure: " + ex.getMessage(), ex);
		}
	}

	/** Bolsa que contiene la etiqueta labelOid. */
	public R01MBag loadBagWithLabel(String labelOid) throws R01MCatalogException {
		try {
			return _service().doLoadBagWithLabel(labelOid);
		} catch (RemoteException ex) {
			throw new R01MCatalogException("Error remoto en loadBagWithLabel: " + ex.getMessage(), ex);
		}
	}

	/** Crea la etiqueta en la bolsa bagOid; devuelve su GUID. */
	public String createLabel(R01MLabel label, String bagOid) throws R01MCatalogException {
		try {
			return _service().doCreateLabel(label, bagOid);
		} catch (RemoteException ex) {
			throw new R01MCatalogException("Error remoto en createLabel: " + ex.getMessage(), ex);
		}
	}

	/** Guarda la etiqueta. */
	public void saveLabel(R01MLabel label) throws R01MCatalogException {
		try {
			_service().doSaveLabel(label);
		} catch (RemoteException ex) {
			throw new R01MCatalogException("Error remoto en saveLabel: " + ex.getMessage(), ex);
		}
	}

	private R01ECatalogServicesSL _service() throws R01MCatalogException {
		try {
			R01ECatalogServicesSLHome home = (R01ECatalogServicesSLHome) new InitialContext().lookup(R01ECatalogServicesSLHome.JNDI_NAME);
			return home.create();
		} catch (NamingException ex) {
			throw new R01MCatalogException("No se encuentra " + R01ECatalogServicesSLHome.JNDI_NAME + ": " + ex.getMessage(), ex);
		} catch (CreateException ex) {
			throw new R01MCatalogException("No se puede crear el EJB del catalogo: " + ex.getMessage(), ex);
		} catch (RemoteException ex) {
			throw new R01MCatalogException("Error remoto al crear el EJB del catalogo: " + ex.getMessage(), ex);
		}
	}
}
