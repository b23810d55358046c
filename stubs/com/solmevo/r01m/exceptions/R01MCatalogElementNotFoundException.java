/* Stand-in for the r01m catalog client's R01MCatalogElementNotFoundException: a catalog element does not exist. */
package com.solmevo.r01m.exceptions;

/**
 * El elemento del catalogo no existe.
 */
public class R01MCatalogElementNotFoundException extends Exception {

	public R01MCatalogElementNotFoundException(String msg) {
		super(msg);
	}

	public R01MCatalogElementNotFoundException(Throwable cause) {
		super(cause);
	}
}
