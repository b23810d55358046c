/* Stand-in for the r01m catalog client's R01MClientFactory: gives out the catalog client API. */
package com.solmevo.r01m.services;

/**
 * Factoria del cliente del catalogo.
 */
public class R01MClientFactory {

	private static final R01MCatalogAPI CATALOG_API = new R01MCatalogAPI();

	private R01MClientFactory() {
		/* nothing */
	}

	/** API del catalogo (llama al EJB remoto del catalogo). */
	public static R01MCatalogAPI getCatalogAPI() {
		return CATALOG_API;
	}
}
