package com.solmevo.r01e.structures.exceptions;

/**
 * La relacion entre etiquetas no es valida
 */
public class R01ENotValidRelationException extends Exception {

	public R01ENotValidRelationException(String msg) {
		super(msg);
	}
}
