/*
 * Reads relations between labels and turns each result row into an R01ERelationLocal holding two
 * label ids, an order and a relation type. Three protected queries share one QueryExecutor on the
 * labelsConnection connection. They load all relations of a structure, the child relations of one
 * label within a structure (optionally ordered), and the similarity relations of a label. Each
 * takes its SQL from R01EQueries under the "relations" group, returns null when the executor
 * yields null and a list otherwise, and rethrows SQLException as R01ECatalogException.
 */
package com.solmevo.r01e.dbhelppers;

import com.solmevo.r01e.structures.R01ERelationLocal;
import com.solmevo.r01e.structures.exceptions.R01ECatalogException;
import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.sql.QueryExecutor;
import com.solmevo.r01m.utils.R01MConstants;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class R01EDAORelationsLoader {

    private static final boolean DEBUG 
    	= R01FLog.getLogLevel("r01e.dao").intValue() != Level.OFF.intValue();
    	

    //atributos de la clase
    private QueryExecutor _qryExec;

    //constructor
    public R01EDAORelationsLoader() {
        _qryExec = new QueryExecutor (R01MConstants.STRUCTURES_APPCODE, "labelsConnection");
    }
	
    /** 
     * Obtiene las relaciones de una estructura
     * @return List
     */
     protected List getRelations (String structureGuid) throws  R01ECatalogException {
 		
       try{
    	   
    	   	//carga de las relaciones de la estructura
    	   	String sql = R01EQueries.get("relations", "loadstructurerelations");        
    	   	if (DEBUG) R01FLog.to("r01e.dao")
    	                       .fine(new StringBuffer("RELATIONS DAO > Cargando todas las relaciones de la estructura ")
    	                       				.append (structureGuid)
    	                       				.append ("\r\n\t>>>> SQL: ")
    	                       				.append (sql).toString());
    	   	List params = new ArrayList(1);
    	   	params.add(structureGuid);
    	   	// The structure GUID is the only bound parameter.
    	   	List rows = _qryExec.executeQuery(sql, params);
    	   	
    	   	//building the list with the relations between labels
    	   	List relations = null;
       		Map rowMap = null;
    	   	if (rows != null) {
    	   		// Presized to the row count, since each row yields exactly one relation.
    	   		relations = new ArrayList(rows.size());
    	   		for (int i=0;(rows!=null) && (i<rows.size());i++) {
                    rowMap = (Map) rows.get(i);
        	       
    	   			R01ERelationLocal relationLocal = new R01ERelationLocal();
    	   			// All four columns are read with toString, and the three numeric ones are
    	   			// parsed with new Integer. A null or non-numeric value therefore throws an
    	   			// unchecked exception that the SQLException handler does not catch.
    	   			relationLocal.setLabelId1(new Integer(rowMap.get("FK_03_01").toString()));
    	   			relationLocal.setLabelId2(new Integer(rowMap.get("FK_03_02").toString()));
    	   			relationLocal.setOrder(new Integer(rowMap.get("ORDER_05").toString()));
    	   			relationLocal.setRelationType(rowMap.get("TIPO_05").toString());

					relations.add(relationLocal);
    	   		}
    	   	}				   				

    	   	return relations;
    	   	
    	} catch (SQLException sqlEx) {
                throw new R01ECatalogException("Error al ejecutar la SQL de carga de la realcion: " + sqlEx.getMessage(),
                                                sqlEx);
    	}
     	
   }

    
   /** 
    * Obtiene las relaciones de una etiqueta con sus hijas
    * Indicando si se requieren las relaciones ordenadas
    * @return List
    */
	protected List executeLoadLabelChildRelations (Integer structureId,
												   Integer labelId,
												   boolean ordered) throws  R01ECatalogException {
		
	  try{
		   
		   //carga de relaciones padre e hijo de la etiqueta
		   String sql = R01EQueries.get("relations", "loadlabelchildrelation");
           // The ordered variant replaces the plain query, so both must take the same two
           // parameters.
           if (ordered) sql = R01EQueries.get("relations", "loadlabelchildrelationordered");
		   
		   if (DEBUG) R01FLog.to("r01e.dao")
	                       .fine(new StringBuffer("RELATIONS DAO > Cargando la relaciones de la etiqueta ")
	                       				.append (labelId)
	                       				.append (" dentro de la estructura ")
	                                    .append (structureId)
	                                    .append ("\r\n\t>>>> SQL: ")
	                                    .append (sql).toString());
		   // Structure id first, then label id, an order that must match the placeholders of
		   // whichever query was chosen.
		   List params = new ArrayList(2);
           params.add(structureId);
		   params.add(labelId);
		   List rows = _qryExec.executeQuery(sql, params);
		   
		   //building the list with the relaciones between labels
		   List relations = null;
      	   Map rowMap = null;
		   if (rows != null) {
			   relations = new ArrayList(rows.size());
			   for (int i=0;i<rows.size();i++) {
                   rowMap = (Map)rows.get(i);
	   			   R01ERelationLocal relationLocal = new R01ERelationLocal();
	   			   relationLocal.setLabelId1(new Integer(rowMap.get("FK_03_01").toString()));
	   			   relationLocal.setLabelId2(new Integer(rowMap.get("FK_03_02").toString()));
	   			   relationLocal.setOrder(new Integer(rowMap.get("ORDER_05").toString()));
	   			   relationLocal.setRelationType(rowMap.get("TIPO_05").toString());

  			       relations.add(relationLocal);
			   }
		   }				   				

		   // Rows are mapped in the order the query returns them, so with the ordered variant the
		   // list keeps that ordering.
		   return relations;
	 
	  } catch (SQLException sqlEx) {
              throw new R01ECatalogException("Error al ejecutar la SQL de carga de la realcion: " + sqlEx.getMessage(),
                                              sqlEx);
	  }
	}
	


    /** 
     * Obtiene las relaciones de similitud de una etiqueta
     * @return List
     */
	protected List executeSimilarRelations (String labelGuid) throws  R01ECatalogException {
		
		try{
		 
            //carga de las relaciones de similitud de la etiqueta
            String sql = R01EQueries.get("relations", "loadsimilarrelations");
            if (DEBUG) R01FLog.to("r01e.dao")
                         .fine(new StringBuffer("RELATIONS DAO > Cargando la relaciones de similitud de la etiqueta ")
                                     .append (labelGuid)
                                     .append ("\r\n\t>>>> SQL: ")
                                     .append (sql).toString());
            List params = new ArrayList(2);
            params.add(labelGuid);
            // The literal R is always bound as the second parameter; what it selects is decided by
            // the query text.
            params.add("R");
            List rows = _qryExec.executeQuery(sql, params);

            //building the list with the relaciones between labels
            List relations = null;
            Map rowMap = null;
            if (rows != null) {
                relations = new ArrayList(rows.size());
                for (int i = 0; i < rows.size();i++) {
                    rowMap = (Map)rows.get(i);
                    R01ERelationLocal relationLocal = new R01ERelationLocal();
                    relationLocal.setLabelId1(new Integer(rowMap.get("FK_03_01").toString()));
                    relationLocal.setLabelId2(new Integer(rowMap.get("FK_03_02").toString()));
                    relationLocal.setOrder(new Integer(rowMap.get("ORDER_05").toString()));
                    relationLocal.setRelationType(rowMap.get("TIPO_05").toString());

                    relations.add(relationLocal);
                }
            }

            // Null when the executor yields null, otherwise one relation per row in query order.
            return relations;

        } catch (SQLException sqlEx) {
            throw new R01ECatalogException("Error al ejecutar la SQL de carga de la realcion: " + sqlEx.getMessage(),
                                            sqlEx);
        }
	}

}
