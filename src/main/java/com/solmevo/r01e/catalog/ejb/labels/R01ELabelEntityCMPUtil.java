package com.solmevo.r01e.catalog.ejb.labels;

import javax.naming.NamingException;

/**
 * Acceso al home local de la entidad CMP de etiquetas
 */
public class R01ELabelEntityCMPUtil {

	private static R01ELabelEntityCMPLocalHome _cachedLocalHome = null;

	public static synchronized R01ELabelEntityCMPLocalHome getLocalHome() throws NamingException {
		if (_cachedLocalHome == null) _cachedLocalHome = new R01ELabelEntityCMPLocalHomeImpl();
		return _cachedLocalHome;
	}
}
