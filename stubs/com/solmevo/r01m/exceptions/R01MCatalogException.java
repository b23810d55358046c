/* Stand-in for the r01m catalog client's R01MCatalogException: general catalog failure. */
package com.solmevo.r01m.exceptions;

/**
 * Error del catalogo. No es padre ni hijo de R01MCatalogElementNotFoundException ni de
 * R01MDuplicateCatalogElementException.
 */
public class R01MCatalogException extends Exception {

	public R01MCatalogException() {
		super();
	}

	public R01MCatalogException(String msg) {
		super(msg);
	}

	public R01MCatalogException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public R01MCatalogException(Throwable cause) {
		super(cause);
	}
}
