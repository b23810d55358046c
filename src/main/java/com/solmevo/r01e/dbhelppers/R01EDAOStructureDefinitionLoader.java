package com.solmevo.r01e.dbhelppers;

import com.solmevo.r01e.structures.exceptions.R01ECatalogException;
import com.solmevo.r01e.structures.exceptions.R01EElementNotFoundException;
import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.sql.QueryExecutor;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition;
import com.solmevo.r01m.utils.R01MConstants;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * DAO para leer la definicion de las estructuras (datos y nombres)
 */
public class R01EDAOStructureDefinitionLoader {
	
	/**
	 * Each loader instance owns its own executor on the "labelsConnection" connection.
	 */
	private QueryExecutor _qryExec = new QueryExecutor(R01MConstants.STRUCTURES_APPCODE,"labelsConnection");
	/**
	 * This is evaluated once when the class loads, so later changes to the "r01e.dao" level do not
	 * switch this logging on or off.
	 */
	private static final boolean DEBUG = R01FLog.getLogLevel("r01e.dao").intValue()!=Level.OFF.intValue();
	/**
	 * Carga los nombres (en otros idiomas) de la estructura dada
	 * @param structureGuid de la estructura
	 * @return Map con los nombres
	 * @throws R01ECatalogException si se produce un error al ejecutar la SQL
	 */
	private Map executeLoadStructureNames(final String structureGuid) throws R01ECatalogException {
		String SQL = null;
		List params = new ArrayList();
		params.add(structureGuid);
		try {
			SQL = R01EQueries.get("structureDefinition", "loadstructurenames");
			if (DEBUG) R01FLog.to("r01e.dao").fine("STRUCTURE DEF DAO > Cargando los nombres de la estructura "+structureGuid+"\r\n\t>>>> SQL: "+SQL);
			List names = _qryExec.executeQuery(SQL,params);
			Map stNames = null;
			Map oneName = null;
			// When the executor returns null the result is null, not an empty map. A query with no
			// rows gives an empty map.
			if (names!=null){
				stNames = new HashMap();
				for (int i=0; i<names.size(); i++){
					oneName = (Map)names.get(i);
					// IDIOMA_08 must be non-null or toString throws. If two rows share a language,
					// the later row overwrites the earlier one. The label itself may be null.
					String idioma = oneName.get("IDIOMA_08").toString();
					String etiqueta = oneName.get("VALOR_08")!=null ? oneName.get("VALOR_08").toString() : null;
					stNames.put(idioma, etiqueta);
				}
			}
			return stNames;
			
		} catch (SQLException sqlEx) {
			// The SQLException is kept as the cause of the catalog exception.
			throw new R01ECatalogException("Error al ejecutar la SQL de carga de los nombres de la bolsa: "+sqlEx.getMessage(),sqlEx);
		}		
	}
	
	/**
	 * Carga las estructuras contenidas en una bolsa que tengan un estado y tipo determinado
	 * @param bagGuid GUID de la bolsa (puede ser null)
	 * @param structureStatus estado de las estructuras a cargar (puede ser null)
	 * @param structureType tipo de los estructuras a cargar (puede ser null)
	 * @return List<R01MStructureDefinition> con la definicion de las estructuras encontradas
	 * @throws R01ECatalogException si se produce un error al ejecutar las SQL
	 */
	private List executeStructuresInBagByStatusAndType(final String bagGuid,final String structureStatus, final String structureType) throws R01ECatalogException,R01EElementNotFoundException {
		String SQL = null;
		List params = new ArrayList();
		
		if (structureType!=null && !structureType.equals("")) { //!!!!!Con tipo
			// The bag is checked only for null, so an empty string is still sent as a bag GUID.
			// Type and status treat an empty string as absent.
			if (bagGuid!=null) {
				if (structureStatus!=null && !structureStatus.equals("")) { //!!Con estado
					// In every branch the parameters are added in the order bag, status, type,
					// skipping the ones that are absent.
					params.add(bagGuid);
					params.add(structureStatus);
					params.add(structureType);
					SQL = R01EQueries.get("structureDefinition", "loadstructuredefinitioninbagwithstatusandtype");
					if (DEBUG) R01FLog.to("r01e.dao").fine("STRUCTURE DEF DAO > Cargando la definicion de las estructuras contenidas en la bolsa"+bagGuid+" y con tipo "+structureType+"y estado "+structureStatus+" \r\n\t>>>> SQL: "+SQL);
				} else {							//!!Sin estado
					params.add(bagGuid);
					params.add(structureType);
					SQL = R01EQueries.get("structureDefinition", "loadstructuredefinitioninbagwithtype");					
					if (DEBUG) R01FLog.to("r01e.dao").fine("STRUCTURE DEF DAO > Cargando la definicion de las estructuras contenidas en la bolsa"+bagGuid+" y con tipo "+structureType+"\r\n\t>>>> SQL: "+SQL);
				}										
			} else {					
				if (structureStatus!=null && !structureStatus.equals("")) { //!!Con estado
					params.add(structureStatus);
					params.add(structureType);
					SQL = R01EQueries.get("structureDefinition", "loadstructuredefinitionwithstatusandtype");
					if (DEBUG) R01FLog.to("r01e.dao").fine("STRUCTURE DEF DAO > Cargando la definicion de las estructuras con tipo "+structureType+" y estado "+structureStatus+" \r\n\t>>>> SQL: "+SQL);
				} else {						//!!Sin estado
					params.add(structureType);
					SQL = R01EQueries.get("structureDefinition", "loadstructuredefinitionwithtype");
					if (DEBUG) R01FLog.to("r01e.dao").fine("STRUCTURE DEF DAO > Cargando la definicion de las estructuras con tipo "+structureType+" \r\n\t>>>> SQL: "+SQL);
				}
			}
		} else { //!!!!!Sin tipo
			if (bagGuid!=null) {
				if (structureStatus!=null && !structureStatus.equals("")) { //!!Con estado
					//Sin Tipo - Estado - BAGS
					params.add(bagGuid);
					params.add(structureStatus);
					SQL = R01EQueries.get("structureDefinition", "loadstructuredefinitioninbagwithstatus");
					if (DEBUG) R01FLog.to("r01e.dao").fine("STRUCTURE DEF DAO > Cargando la definicion de las estructuras contenidas en la bolsa"+bagGuid+" y con estado "+structureStatus+"\r\n\t>>>> SQL: "+SQL);
				} else {							//!!Sin estado
					params.add(bagGuid);
					SQL = R01EQueries.get("structureDefinition", "loadstructuredefinitioninbag");						
					if (DEBUG) R01FLog.to("r01e.dao").fine("STRUCTURE DEF DAO > Cargando la definicion de las estructuras contenidas en la bolsa"+bagGuid+"\r\n\t>>>> SQL: "+SQL);
				}
			} else {	
				// This branch runs only when a type or status is set, because
				// executeLoadStructureDefinitions returns null when all three filters are empty.
				if (structureStatus!=null && !structureStatus.equals("")) { //!!Con estado
					//Sin Tipo - Estado - Sin BAGS
					params.add(structureStatus);
					SQL = R01EQueries.get("structureDefinition", "loadstructuredefinitionwithstatus");
					if (DEBUG) R01FLog.to("r01e.dao").fine("STRUCTURE DEF DAO > Cargando la definicion de las estructuras con estado "+structureStatus+"\r\n\t>>>> SQL: "+SQL);
				}
			}
		}
		List structuresDefs = null;
		try {						
			List structures = _qryExec.executeQuery(SQL,params);
			// No matching structures gives an empty list; it never raises
			// R01EElementNotFoundException.
			if (structures==null || structures.size()==0){
				return new ArrayList();
			}
			Map oneStDef = null;
			if (structures!=null){
				structuresDefs = new ArrayList();
				for (int i=0;i<structures.size();i++){
					oneStDef = (Map)structures.get(i);
					R01MStructureDefinition structureDefinion = mountStructureDef(oneStDef);
					structuresDefs.add(structureDefinion);
				}
			}
			return structuresDefs;
				
		} catch (SQLException sqlEx) {
			throw new R01ECatalogException("Error al ejecutar la SQL de carga de las estructuras: "+sqlEx.getMessage(),sqlEx);
		}	
	}
	
	/**
	 * Construye un objeto R01MStructureDefinition a partir de un mapa
	 * @param oneStDef fila con los datos de la estructura
	 * @return R01MStructureDefinition
	 * @throws R01ECatalogException si se produce un error al ejecutar las SQL 
	 */
	private R01MStructureDefinition mountStructureDef(final Map oneStDef) throws R01ECatalogException{
		R01MStructureDefinition structureDefinition = new R01MStructureDefinition();
		// FK_01, PK_02 and GUID_02 must be non-null. FK_01 and PK_02 must also parse as integers,
		// or a NullPointerException or NumberFormatException escapes unwrapped.
		structureDefinition.setBagID(Integer.parseInt(oneStDef.get("FK_01").toString()));
		structureDefinition.setStructureDescription(oneStDef.get("DESCRIPCION_02")!=null ? oneStDef.get("DESCRIPCION_02").toString() : null);
		structureDefinition.setStructureId(new Integer(oneStDef.get("PK_02").toString()));
		// Here state and type may be null. The single-structure loader below instead requires
		// both.
		structureDefinition.setStructureState(oneStDef.get("ESTADO_02")!=null ? oneStDef.get("ESTADO_02").toString() : null);
		structureDefinition.setStructureType(oneStDef.get("TIPO_02")!=null ? oneStDef.get("TIPO_02").toString() : null);
		String GUID = oneStDef.get("GUID_02").toString();
		structureDefinition.setStructureGUID(GUID);
		// This runs one extra query per structure to load its names, so loading n structures costs
		// n+1 queries.
		structureDefinition.setStructureNames(executeLoadStructureNames(GUID));
		
		return structureDefinition;
	}
	
	/**
	 * Carga la definicion de la estructura con el GUID dado
	 * @param structureGuid GUID de la estructura
	 * @return R01MStructureDefinition con la definicion de la estructura encontrada
	 * @throws R01ECatalogException si se produce un error al ejecutar las SQL
	 * @throws R01EElementNotFoundException si no se ha encontrado la estructura con el GUID dado
	 */
	public R01MStructureDefinition executeLoadStructureDefinition(final String structureGuid) throws R01ECatalogException,R01EElementNotFoundException{
		String SQL = null;		
		List params = new ArrayList();
		params.add(structureGuid);
		try {					
			SQL = R01EQueries.get("structureDefinition", "loadstructuredefinition");
			List structures = _qryExec.executeQuery(SQL,params);
			if (structures==null || structures.size()==0){
				throw new R01EElementNotFoundException("No se han podido cargar los datos de la estructura "+structureGuid);
			}
			R01MStructureDefinition structureDefinition = new R01MStructureDefinition();
			// The GUID is taken from the argument rather than from the row.
			structureDefinition.setStructureGUID(structureGuid);
			// Only the first row is used and any further rows are ignored.
			Map oneStDef = (Map)structures.get(0);
			
			structureDefinition.setBagID(Integer.parseInt(oneStDef.get("FK_01").toString()));
			structureDefinition.setStructureDescription(oneStDef.get("DESCRIPCION_02")!=null ? oneStDef.get("DESCRIPCION_02").toString() : null);
			structureDefinition.setStructureId(new Integer(oneStDef.get("PK_02").toString()));
			// ESTADO_02 and TIPO_02 must be non-null here, or toString throws.
			structureDefinition.setStructureState(oneStDef.get("ESTADO_02").toString());
			structureDefinition.setStructureType(oneStDef.get("TIPO_02").toString());
			structureDefinition.setStructureNames(executeLoadStructureNames(structureGuid));
			return structureDefinition;
			
		} catch (SQLException sqlEx) {
			throw new R01ECatalogException("Error al ejecutar la SQL de carga de la etiqueta: "+sqlEx.getMessage(),sqlEx);
		}		
	}
	
	/**
	 * Carga las estructuras contenidas en una bolsa que tengan un estado y tipo determinado
	 * @param vBag Collection con los GUID de las bolsas (pueden ser null)
	 * @param type tipo de las estructuras a cargar (pueden ser null) 
	 * @param status estado de las estructuras a cargar (pueden ser null)
	 * @return List<R01MStructureDefinition> con la definicion de las estructuras encontradas, o null si no se indica ningun filtro
	 * @throws R01ECatalogException si se produce un error al ejecutar las SQL
	 */
	public List executeLoadStructureDefinitions(final Collection vBag,final String type,final String status) throws R01ECatalogException,R01EElementNotFoundException{
		// With no bag, no type and no status this returns null instead of an empty list. Empty
		// strings count as absent for type and status.
		if ((vBag==null || vBag.isEmpty()) && (type==null || type.equals("")) && (status==null || status.equals("")))
			return null;
		List structureDefs = new ArrayList();
		List stDefsTemp = null;
		// Each bag's results are appended in bag order, and duplicates across bags are kept.
		// Elements are cast to String.
		if (vBag!=null && !vBag.isEmpty()){
			Iterator itBag = vBag.iterator();
			while(itBag.hasNext()) {
				String bagG = (String)itBag.next();
				// The private method takes status before type, while this public method takes type
				// before status, so the two arguments swap places here.
				stDefsTemp = executeStructuresInBagByStatusAndType(bagG,status,type);
				for (int i=0;stDefsTemp!=null && i<stDefsTemp.size();i++)
					structureDefs.add(stDefsTemp.get(i));						
			}
		} else {
			structureDefs = executeStructuresInBagByStatusAndType(null,status,type);
		}
		return structureDefs;
	}
}
