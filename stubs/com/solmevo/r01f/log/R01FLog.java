/* Stand-in for the r01f framework's R01FLog: named loggers on top of java.util.logging. */
package com.solmevo.r01f.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Acceso a los loggers de la aplicacion (java.util.logging).
 */
public class R01FLog {

	private R01FLog() {
		/* nothing */
	}

	/**
	 * Logger de nombre name.
	 */
	public static Logger to(String name) {
		return Logger.getLogger(name);
	}

	/**
	 * Nivel efectivo del logger name: el suyo o el del primer padre que lo tenga; nunca null.
	 */
	public static Level getLogLevel(String name) {
		Logger logger = Logger.getLogger(name);
		while (logger != null) {
			if (logger.getLevel() != null) return logger.getLevel();
			logger = logger.getParent();
		}
		return Level.INFO;
	}
}
