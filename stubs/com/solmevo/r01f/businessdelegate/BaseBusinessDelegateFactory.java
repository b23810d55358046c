/* Stand-in for the r01f framework's BaseBusinessDelegateFactory: builds the business delegates named in the configuration. */
package com.solmevo.r01f.businessdelegate;

import java.util.Hashtable;
import java.util.Map;

import com.solmevo.r01f.xmlproperties.XMLProperties;

/**
 * Factoria base de business delegates: la clase de cada uno se lee de bzd/&lt;clave&gt;
 * en la configuracion de la aplicacion; se crea una instancia por clave y se reutiliza.
 */
public class BaseBusinessDelegateFactory {

	/** appCode/clave -> instancia */
	private Map _bzds = new Hashtable();

	public BaseBusinessDelegateFactory() {
		/* nothing */
	}

	/**
	 * Business delegate configurado en bzd/bzdKey para la aplicacion appCode.
	 */
	protected synchronized Object getBzd(String appCode, String bzdKey) throws BzdConfigException {
		String key = appCode + "/" + bzdKey;
		Object bzd = _bzds.get(key);
		if (bzd != null) return bzd;
		String className = XMLProperties.get(appCode, "bzd/" + bzdKey);
		if (className == null || className.length() == 0) {
			throw new BzdConfigException("No hay clase configurada en bzd/" + bzdKey + " para " + appCode);
		}
		try {
			bzd = Class.forName(className).newInstance();
		} catch (Exception ex) {
			throw new BzdConfigException("No se puede instanciar " + className + " (bzd/" + bzdKey + ")", ex);
		} catch (LinkageError err) {
			throw new BzdConfigException("No se puede cargar " + className + " (bzd/" + bzdKey + ")", err);
		}
		_bzds.put(key, bzd);
		return bzd;
	}
}
