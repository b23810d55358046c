/*
 * Caches catalog structures, their definitions and per-bag structure lists in three static maps
 * that every instance shares, and passes server work to a helper behind R01EStructuresManagerBzd.
 * Load methods answer from the maps unless told to go to the server, and they fill the maps from
 * whatever the helper returns. Create, update and remove methods first change the server through
 * the helper. They then reload the structure with forceServer true, find its bag through the
 * catalog client, and patch the cached bag lists under each key the structure's state and type can
 * fall under. The bag-list patching only touches keys already present, so a bag list must first be
 * loaded by doLoadStructuresInBag before later changes keep it current.
 */
package com.solmevo.r01e.services;

import com.solmevo.r01e.services.helpers.R01EStructuresManagerHelper;
import com.solmevo.r01e.services.interfaces.R01EStructuresManagerBzd;
import com.solmevo.r01e.util.R01EProperties;
import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.util.StateMap;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotFoundException;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotRemovableException;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.objects.cataloguing.structures.R01MRelation;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructure;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition;
import com.solmevo.r01m.services.R01MClientFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class R01EStructuresManager {

	
	/**
	 * Maps keys of the form bag$status$type, built by structureKey, to the collection the helper
	 * returned for that bag query. An empty status or type stands for an unfiltered query, so one
	 * structure can sit in up to four collections of the same bag.
	 */
	private static Map _bagsLoadedStructruesCache = new StateMap();
	/**
	 * Maps a structure GUID to its definition. It is filled by definition loads, by copying from
	 * full structures already cached, and on create and update.
	 */
	private static Map _loadedStructureDefsCache = new StateMap();
	/**
	 * Maps a structure GUID to the full structure. It is refreshed through
	 * _updateLoadedStructuresCache after every load from the server and every save.
	 */
	private static Map _loadedStructuresCache = new StateMap();

	/**
	 * Each instance gets its own helper, while the static caches above are shared by all
	 * instances.
	 */
	private R01EStructuresManagerBzd _structureManager = new R01EStructuresManagerHelper();	
	/*******************************************************************************************************/
	/****************************** METODOS DE CARGA DE ESTRUCTURAS ****************************************/
	/*******************************************************************************************************/
	private static String structureKey(String bagGuid, String status, String type){
		// Status comes before type in the key: bag "B1", status "pub" and type "t" give
		// "B1$pub$t". A null part is appended as the text "null", which is why
		// doLoadStructuresInBag first turns a null type or status into an empty string.
		return new StringBuffer().append(bagGuid)
								 .append("$")
								 .append(status)
								 .append("$")
								 .append(type)
								 .toString();
	}

	/**
	 * With forceServer false, a cached structure is returned at once and the server is not asked.
	 */
	public R01MStructure doLoadStructure(String structureOid, boolean forceServer)						
		throws R01MCatalogElementNotFoundException, R01MCatalogException {
		
		R01MStructure structure = new R01MStructure();
		//Primero mirar si esta cargada la estructura
		if(forceServer){
			// A forced load skips the cache check but still overwrites the cached entry below, so
			// callers use this path after a server-side change to refresh the cache.
			structure = this._structureManager.execLoadStructure(structureOid);
		}else if(_loadedStructuresCache.containsKey(structureOid)){
			return (R01MStructure)_loadedStructuresCache.get(structureOid);
		}else{
			structure = this._structureManager.execLoadStructure(structureOid);
		}
		// A null result from the helper is returned as it is and leaves the cache untouched.
		if(structure != null){
			this._updateLoadedStructuresCache(structure);
		}
		return structure; 
	}

	/**
	 * No caching here, so every call reaches the helper and is logged at finest level.
	 */
	public Collection doLoadStructuresWithLabel(String labelOid)
		throws R01MCatalogException {
		R01FLog.to("r01e.services")
			   .finest(new StringBuffer().append("\tdoloadStructure labelGUID: ")
								   		 .append(labelOid)
								   		 .toString());			  		
		return this._structureManager.execLoadStructuresWithLabel(labelOid);
	}

	/**
	 * Looks in order at: a forced server load, the definitions cache, and then the definition
	 * inside a cached full structure. That last definition is copied into the definitions cache so
	 * the next call is answered by the first map. The helper is asked only when neither map has
	 * the GUID.
	 */
	public R01MStructureDefinition doLoadStructureDefinition(String structureOid, boolean forceServer)
									throws R01MCatalogException, R01MCatalogElementNotFoundException {
		
		R01MStructureDefinition structureDef = new R01MStructureDefinition();
		//Primero mirar si esta cargada la estructura
		if(forceServer){
			structureDef = this._structureManager.execLoadStructureDefinition(structureOid);
		}else if(_loadedStructureDefsCache.containsKey(structureOid)){
			return (R01MStructureDefinition)_loadedStructureDefsCache.get(structureOid);
		}else if(_loadedStructuresCache.containsKey(structureOid)){
			R01MStructure structure  = (R01MStructure)_loadedStructuresCache.get(structureOid);
			_loadedStructureDefsCache.put(structureOid, structure.getSDefinition());
			return structure.getSDefinition();
		}else{
			structureDef = this._structureManager.execLoadStructureDefinition(structureOid);
		}
		
		if(structureDef != null){
			_loadedStructureDefsCache.put(structureOid, structureDef);
		}
		
		return structureDef; 
	}

	/**
	 * Returns null without calling the helper when all three filters are null or empty, so an
	 * unfiltered query never reaches the server. The returned collection itself is not cached, so
	 * repeated calls always go to the server.
	 */
	public Collection doLoadStructureDefinitions(Collection bagOids, String structureType, String structureStatus) throws R01MCatalogElementNotFoundException, R01MCatalogException{
		Collection structureDefCol = null;			
		if((bagOids != null && !bagOids.isEmpty()) ||
		   (structureType != null && !structureType.equals("")) ||
		   (structureStatus != null && !structureStatus.equals(""))){
			structureDefCol = this._structureManager.execLoadStructureDefinitionsByTypeStatus(bagOids, structureType, structureStatus);
			if(structureDefCol != null){
				Iterator structureDefIt = structureDefCol.iterator();
				while(structureDefIt.hasNext()){
					R01MStructureDefinition structureDef = (R01MStructureDefinition)structureDefIt.next();
					// Each definition is cached under its own GUID, so later
					// doLoadStructureDefinition calls for any of them skip the server.
					_loadedStructureDefsCache.put(structureDef.getStructureGUID(), structureDef);
				}
			}
		}
		return structureDefCol;			
	}
	
	/**
	 * A null bag gives null at once. A hit returns the very collection stored earlier, which the
	 * update and remove methods later change in place, so callers holding it see those changes.
	 */
	public Collection doLoadStructuresInBag(String bagOid, String type, String status) throws R01MCatalogElementNotFoundException, R01MCatalogException{
		
		Collection structures;

		if(bagOid == null){
			return null;
		}
		if(type == null){
			type = "";
		}
		if(status == null){
			status = "";
		}
		//obtenemos la key que deberian tener nuestras estructuras 
		//y compruebo que las estructuras han sido cargadas/recuperadas
		String structureKey = R01EStructuresManager.structureKey(bagOid, status, type);
		if(this._bagsLoadedStructruesCache.isEmpty() || !this._bagsLoadedStructruesCache.containsKey(structureKey) ){
			// On a miss, the helper's collection is stored under the key, and each structure in it
			// is also cached by GUID so that doLoadStructure can answer for it.
			structures = this._structureManager.execLoadStructuresInBag(bagOid, type, status);
			if(structures != null){
				this._bagsLoadedStructruesCache.put(structureKey, structures);
				R01FLog.to("r01e.manager").info(new StringBuffer().append("Bolsas cargadas ")
																.append(this._bagsLoadedStructruesCache.size())
																.toString());

				Iterator structuresIt = structures.iterator();
				while(structuresIt.hasNext()){
					R01MStructure structure = (R01MStructure)structuresIt.next();
					this._updateLoadedStructuresCache(structure);
				}
			}
		}else{
			return (Collection)this._bagsLoadedStructruesCache.get(structureKey);
		}
		return structures;
	}
	

	/*******************************************************************************************************/
	/******************************** METODOS DE CREACION DE ESTRUCTURAS ***********************************/
	/*******************************************************************************************************/
	public String doCreateStructure(R01MStructure structure, String bagOid)
		throws R01MDuplicateCatalogElementException, R01MCatalogElementNotFoundException, R01MCatalogException {
		// The server assigns the GUID. It is written back into the caller's definition before
		// caching, so the caller's structure object is what gets passed to both caches.
		String structureGuid = _structureManager.execSaveStructure(structure, bagOid);
		
		//actualizar la cach? de estructuras
		structure.getSDefinition().setStructureGUID(structureGuid);
		this._updateLoadedStructuresCache(structure);
		// The bag lists only gain the new structure if one of the bag's four matching keys was
		// already loaded.
		this._loadedStructureDefsCache.put(structureGuid, structure.getSDefinition());
		
		//actualizar la cach? de bolsas-estructuras cargadas
		this._updateBagsLoadedStructruesCache(bagOid, structure);
				
		return structureGuid; 
	}

	/*******************************************************************************************************/
	/***************************** METODOS DE ACTUALIZACION DE ESTRUCTURAS *********************************/
	/*******************************************************************************************************/		
	public Map doUpdateRelations(String structureOid, String labelOid, List rels) 
		throws R01MCatalogElementNotRemovableException, R01MCatalogElementNotFoundException, R01MCatalogException {
		// The errors map comes straight from the helper. The cache refresh below is skipped for a
		// null or empty GUID, or for one equal, ignoring case, to R01EProperties.cteStructureGUID;
		// in those cases only the errors are returned.
		Map errors = new HashMap();

			errors = this._structureManager.execUpdateRelations(structureOid, labelOid, rels);

		if(structureOid != null && !structureOid.equalsIgnoreCase("") && !structureOid.equalsIgnoreCase(R01EProperties.cteStructureGUID)){
			// The forced reload already refreshes the structure cache. The bag is then fetched
			// from the catalog API so that its cached lists can take the new structure.
			R01MStructure structure = this.doLoadStructure(structureOid, true);
			//hay q actualizar la estructura en nuestras caches
			this._updateLoadedStructuresCache(structure);
			//hay q actualizar la bolsa correspondiente
			R01MBag bag = R01MClientFactory.getCatalogAPI().loadBagWithStructure(structureOid);
			this._updateBagsLoadedStructruesCache(bag.getBagGUID(), structure);
		}

		
		return errors;
	}

	public void doUpdateOrderRelations(List relations) throws R01MCatalogElementNotFoundException, R01MCatalogException {
		
		String structureGuid = null;
		String labelGuid1 = null;
		// A null list starts as not unique.
		boolean uniqueStructure = (relations != null);

		if(relations != null && !relations.isEmpty()){
			structureGuid=((R01MRelation)relations.get(0)).getStructureGuid();
			// The first relation's structure GUID and parent label are the reference that every
			// relation is compared against.
			labelGuid1 =((R01MRelation)relations.get(0)).getLabelGuid1();
		}
		// Every relation must have the same structure GUID and parent label as the first one. A
		// single mismatch, or a null list, throws before anything is sent to the server.
		for(int i = 0; relations != null && i < relations.size(); i++){
			R01MRelation relation = (R01MRelation)relations.get(i);
			if(!relation.getStructureGuid().equals(structureGuid) || !relation.getLabelGuid1().equals(labelGuid1)){
				uniqueStructure = false;
				break;
			}
		}
		if(uniqueStructure){
			// The reorder is sent only after the check passes. The structure is then reloaded from
			// the server so the cached copies carry the new order.
			this._structureManager.execUpdateOrderRelations(relations);
			R01MStructure structure = this.doLoadStructure(structureGuid, true);
			//hay q actualizar la estructura en nuestras caches
			this._updateLoadedStructuresCache(structure);
			//hay q actualizar la bolsa correspondiente, obteniendo la correspondiente
			try{
				R01MBag bag = R01MClientFactory.getCatalogAPI().loadBagWithStructure(structureGuid);
				this._updateBagsLoadedStructruesCache(bag.getBagGUID(), structure);
			}catch(R01MCatalogException ex){
				// A catalog failure while finding the bag is rethrown wrapped in a new
				// R01MCatalogException, after the server reorder has already been done.
				throw new R01MCatalogException(ex);
			}
		}else{
			throw new R01MCatalogException("LAS RELACIONES DEBEN PERTENECER A UNA SOLA ESTRUCTURA, Y LA ETIQUETA PADRE " +
										   "DEBE SER LA MISMA. REVISA LA LISTA DE RELACIONES");
		}
	}

	/**
	 * The old definition is read before the update because bag lists are keyed by state and type.
	 * If either changes, the structure must leave the old keys and join the new ones. For example,
	 * with state going from "draft" to "pub" and type "t", it is removed from B$draft$t and
	 * B$draft$ and added to B$pub$t and B$pub$. B$$t and B$$ lose it and then get the reloaded
	 * copy.
	 */
	public void doUpdateStructureDefinition(R01MStructureDefinition structureDef) throws R01MCatalogException, R01MCatalogElementNotFoundException{
		//Obtener la definicion antes de modificarla para quitar la estructura de las colecciones de su estado y tipo anteriores
		R01MStructure oldStructure = new R01MStructure();
		oldStructure.setSDefinition(this._structureManager.execLoadStructureDefinition(structureDef.getStructureGUID()));
		//actualizar la definicion de la estructura
		this._structureManager.execUpdateStructureDefinition(structureDef);
		//volver a cargar la estructura desde el servidor
		R01MStructure structure = this.doLoadStructure(structureDef.getStructureGUID(), true);				

		//Si se ha modificado la estructura, habra que actualizarla en las dos posibles caches
		if(this._loadedStructureDefsCache != null && this._loadedStructureDefsCache.containsKey(structureDef.getStructureGUID())){
			// The definitions cache is only refreshed when it already held this GUID, and it then
			// stores the caller's definition object.
			this._loadedStructureDefsCache.remove(structureDef.getStructureGUID());
			this._loadedStructureDefsCache.put(structureDef.getStructureGUID(), structureDef);
		}
		this._updateLoadedStructuresCache(structure);
		//hay q actualizar la bolsa correspondiente, obteniendo la correspondiente
		try{
			R01MBag bag = R01MClientFactory.getCatalogAPI().loadBagWithStructure(structureDef.getStructureGUID());
			// Removal has to come before the update call, or the new copy would be added and then
			// dropped wherever the old and new keys coincide.
			this._removeBagsLoadedStructruesCache(bag.getBagGUID(), oldStructure);
			this._updateBagsLoadedStructruesCache(bag.getBagGUID(), structure);
		}catch(R01MCatalogException ex){
			throw new R01MCatalogException(ex);
		}
	}
	
	/**
	 * Follows the same old-definition, update, reload and bag-patch sequence as
	 * doUpdateStructureDefinition, and returns the helper's errors map.
	 */
	public Map doUpdateStructure(R01MStructure structure) throws R01MCatalogException, 
  										R01MCatalogElementNotFoundException,
  										R01MCatalogElementNotRemovableException{
		Map errors = null;
		//Obtener la definicion antes de modificarla para quitar la estructura de las colecciones de su estado y tipo anteriores
		R01MStructure oldStructure = new R01MStructure();
		oldStructure.setSDefinition(this._structureManager.execLoadStructureDefinition(structure.getSDefinition().getStructureGUID()));
		//Actualizar estructura/definicion
		errors = _structureManager.execUpdateStructure(structure);

		//Si se ha modificado la definicion, habra que actualizarla en las dos posibles caches
		if(this._loadedStructureDefsCache != null && this._loadedStructureDefsCache.containsKey(structure.getSDefinition().getStructureGUID())){
			this._loadedStructureDefsCache.remove(structure.getSDefinition().getStructureGUID());
			this._loadedStructureDefsCache.put(structure.getSDefinition().getStructureGUID(), structure.getSDefinition());
		}

		//tengo q hacer el load de dicha estructura de nuevo para tener las relaciones actualizadas
		R01MStructure newStructure = this.doLoadStructure(structure.getSDefinition().getStructureGUID(), true);				
		
		// The reload happens after the update, so the cached structure carries the relations as
		// the server now stores them rather than as the caller sent them.
		this._updateLoadedStructuresCache(newStructure);
		//hay q actualizar la bolsa correspondiente, obteniendo la correspondiente
		try{
			R01MBag bag = R01MClientFactory.getCatalogAPI().loadBagWithStructure(structure.getSDefinition().getStructureGUID());
			this._removeBagsLoadedStructruesCache(bag.getBagGUID(), oldStructure);
			this._updateBagsLoadedStructruesCache(bag.getBagGUID(), newStructure);
		}catch(R01MCatalogException ex){
			throw new R01MCatalogException(ex);
		}

		return errors;
	}						  										

	/*******************************************************************************************************/
	/*********************************** METODOS DE BORRADO DE ESTRUCTURAS *********************************/
	/*******************************************************************************************************/		
	public void doRemoveStructure(String structureOid) throws R01MCatalogException,
									R01MCatalogElementNotFoundException {
		//Obtener la estructura y su bolsa antes de borrarla para luego quitarla en la cache correspondiente
		R01MStructure structureToRemove = this.doLoadStructure(structureOid,false);
		// The structure and its bag are fetched before removal, so the bag lookup runs while the
		// server still knows the structure. The structure may come from the cache, and its state
		// and type decide which bag keys get cleaned.
		R01MBag bag = R01MClientFactory.getCatalogAPI().loadBagWithStructure(structureOid);
		
		this._structureManager.execRemoveStructure(structureOid);
				
		// Both GUID caches are cleared after the server call succeeds. If execRemoveStructure
		// throws, the caches keep the structure.
		if(_loadedStructureDefsCache.containsKey(structureOid)){
			_loadedStructureDefsCache.remove(structureOid);
		}
		if(_loadedStructuresCache.containsKey(structureOid)){
			_loadedStructuresCache.remove(structureOid);
		}
		
		// Uses the structure as loaded before removal, because it can no longer be read
		// afterwards.
		this._removeBagsLoadedStructruesCache(bag.getBagGUID(), structureToRemove);
	}

	/*******************************************************************************************************/
	/******************************************* METODOS COMUNES *******************************************/
	/*******************************************************************************************************/		
	public List doLoadChildren(List nodes, boolean ordered) throws R01MCatalogException, R01MCatalogElementNotFoundException {
		// A plain pass-through to the helper; nothing is cached.
		return this._structureManager.execLoadChildren(nodes, ordered);
	}


	/*******************************************************************************************************/
	/********************* Metodos de Eliminacion de Elementos de Mapas de Caches ***************************/
	/*******************************************************************************************************/

	//eliminar la estructura de las colecciones de los mapas correspondientes de la cach? de bolsas cargadas
	private void _removeBagsLoadedStructruesCache(String bagGuid, R01MStructure structure){
		
		// Tries all four keys a structure can be listed under: exact state and type, type only,
		// state only, and unfiltered. Keys never loaded are skipped inside
		// _removeBagsLoadedStructuresMap.
		String structureKey = R01EStructuresManager.structureKey(bagGuid, structure.getSDefinition().getStructureState(), structure.getSDefinition().getStructureType());
		_removeBagsLoadedStructuresMap(structureKey, structure);

		structureKey = R01EStructuresManager.structureKey(bagGuid, "", structure.getSDefinition().getStructureType());
		_removeBagsLoadedStructuresMap(structureKey, structure);

		structureKey = R01EStructuresManager.structureKey(bagGuid, structure.getSDefinition().getStructureState(), "");
		_removeBagsLoadedStructuresMap(structureKey, structure);

		structureKey = R01EStructuresManager.structureKey(bagGuid, "", "");
		_removeBagsLoadedStructuresMap(structureKey, structure);
	}
	
	//eliminar una estructura de un mapa de la cach? de bolsas cargadas
	private void _removeBagsLoadedStructuresMap(String structureKey, R01MStructure structureToRemove){
		Iterator structuresColIt;
		Collection structuresCol;
		
		// Only collections already in the cache are changed; a missing key means that bag query
		// was never loaded, so there is nothing to patch.
		if(this._bagsLoadedStructruesCache.isEmpty() || !this._bagsLoadedStructruesCache.containsKey(structureKey) ){
			return;
		}else{
			structuresCol = (Collection) this._bagsLoadedStructruesCache.get(structureKey);
			structuresColIt = structuresCol.iterator();
			R01MStructure structure = new R01MStructure();
			boolean found = false;
			while(structuresColIt.hasNext()){
				structure = (R01MStructure) structuresColIt.next();
				// Matching is by GUID, ignoring case, and only the first match is removed, so
				// duplicates with the same GUID would keep later copies.
				if(structure.getSDefinition().getStructureGUID().equalsIgnoreCase(structureToRemove.getSDefinition().getStructureGUID())){
					found = true;
					break;
				}
			}
			if(found){
				structuresCol.remove(structure);
			}
			this._bagsLoadedStructruesCache.remove(structureKey);
			// The same collection object, now changed in place, is put back under its key.
			this._bagsLoadedStructruesCache.put(structureKey, structuresCol);
		}
	}
	

	
	/***********************************************************************************************/
	/************************ Metodos de actualizacion de Cach?es **********************************/
	/***********************************************************************************************/

	
	//actualizar la coleccion de estructuras en el mapa correspondiente de la cach? de bolsas cargadas
	private void _updateBagsLoadedStructruesCache(String bagOid, R01MStructure structure){
		
		// Mirrors _removeBagsLoadedStructruesCache with the same four keys, so a structure is
		// added exactly where a later removal with the same state and type will look.
		String structureKey = R01EStructuresManager.structureKey(bagOid, structure.getSDefinition().getStructureState(), structure.getSDefinition().getStructureType());
		_updateBagsLoadedStructuresMap(structureKey, structure);

		structureKey = R01EStructuresManager.structureKey(bagOid, "", structure.getSDefinition().getStructureType());
		_updateBagsLoadedStructuresMap(structureKey, structure);

		structureKey = R01EStructuresManager.structureKey(bagOid, structure.getSDefinition().getStructureState(), "");
		_updateBagsLoadedStructuresMap(structureKey, structure);

		structureKey = R01EStructuresManager.structureKey(bagOid, "", "");
		_updateBagsLoadedStructuresMap(structureKey, structure);
	}
	
	//actualizar un mapa de la cach? de bolsas cargadas
	private void _updateBagsLoadedStructuresMap(String structureKey, R01MStructure structure){
		Collection structures;
		Iterator structureIt;
		
		// Like removal, this only patches keys already loaded and never creates a new bag list.
		if(this._bagsLoadedStructruesCache.isEmpty() || !this._bagsLoadedStructruesCache.containsKey(structureKey) ){
			return;
		}else{
			structures = (Collection) this._bagsLoadedStructruesCache.get(structureKey);
			structureIt = structures.iterator();
			R01MStructure structureToRemove = new R01MStructure();
			boolean toRemove = false;
			while(structureIt.hasNext()){
				structureToRemove = (R01MStructure) structureIt.next();
				
				// Entries whose GUID is null are never matched, so they stay and the new structure
				// is added next to them.
				if(structureToRemove.getSDefinition().getStructureGUID() != null && 
					structureToRemove.getSDefinition().getStructureGUID().equals(structure.getSDefinition().getStructureGUID())){
					toRemove = true;
					break;
				}
			}
			if(toRemove){
				structures.remove(structureToRemove);
			}
			// The structure is added whether or not an older copy was found, so a newly created
			// structure joins every loaded list of its bag that fits its state and type.
			structures.add(structure);
			this._bagsLoadedStructruesCache.put(structureKey, structures);
		}
	}
	
	
	/**
	 * Any earlier entry under the same GUID is replaced, so the cache holds one structure per
	 * GUID: the one most recently loaded or saved.
	 */
	private void _updateLoadedStructuresCache(R01MStructure structure){
		if(this._loadedStructuresCache.containsKey(structure.getSDefinition().getStructureGUID())){
			this._loadedStructuresCache.remove(structure.getSDefinition().getStructureGUID());
			this._loadedStructuresCache.put(structure.getSDefinition().getStructureGUID(),structure);
		}else{
			this._loadedStructuresCache.put(structure.getSDefinition().getStructureGUID(),structure);
		}
	}
	

	private void _updateLoadedStructureDefsCache(R01MStructureDefinition structureDef){
		if(this._loadedStructuresCache.containsKey(structureDef.getStructureGUID())){
			this._loadedStructuresCache.remove(structureDef.getStructureGUID());
			this._loadedStructuresCache.put(structureDef.getStructureGUID(),structureDef);
		}else{
			this._loadedStructuresCache.put(structureDef.getStructureGUID(),structureDef);
		}
	}

	
	
}
