/*
 * Exports labels with their terms into an R01EExcelSheet, one six-cell row per label term, for a
 * single bag or, when the bag OID is null, for all bags. exportDatas builds its SQL inline, runs
 * it on a QueryExecutor of its own and maps each result row into a fixed cell order. A failure is
 * printed to standard error together with the SQL and rethrown as an unchecked RuntimeException.
 */
package com.solmevo.r01e.dbhelppers;

import com.solmevo.r01e.loaddownloadlabels.datos.R01EExcelSheet;
import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.sql.QueryExecutor;
import com.solmevo.r01m.utils.R01MConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class R01EDAOLabelsExport implements Serializable {
	
	private static final long serialVersionUID = 8797659255120078687L;

    private static final boolean DEBUG 
    	= R01FLog.getLogLevel("r01e.dao").intValue() != Level.OFF.intValue();
	
	public R01EDAOLabelsExport (){
		
	}
	
	public static R01EExcelSheet exportDatas(String bagOid){

		QueryExecutor _qryExec = new QueryExecutor(R01MConstants.STRUCTURES_APPCODE,"labelsConnection");
		String strSql = "";
		R01EExcelSheet sheet = new R01EExcelSheet("prueba");
		try{
		
			List params = new ArrayList();
			strSql = "SELECT GUID_03, DESCRIPCION_03, OID_EXTERNO_03, IDIOMA_06, TIPO_06, VALOR_06 " +
					 "FROM R01E03S00, R01E06S00 WHERE";
			
			// The bag filter ends in AND so that the join condition appended next always completes
			// the WHERE clause; with a null bag OID the WHERE holds only the join.
			if(bagOid != null){
				strSql += " R01E03S00.FK_01=(SELECT PK_01 FROM R01E01T00 WHERE GUID_01=?) AND";
				params.add(bagOid);
			}
			
			
			strSql += " R01E03S00.PK_03=R01E06S00.FK_03 ORDER BY DESCRIPCION_03, TIPO_06, IDIOMA_06";

			// The parameterless overload is used when no bag filter was bound.
			List results = params.isEmpty() ? _qryExec.executeQuery(strSql)
			                                : _qryExec.executeQuery(strSql, params);
            for (int i=0; (results != null) && (i<results.size ()); i++){
            	// Cells differ from the SELECT order: 0 GUID, 1 description, 2 language, 3 type, 4
            	// value, 5 external OID.
            	String[] fila = new String[6];
            	Map rowMap = (Map)results.get(i);
            	fila[0] = rowMap.get("GUID_03").toString();
            	fila[1] = (rowMap.get("DESCRIPCION_03") != null) ?rowMap.get("DESCRIPCION_03").toString():null;
            	fila[5] = (rowMap.get("OID_EXTERNO_03") != null) ? rowMap.get("OID_EXTERNO_03").toString() : null;
            	fila[2] = (rowMap.get("IDIOMA_06") != null) ? rowMap.get("IDIOMA_06").toString() : null;
            	fila[3] = (rowMap.get("TIPO_06") != null) ? rowMap.get("TIPO_06").toString() : null;
            	fila[4] = (rowMap.get("VALOR_06") != null) ? rowMap.get("VALOR_06").toString() : null;
            	sheet.addRow(fila);
            }
        	
        	return sheet;
		
		}catch(Exception e){
        	System.err.println("strSql: "+strSql);
        	e.printStackTrace (System.err);
        	// Only this fixed message reaches the caller; the original exception and the SQL
        	// appear on standard error alone.
        	throw new RuntimeException ("ERROR AL EXPORTAR DATOS");
		}
	}
}
