package com.solmevo.r01e.dbhelppers;

import com.solmevo.r01f.exceptions.InitializeException;
import com.solmevo.r01f.sql.QueryManager;
import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.utils.R01MConstants;

/**
 * Clase para obtener las sentencias SQL ejecutadas por la aplicacion 
 */
public class R01EQueries {
	/**
	 * Lista de sentencias SQL
	 */
	private static QueryManager _queries = null;		
	
	static {
		try {
			// Queries are loaded once, when the class is first used, from the map file configured
			// under mapFiles/queries. get looks them up by entity and query name, e.g. structures
			// and loadstructureswithlabel.
			_queries = new QueryManager(XMLProperties.get(R01MConstants.STRUCTURES_APPCODE,"mapFiles/queries"));
		} catch (InitializeException initEx) {
			initEx.printStackTrace(System.out);
			// Without the queries no DAO can work, so the class fails to load with the cause.
			throw new ExceptionInInitializerError(initEx);
		}
	}
	/**
	 * Constructor
	 */
	private R01EQueries(){}
	/**
	 * Obtener el codigo SQL
	 * @param entityOid OID de la entidad
	 * @param queryOid OID de la query 
	 */
	public static String get(String entityOid, String queryOid) {
		// Recoger la SQL
		return _queries.getQuerySQL(entityOid, queryOid);		
	}
}
