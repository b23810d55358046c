package com.solmevo.r01e.catalog.ejb.elementnames;

import javax.naming.NamingException;

/**
 * Acceso al home local de la entidad CMP de nombres de bolsas y estructuras
 */
public class R01EElementNameEntityCMPUtil {

	private static R01EElementNameEntityCMPLocalHome _cachedLocalHome = null;

	public static synchronized R01EElementNameEntityCMPLocalHome getLocalHome() throws NamingException {
		if (_cachedLocalHome == null) _cachedLocalHome = new R01EElementNameEntityCMPLocalHomeImpl();
		return _cachedLocalHome;
	}
}
