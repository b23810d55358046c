/* Stand-in for the r01f framework's XMLProperties: reads <appCode>/<appCode>.properties.xml from the classpath. */
package com.solmevo.r01f.xmlproperties;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Propiedades de una aplicacion: el fichero &lt;appCode&gt;/&lt;appCode&gt;.properties.xml del classpath,
 * leido una vez por aplicacion.
 */
public class XMLProperties {

	/** appCode -> elemento raiz del fichero */
	private static Map _roots = new HashMap();

	private XMLProperties() {
		/* nothing */
	}

	/**
	 * Texto (sin espacios a los lados) del elemento path (p.e. "connections/labelsConnection/url")
	 * bajo la raiz del fichero de appCode; null si el fichero o el elemento no existen.
	 */
	public static synchronized String get(String appCode, String path) {
		try {
			Element root = (Element) _roots.get(appCode);
			if (root == null) {
				root = _load(appCode);
				if (root == null) return null;
				_roots.put(appCode, root);
			}
			Node node = (Node) XPathFactory.newInstance().newXPath().evaluate(path, root, XPathConstants.NODE);
			return (node == null) ? null : node.getTextContent().trim();
		} catch (Exception ex) {
			return null;
		}
	}

	/** Elemento raiz del fichero de propiedades de appCode, null si no esta en el classpath. */
	private static Element _load(String appCode) throws Exception {
		String resource = appCode + "/" + appCode + ".properties.xml";
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) loader = XMLProperties.class.getClassLoader();
		InputStream in = loader.getResourceAsStream(resource);
		if (in == null) return null;
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		} finally {
			in.close();
		}
	}
}
