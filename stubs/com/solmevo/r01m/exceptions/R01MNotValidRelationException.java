/* Stand-in for the r01m catalog client's R01MNotValidRelationException: a relation that was rejected. */
package com.solmevo.r01m.exceptions;

/**
 * Relacion no valida.
 */
public class R01MNotValidRelationException extends Exception {

	public R01MNotValidRelationException(Throwable cause) {
		super(cause);
	}
}
