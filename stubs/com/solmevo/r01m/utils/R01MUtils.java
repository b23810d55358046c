/* Stand-in for the r01m catalog client's R01MUtils: generation of new object identifiers. */
package com.solmevo.r01m.utils;

import java.util.UUID;

import com.solmevo.r01f.guids.GUIDDispenserException;

/**
 * Utilidades del cliente del catalogo.
 */
public class R01MUtils {

	private R01MUtils() {
		/* nothing */
	}

	/**
	 * Nuevo GUID unico (32 caracteres hexadecimales) para la aplicacion appCode.
	 */
	public static String generateNewOid(String appCode) throws GUIDDispenserException {
		String uuid = UUID.randomUUID().toString();
		StringBuffer oid = new StringBuffer(32);
		for (int i = 0; i < uuid.length(); i++) {
			if (uuid.charAt(i) != '-') oid.append(uuid.charAt(i));
		}
		return oid.toString();
	}
}
