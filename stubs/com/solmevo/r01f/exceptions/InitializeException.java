/* Stand-in for the r01f framework's InitializeException: a component could not be initialised. */
package com.solmevo.r01f.exceptions;

/**
 * Error al inicializar un componente (p.e. el fichero de queries).
 */
public class InitializeException extends Exception {

	public InitializeException(String msg) {
		super(msg);
	}

	public InitializeException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
