package com.solmevo.r01e.catalog.ejb.relations;

import javax.naming.NamingException;

/**
 * Acceso al home local de la entidad CMP de relaciones entre etiquetas
 */
public class R01ERelationEntityCMPUtil {

	private static R01ERelationEntityCMPLocalHome _cachedLocalHome = null;

	public static synchronized R01ERelationEntityCMPLocalHome getLocalHome() throws NamingException {
		if (_cachedLocalHome == null) _cachedLocalHome = new R01ERelationEntityCMPLocalHomeImpl();
		return _cachedLocalHome;
	}
}
