package com.solmevo.r01e.structures.exceptions;

/**
 * El elemento del catalogo (bolsa, etiqueta o estructura) no existe
 */
public class R01EElementNotFoundException extends Exception {

	public R01EElementNotFoundException(String msg) {
		super(msg);
	}
}
