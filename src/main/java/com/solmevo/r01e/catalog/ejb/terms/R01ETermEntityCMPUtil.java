package com.solmevo.r01e.catalog.ejb.terms;

import javax.naming.NamingException;

/**
 * Acceso al home local de la entidad CMP de terminos
 */
public class R01ETermEntityCMPUtil {

	private static R01ETermEntityCMPLocalHome _cachedLocalHome = null;

	public static synchronized R01ETermEntityCMPLocalHome getLocalHome() throws NamingException {
		if (_cachedLocalHome == null) _cachedLocalHome = new R01ETermEntityCMPLocalHomeImpl();
		return _cachedLocalHome;
	}
}
