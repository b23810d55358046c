/* Stand-in for the r01m catalog client's R01MConstants: constants shared with the catalog service. */
package com.solmevo.r01m.utils;

/**
 * Constantes del cliente del catalogo.
 */
public class R01MConstants {

	/** Codigo de aplicacion del catalogo (configuracion y conexiones) */
	public static final String STRUCTURES_APPCODE = "r01e";

	private R01MConstants() {
		/* nothing */
	}
}
