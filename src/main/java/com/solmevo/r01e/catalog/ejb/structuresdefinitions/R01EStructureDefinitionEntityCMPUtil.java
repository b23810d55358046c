package com.solmevo.r01e.catalog.ejb.structuresdefinitions;

import javax.naming.NamingException;

/**
 * Acceso al home local de la entidad CMP de definiciones de estructura
 */
public class R01EStructureDefinitionEntityCMPUtil {

	private static R01EStructureDefinitionEntityCMPLocalHome _cachedLocalHome = null;

	public static synchronized R01EStructureDefinitionEntityCMPLocalHome getLocalHome() throws NamingException {
		if (_cachedLocalHome == null) _cachedLocalHome = new R01EStructureDefinitionEntityCMPLocalHomeImpl();
		return _cachedLocalHome;
	}
}
