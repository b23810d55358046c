/* Stand-in for the r01m catalog client's R01MCatalogElementNotRemovableException: a catalog element cannot be removed. */
package com.solmevo.r01m.exceptions;

/**
 * El elemento del catalogo no se puede borrar.
 */
public class R01MCatalogElementNotRemovableException extends Exception {

	public R01MCatalogElementNotRemovableException(String msg) {
		super(msg);
	}

	public R01MCatalogElementNotRemovableException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
