package com.solmevo.r01e.structures.exceptions;

/**
 * El elemento del catalogo no se puede borrar
 */
public class R01EElementNotRemovableException extends Exception {

	public R01EElementNotRemovableException(String msg) {
		super(msg);
	}
}
