/* Stand-in for the r01m catalog client's R01MDuplicateCatalogElementException: the catalog element already exists. */
package com.solmevo.r01m.exceptions;

/**
 * El elemento del catalogo ya existe.
 */
public class R01MDuplicateCatalogElementException extends Exception {

	public R01MDuplicateCatalogElementException(String msg) {
		super(msg);
	}
}
