package com.solmevo.r01e.catalog.ejb.bags;

import javax.naming.NamingException;

/**
 * Acceso al home local de la entidad CMP de bolsas
 */
public class R01EBagEntityCMPUtil {

	private static R01EBagEntityCMPLocalHome _cachedLocalHome = null;

	public static synchronized R01EBagEntityCMPLocalHome getLocalHome() throws NamingException {
		if (_cachedLocalHome == null) _cachedLocalHome = new R01EBagEntityCMPLocalHomeImpl();
		return _cachedLocalHome;
	}
}
