/* Stand-in for the r01f framework's QueryManager: SQL statements by entity and name from a queries map file. */
package com.solmevo.r01f.sql;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.solmevo.r01f.exceptions.InitializeException;

/**
 * Sentencias SQL leidas de un fichero del classpath con el formato
 * &lt;queries&gt;&lt;entity name="..."&gt;&lt;query name="..."&gt;SQL&lt;/query&gt;...
 */
public class QueryManager {

	/** entidad -> (query -> SQL) */
	private Map _entities = new HashMap();

	/**
	 * Carga el fichero de queries mapFile (ruta en el classpath).
	 */
	public QueryManager(String mapFile) throws InitializeException {
		if (mapFile == null) throw new InitializeException("No se ha indicado el fichero de queries");
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) loader = QueryManager.class.getClassLoader();
		InputStream in = loader.getResourceAsStream(mapFile);
		if (in == null) throw new InitializeException("No se encuentra el fichero de queries " + mapFile);
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			NodeList entities = root.getElementsByTagName("entity");
			for (int i = 0; i < entities.getLength(); i++) {
				Element entity = (Element) entities.item(i);
				Map queries = new HashMap();
				NodeList queryNodes = entity.getElementsByTagName("query");
				for (int j = 0; j < queryNodes.getLength(); j++) {
					Element query = (Element) queryNodes.item(j);
					queries.put(query.getAttribute("name"), query.getTextContent().trim());
				}
				_entities.put(entity.getAttribute("name"), queries);
			}
		} catch (Exception ex) {
			throw new InitializeException("No se puede leer el fichero de queries " + mapFile, ex);
		} finally {
			try {
				in.close();
			} catch (java.io.IOException ioEx) {
				/* nothing */
			}
		}
	}

	/**
	 * SQL de la query queryName de la entidad entity; null si no existe.
	 */
	public String getQuerySQL(String entity, String queryName) {
		Map queries = (Map) _entities.get(entity);
		return (queries == null) ? null : (String) queries.get(queryName);
	}
}
