package com.solmevo.r01e.structures.exceptions;

/**
 * Error interno del servicio de catalogacion
 */
public class R01ECatalogException extends Exception {

	public R01ECatalogException(String msg) {
		super(msg);
	}

	public R01ECatalogException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
