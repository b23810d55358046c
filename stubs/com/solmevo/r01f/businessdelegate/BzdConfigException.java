/* Stand-in for the r01f framework's BzdConfigException: a business delegate is not configured or cannot be built. */
package com.solmevo.r01f.businessdelegate;

/**
 * Error de configuracion de un business delegate.
 */
public class BzdConfigException extends Exception {

	public BzdConfigException(String msg) {
		super(msg);
	}

	public BzdConfigException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
