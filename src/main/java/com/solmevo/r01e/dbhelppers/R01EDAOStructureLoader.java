package com.solmevo.r01e.dbhelppers;

import com.solmevo.r01e.services.R01ELabelsManager;
import com.solmevo.r01e.services.R01EStructuresManager;
import com.solmevo.r01e.structures.R01ERelationLocal;
import com.solmevo.r01e.structures.exceptions.R01ECatalogException;
import com.solmevo.r01e.structures.exceptions.R01EElementNotFoundException;
import com.solmevo.r01e.util.R01EProperties;
import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.sql.QueryExecutor;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotFoundException;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructure;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureItem;
import com.solmevo.r01m.utils.R01MConstants;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Clase para cargar las jerarquias de las estructuras de etiquetas contra la capa de persistencia
 */
public class R01EDAOStructureLoader {	
	/**
	 * Conexion para ejecutar sentencias SQL
	 */
	private QueryExecutor _qryExec = new QueryExecutor(R01MConstants.STRUCTURES_APPCODE,"labelsConnection");
	/**
	 * Bandera para saber si se realiza trazas en modo debug o no
	 */
	private static final boolean DEBUG = R01FLog.getLogLevel("r01e.dao").intValue() != Level.OFF.intValue();
	
	
	
		
	//_________________________________________________________________________________________________________________
	//	STRUCTURE	  
	//_________________________________________________________________________________________________________________	
		
	/**
	 * Cargar una estructura completa
	 * @param _oidStructure oid de la estructura a cargar
	 * @return Objeto estructura
	 * @throws R01ECatalogException
	 *  
	 */
	public R01MStructure executeLoadStructure(String _oidStructure) throws R01ECatalogException, R01EElementNotFoundException {
		/*
		 * Devuelve la estructura cargada a partir de su oid (desde BD)
		 */
		R01MStructure outStructure = new R01MStructure();
		/*
		 *  Cargar las etiquetas que pertenecen a la estructura y las relaciones entre ellas
		 * 
		 *  1.- Cargar la definicion de la estructura para tener todos los datos sobre ella
		 *  2.- Cargar la lista de etiquetas que pertenecen a la estructura
		 *  3.- Cargar todas las relaciones de las etiquetas de la estructura
		 *  4.- Crear los StructureItems de cada uno de los nodos a partir de la relacion
		 *  5.- Agruparlos por el id de la etiqueta y enlazarlos segun el tipo de relacion
		 *  6.- Calcular el rol de cada uno de los StructureItems
		 */
		R01EStructuresManager structureManager = new R01EStructuresManager();
		// If loading the definition throws, this empty definition is kept and the load goes on.
		// Both catalog failures are only logged.
		R01MStructureDefinition structureDef = new R01MStructureDefinition();
		/* Paso 1: Cargar la definicion de la estructura a partir de su OID */
		try {
			structureDef = structureManager.doLoadStructureDefinition(_oidStructure,true);	
		}catch (R01MCatalogException catalogEx) {
			R01FLog.to("r01e.dao").severe("STRUCTURE DAO > Cargando la definicion de la estructura oid: "+ _oidStructure);
		}catch(R01MCatalogElementNotFoundException elementNotFoundEx){
			R01FLog.to("r01e.dao").severe("STRUCTURE DAO > No se encuentra la definicion de la estructura: "+ _oidStructure);
		}
		outStructure.setSDefinition(structureDef);
		
		try {
			/* Paso 2: Cargar la lista de etiquetas que pertenecen a la estructura 
					   Dejar todas las etiquetas cargadas en caché, en un elemento de tipo cache. */
			R01EDAOLabelLoader labelLoader = new R01EDAOLabelLoader();
			List structureLabels = labelLoader.executeLoadLabelsInStructure(_oidStructure);
			// Labels are keyed by their numeric id, the same id the relations carry, so items are
			// built without reloading each label. A null label list leaves the cache empty.
			Map labelsCache = (structureLabels != null) ? new HashMap(structureLabels.size()):new HashMap();
			if (structureLabels != null){
				Iterator labelsIt = structureLabels.iterator();
				while (labelsIt.hasNext()){
					R01MLabel labelTemp = (R01MLabel)labelsIt.next();
					labelsCache.put(labelTemp.getLabelId(),labelTemp);
				}
			}
			
			/* Paso 3: Cargar todas las relaciones del arbol a la estructura desde la BD */
			R01EDAORelationsLoader relationsLoader = new R01EDAORelationsLoader();
			List relations = relationsLoader.getRelations(_oidStructure);
			/* Agrupar relaciones */
			Map relationsByParent = (relations != null) ? new HashMap(relations.size()):new HashMap();
			// Relations are grouped by parent id (label 1). A null relation list gives no groups
			// and a structure with no items.
			for (int i=0; relations != null && i<relations.size(); i=i+1){
				R01ERelationLocal relation = (R01ERelationLocal)relations.get(i);
				Integer labelId1 = relation.getLabelId1();
				List orderedRelations = (List)relationsByParent.get(labelId1);
				if (orderedRelations == null) orderedRelations = new ArrayList();
				orderedRelations.add(relation);
				relationsByParent.put(labelId1,orderedRelations);
			}
			
			
			/* Asignar los ROLES y las RELACIONES a cada etiqueta en la Estructura */
			/* Cargar cada uno de los niveles de etiquetas en la estructura.
			   Para hacer esto se deben crear los StructureItems de cada uno de los nodos a partir de la relación.
			   Agruparlos por el id de la etiqueta, para reutilizar los items ya creados, y enlazar padres, hijos y etiquetas parecidas
			 */		
			Map notRootStructureItems = new HashMap();
			List rootStructureItems = new ArrayList();
			R01ERelationLocal relationLocal = null;
			/* Recorrer cada una de las relaciones, a partir de cada nodo padre y ordenado poe su atributo ORDEN */
			Iterator relationsByParentIt = relationsByParent.keySet().iterator();
			while (relationsByParentIt.hasNext()){
				List orderedRelations = (List)relationsByParent.get(relationsByParentIt.next());
				// The list stored in the map is sorted in place.
				_orderRelationsCollection(orderedRelations);
				Iterator orderedRelationsIt = orderedRelations.iterator();
				while (orderedRelationsIt.hasNext()){
					relationLocal = (R01ERelationLocal)orderedRelationsIt.next();
					Integer parentLabelId = relationLocal.getLabelId1();
					Integer childLabelId = relationLocal.getLabelId2();
					/* Si la relacionLocal no es de ROOT */
					if (!parentLabelId.equals(new Integer(0))){
						R01MStructureItem parentItem = null;
						R01MStructureItem childItem = null;
						/* Obtener el StructureItem del padre si esta ya creado */
						if (notRootStructureItems.containsKey(parentLabelId)){
							parentItem = (R01MStructureItem)notRootStructureItems.get(parentLabelId);
							// This overwrites any GUID the item already had. A parent therefore
							// ends with the GUID of the last relation processed in which it is the
							// parent.
							parentItem.setRelationGUID(relationLocal.getRelationGUID());
							parentItem.setStructureDef(outStructure.getSDefinition());
						}else{
							parentItem = new R01MStructureItem((R01MLabel)labelsCache.get(parentLabelId));
							parentItem.setRelationGUID(relationLocal.getRelationGUID());
							parentItem.setStructureDef(outStructure.getSDefinition());
						}
						
						/* Obtener el StructureItem del hijo */
						if (notRootStructureItems.containsKey(childLabelId)){
							childItem = (R01MStructureItem)notRootStructureItems.get(childLabelId);
							// A reused child keeps the first non-empty relation GUID it was given.
							// A parent, above, takes the latest one instead.
							if (childItem.getRelationGUID()==null || childItem.getRelationGUID().length()==0) childItem.setRelationGUID(relationLocal.getRelationGUID()); 
							childItem.setStructureDef(outStructure.getSDefinition());
						}else{
							childItem = new R01MStructureItem((R01MLabel)labelsCache.get(childLabelId));
							childItem.setRelationGUID(relationLocal.getRelationGUID());
							childItem.setStructureDef(outStructure.getSDefinition());
						}
						
						/* Colocar la relacion entre el padre y el hijo: relacion del mismo tipo
						 * (la relacion es un 'pegamento' entre dos structure Items) 
						 */
						if (relationLocal.getRelationType().equalsIgnoreCase("R")){
							parentItem.addSimilarLabel(childItem);
							childItem.addSimilarLabel(parentItem);
						}else if (relationLocal.getRelationType().equalsIgnoreCase("H")){
							parentItem.addChild(childItem);
							childItem.setParent(parentItem);
						}else{
							parentItem.addChild(childItem);
							childItem.setParent(parentItem);
						}
						// Newly created items are registered under their label id, so later
						// relations in this or any other parent group reuse the same object.
						// Putting an existing item again changes nothing.
						notRootStructureItems.put(parentItem.getRootLabel().getLabelId(),parentItem);
						notRootStructureItems.put(childItem.getRootLabel().getLabelId(),childItem);						
						
					}else{ /* La relacion es de ROOT */
						// Root ids are collected in relation order. They may repeat if a label has
						// several root relations.
						rootStructureItems.add(childLabelId);
						// If the label already has an item from a non-root relation, that item is
						// reused and keeps its links. Roles set while building are recomputed at
						// the end anyway.
						if (!notRootStructureItems.containsKey(childLabelId)){
							R01MStructureItem tempStructure = new R01MStructureItem((R01MLabel)labelsCache.get(childLabelId));
							tempStructure.setRelationGUID(relationLocal.getRelationGUID());
							tempStructure.setStructureDef(outStructure.getSDefinition());
							tempStructure.setRole(1);
							notRootStructureItems.put(tempStructure.getRootLabel().getLabelId(),tempStructure);
						}
					}
				}
			}
			/* Colocar los StructureItems que estan en rootStructureItems en la estructura */
			for(int i=0;i<rootStructureItems.size();i=i+1){
				outStructure.addStructureItem((R01MStructureItem)notRootStructureItems.get(rootStructureItems.get(i)));
			}

			/* Calcular el ROL en cada uno de los StructureItems */
			outStructure = _computeStructureItemsRole(outStructure);
		} catch (R01ECatalogException ex) {
			// Only the message is passed on; the original exception is not attached as the cause.
			throw new R01ECatalogException(ex.getMessage());
		}
		return outStructure;				
	}
	/**
	 * Cargar las estructuras de las que forma parte una etiqueta a partir del oid de la etiqueta
	 * @param _oid oid de la etiqueta a cargar
	 * @return Lista de oids de las estructuras
	 * @throws R01ECatalogException
	 */
	public List executeLoadStructuresWithLabel(String _oid) throws R01ECatalogException {
		String sql = null;
		/* Lista de oids de las estructuras */
		List structureOids;
		/* Parametros para ejecutar la sentencia SQL */
		List params = new ArrayList();
		// The label oid is the only bind parameter of the query.
		params.add(_oid);
		
		try {
			// Ejecutar la SQL  
			sql = R01EQueries.get("structures","loadstructureswithlabel");
			// SQL is logged only when the r01e.dao log level was not OFF when the class was
			// loaded.
			if (DEBUG) R01FLog.to("r01e.dao").info("STRUCTURE DAO > " +
											  "Cargando todas las estructuras a las que pertenece la etiqueta" + _oid + "\r\n" +
											  "\t>>>> SQL: " + sql);
			List rows = _qryExec.executeQuery(sql,params);
			structureOids=null;
			Map rowMap = null;
			// Returns null when the executor returns null rows. Otherwise it returns one GUID_02
			// value per row, in row order.
			if (rows!=null){
				structureOids = new ArrayList(rows.size());
				for (int i = 0;i<rows.size();i++){
					rowMap = (Map)rows.get(i);
					structureOids.add(rowMap.get("GUID_02").toString());
				}
			}
			return structureOids;
		}catch (SQLException sqlEx) {
			throw new R01ECatalogException("Error al ejecutar la SQL de carga de la etiqueta: " + sqlEx.getMessage(),sqlEx);
		}		
	}
	/**
	 * Cargar estructuras de una bolsa filtradas por tipo de estructura
	 * @param _oid OID de la bolsa a cargar
	 * @param type Tipo de estructura a filtrar
	 * @param status Estado de la estructura a filtrar
	 * @return Lista de objetos estructura ({@link R01MStructure})
	 * @throws R01ECatalogException 	
	 */
	public List executeLoadStructuresInBag(String _oid, String type, String status) throws R01ECatalogException, R01EElementNotFoundException {
		String sql = null;
		/* Lista de oids de las estructuras */
		List structureOids;
		/* Parametros para ejecutar la sentencia SQL */
		List params = new ArrayList();
		List structuresData =  new ArrayList();		
		/* Ejecutar la SQL de carga de estructuras en la bolsa */		
		try

		{
			// Type and status must not be null; an empty string means no filter on that field.
			// Each of the four combinations has its own query, and parameters are always added in
			// the order oid, type, status.
			if((type.length() == 0) && (status.length() == 0)) {			
				// Ejecutar la SQL  
				params.add(_oid);
				sql = R01EQueries.get("structures","loadstructuresinbag");
				if (DEBUG) R01FLog.to("r01e.dao").info("STRUCTURE DAO > " +
											  "Cargando las estructuras de la bolsa" + _oid + "\r\n" +
											  "\t>>>> SQL: " + sql);
				structuresData = _qryExec.executeQuery(sql,params);
			} else if((type.length() > 0) && (status.length() == 0)) {
				params.add(_oid);	
				params.add(type);				
				sql = R01EQueries.get("structures","loadstructuresinbagwithtype");
				if (DEBUG) R01FLog.to("r01e.dao").info("STRUCTURE DAO > " +
						  "Cargando las estructuras de la bolsa" + _oid + " del tipo " + type + " \r\n" +
						  "\t>>>> SQL: " + sql);
				structuresData = _qryExec.executeQuery(sql,params);
			} else if((type.length() == 0) && (status.length() > 0)) {
				params.add(_oid);
				params.add(status);
				sql = R01EQueries.get("structures","loadstructuresinbagwithstatus");
				if (DEBUG) R01FLog.to("r01e.dao").info("STRUCTURE DAO > " +
						  "Cargando las estructuras de la bolsa" + _oid + " en el estado " + status + " \r\n" +
						  "\t>>>> SQL: " + sql);
				structuresData = _qryExec.executeQuery(sql,params);
			} else if((type.length() > 0) && (status.length() > 0)) {
				params.add(_oid);	
				params.add(type);
				params.add(status);				
				sql = R01EQueries.get("structures","loadstructuresinbagwithtypeandstatus");
				if (DEBUG) R01FLog.to("r01e.dao").info("STRUCTURE DAO > " +
						  "Cargando las estructuras de la bolsa" + _oid + " en el estado " + status + " y del tipo " + type + " \r\n" +
						  "\t>>>> SQL: " + sql);
				structuresData = _qryExec.executeQuery(sql,params);				
			}
			
			// Cargar los oids de estructura en una lista.	
			structureOids=null;
			Map rowMap = null;
			if (structuresData != null){
				// structureOids stays null only if the query returned null rows, and in that case
				// an empty list is returned.
				structureOids = new ArrayList();
				for (int i = 0;i<structuresData.size();i++){
					rowMap = (Map)structuresData.get(i);
					structureOids.add(rowMap.get("GUID_02").toString());
				}
			}
			R01EStructuresManager structuresManager = new R01EStructuresManager();
			/* Lista de estructuras (objeto estructura) */
			List structuresObjList = new ArrayList();
			for (int i=0; structureOids != null && i<structureOids.size() ;i=i+1){
				/* Cargar cada una de las estructuras de la bolsa (objeto estructura) */
				/* Devuelve la estructura cargada a partir de su oid (desde BD) */
				R01MStructure structure = new R01MStructure();
				// A structure that fails to load is still added as an empty R01MStructure. The
				// result therefore holds one entry per oid, in query order.
				try {
					structure = structuresManager.doLoadStructure((String)structureOids.get(i),false);	
				}catch (R01MCatalogElementNotFoundException ex) {
					R01FLog.to("r01e.dao").severe("STRUCTURE DAO > Cargando la estructura");
				}catch(R01MCatalogException ex){
					ex.printStackTrace(System.out);
				}
				structuresObjList.add(structure);
			}
			return structuresObjList;
		}catch (SQLException sqlEx) {
			throw new R01ECatalogException("Error al ejecutar la SQL de carga de la etiqueta: " + sqlEx.getMessage(),sqlEx);
		}		
	}
	
	
	
	
	
	/**
	 * Cargar los l hijos de una etiqueta ordenadas o no segun donde se encuentre a partir del oid de la etiqueta
	 * @param nodes nodo del que se quiere cargar los hijos. Contiene <oidStructure, oidLabel>
	 * @param ordered true para que los hijos vengan ordenados, false en cualquier otro caso
	 * @return Lista donde cada uno de los elementos es una rama que cuelga del nodo
	 */
	public List executeLoadChildren(List nodes,boolean ordered) throws R01EElementNotFoundException,R01ECatalogException {		
		List outChildren = new ArrayList();
		R01ELabelsManager labelManager = new R01ELabelsManager();
		for (int i=0; i<nodes.size(); i=i+1){
			// Each node is a two-item list: structure GUID first, label GUID second.
			String structureGuid = (String)((List)nodes.get(i)).get(0);
			String labelGuid = (String)((ArrayList)nodes.get(i)).get(1);
			Integer labelId = new Integer(0);
			// The configured root GUID maps to label id 0, the parent id that marks root
			// relations, so its children are the top-level labels.
			if (!labelGuid.equalsIgnoreCase(R01EProperties.rootLabelGUID)){
				R01MLabel label = new R01MLabel();
				try {
					/* Devuelve la etiqueta cargada a partir de su oid */
					label = labelManager.doLoadLabel(labelGuid,false);	
				}catch (R01MCatalogElementNotFoundException ex) {
					R01FLog.to("r01e.dao").severe("STRUCTURE DAO > Cargando la etiqueta ): " + labelGuid + ": " + ex.getMessage());
				}catch(R01MCatalogException ex){
					R01FLog.to("r01e.dao").severe("STRUCTURE DAO > Cargando la etiqueta: " + labelGuid + ": " + ex.getMessage());
				}
				// If the load throws, label keeps the empty instance and the node is still
				// processed. Only a null result skips the node.
				if (label == null){
					R01FLog.to("r01e.dao").severe("STRUCTURE DAO > " + "NO se ha podido cargar la etiqueta ): " + labelGuid);
					continue;
				}else{
					labelId = label.getLabelId();
				}
			}
			
			R01EStructuresManager structureManager = new R01EStructuresManager();
			R01MStructureDefinition structureDef = new R01MStructureDefinition();
			try {
				structureDef = structureManager.doLoadStructureDefinition(structureGuid,true);	
			}catch (R01MCatalogException cataExc) {
				R01FLog.to("r01e.dao").severe("STRUCTURE DAO > Cargando la definicion de la estructura de oid: " + structureGuid + ": " + cataExc.getMessage());
			}catch(R01MCatalogElementNotFoundException cataExc){
				R01FLog.to("r01e.dao").severe("STRUCTURE DAO > Cargando la definicion de la estructura de oid: " + structureGuid + ": " + cataExc.getMessage());
			}
			if (structureDef == null){
				R01FLog.to("r01e.dao").severe("STRUCTURE DAO > " + "NO se ha podido cargar la definicion de la estructura de oid: " + structureGuid);
			}else{
				R01EDAORelationsLoader relationsLoader = new R01EDAORelationsLoader();
				List relations = relationsLoader.executeLoadLabelChildRelations(structureDef.getStructureId(),labelId,ordered);
				// A node with no children, or with a null definition, adds nothing to the result.
				// Positions in the result therefore do not line up with positions in nodes.
				if (relations!=null && !relations.isEmpty()){
					List branchLabels = new ArrayList(relations.size());
					Iterator relationsIterator = relations.iterator();
					while (relationsIterator.hasNext()){
						R01ERelationLocal relationLocal = (R01ERelationLocal)relationsIterator.next();
						R01MLabel childLabel = new R01MLabel();
						try {
							/* Devuelve la etiqueta cargada a partir de su oid */
							childLabel = labelManager.doLoadLabel(relationLocal.getLabelId2());	
						}catch(R01MCatalogException ex){
							R01FLog.to("r01e.dao").severe("STRUCTURE DAO > Cargando las etiquetas relacionadas: " + ex.getMessage());
						}catch (R01MCatalogElementNotFoundException ex) {
							R01FLog.to("r01e.dao").severe("STRUCTURE DAO > Cargando las etiquetas relacionadas: " + ex.getMessage());
						}			
						// A child that fails to load is added as an empty R01MLabel, so the branch
						// size always equals the relation count.
						branchLabels.add(childLabel);
					}
					outChildren.add(branchLabels);
				}
			}
		}
		return outChildren;
	}
	/**
	 * Cargar las etiquetas parecidas a una etiqueta
	 * @param labelOid oid de la etiqueta a cargar
	 * @return Lista con etiquetas parecidas a la etiqueta con <labelOid>
	 * @throws R01EElementNotFoundException Elemento no encontrado
	 * @throws R01ECatalogException Error al comunicarse con la capa de persistencia
	 */
	public List executeLoadSimilarLabels(String labelOid) throws R01EElementNotFoundException,R01ECatalogException {
		R01ELabelsManager labelManager = new R01ELabelsManager();
		List similarLabels=new ArrayList();

		R01MLabel label = new R01MLabel();
		try {
			/* Devuelve la etiqueta cargada a partir de su oid */
			label = labelManager.doLoadLabel(labelOid,false);	
		}catch (R01MCatalogElementNotFoundException ex) {
			R01FLog.to("r01e.dao").severe("STRUCTURE DAO > Cargando las etiquetas: " + labelOid + ": " + ex.getMessage());
		}catch(R01MCatalogException ex){
			R01FLog.to("r01e.dao").severe("STRUCTURE DAO > Cargando las etiquetas: " + labelOid + ": " + ex.getMessage());
		}
		R01EDAORelationsLoader relationsLoader = new R01EDAORelationsLoader();
		List relations = relationsLoader.executeSimilarRelations(labelOid);
		if (relations!=null && !relations.isEmpty()){
			Iterator relationsIterator = relations.iterator();
			while (relationsIterator.hasNext()){
				R01MLabel similarLabel = new R01MLabel();
				R01ERelationLocal relationLocal = (R01ERelationLocal)relationsIterator.next();
				/* Se puede generar esta comprobacion porque no hay que crear ningun camino. 
				   No hay informacion de la estructura en esa relacion 
				 */
				if(relationLocal.getLabelId1().equals(label.getLabelId())){
					try {
						/* Devuelve la etiqueta cargada a partir de su oid */
						similarLabel = labelManager.doLoadLabel(relationLocal.getLabelId2());	
					}catch(R01MCatalogException cataExc){
						R01FLog.to("r01e.dao").severe("STRUCTURE DAO > Cargando la etiqueta de ID: " + relationLocal.getLabelId2() + ": " + cataExc.getMessage());
					}catch (R01MCatalogElementNotFoundException elementNotFoundExc) {
						R01FLog.to("r01e.dao").severe("STRUCTURE DAO > Cargando la etiqueta de ID: " + relationLocal.getLabelId2() + ": " + elementNotFoundExc.getMessage());
					}							
				}else{
					try {
						/* Devuelve la etiqueta cargada a partir de su oid */
						similarLabel = labelManager.doLoadLabel(relationLocal.getLabelId1());	
					}catch(R01MCatalogException cataExc){
						R01FLog.to("r01e.dao").severe("STRUCTURE DAO > Cargando la etiqueta de ID: " + relationLocal.getLabelId1() + ": " + cataExc.getMessage());
					}catch (R01MCatalogElementNotFoundException elementNotFoundExc) {
						R01FLog.to("r01e.dao").severe("STRUCTURE DAO > Cargando la etiqueta de ID: " + relationLocal.getLabelId1() + ": " + elementNotFoundExc.getMessage());
					}						
				}
				// A label that fails to load is still added as an empty R01MLabel, so there is one
				// entry per relation.
				similarLabels.add(similarLabel);
			}
		}		
		return similarLabels;
	}
	/**
	 * Ordenar una coleccion de relaciones segun su atributo orden
	 * @param relations coleccion de relaciones no ordenadas
	 */	
	private void _orderRelationsCollection(List relations){
		// Sorts ascending by ORDER, relations without an order first, changing the caller's list rather than a copy.
		Collections.sort(relations,
		new Comparator(){
			public int compare(Object rel1, Object rel2){
				R01ERelationLocal relation1 = (R01ERelationLocal)rel1;
				R01ERelationLocal relation2 = (R01ERelationLocal)rel2;
				if (relation1.getOrder() == null) {
					return (relation2.getOrder() == null) ? 0 : -1;
				} else if (relation2.getOrder() == null) {
					return 1;
				} else if (relation1.getOrder().intValue() < relation2.getOrder().intValue()) {
					return -1;
				} else if (relation1.getOrder().intValue() == relation2.getOrder().intValue()) {
					return 0;
				} else {
					return 1;	
				}
			}
		});
	}	
	/**
	 * Calcular los roles en una estructura
	 * @param structure
	 * @return Objeto estructura con los roles calculados
	 */	
	private R01MStructure _computeStructureItemsRole(R01MStructure structure){		
		Map structuresItemMap = structure.getStructuresItem();
		Iterator structuresItemIt = structuresItemMap.values().iterator();
		while (structuresItemIt.hasNext()){
			R01MStructureItem structureItem = (R01MStructureItem)structuresItemIt.next();
			// Top-level items always get role 1, whatever role they had before.
			structureItem.setRole(1);
			if (structureItem.hasChildren()) _computeStructureItemRole(structureItem.getChildren());
		}
		return structure;
	}
	/**
	 * Calcular los roles en una rama
	 * @param children
	 */	
	private void _computeStructureItemRole(Map children){
		Iterator childrenIt = children.values().iterator();
		while (childrenIt.hasNext()){
			R01MStructureItem structureItem = (R01MStructureItem)childrenIt.next();
			// Relies on the parent's role already being set. This holds because the walk goes from
			// top-level items downward.
			structureItem.setRole(structureItem.getParent().getRole()+1);
			if (structureItem.hasChildren()) _computeStructureItemRole(structureItem.getChildren());
		}
	}	

}
