/* Stand-in for the r01m catalog client's R01MStructure: a structure, its definition and its top-level items (data-transfer object). */
package com.solmevo.r01m.objects.cataloguing.structures;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Estructura: definicion y elementos de primer nivel (GUID de la etiqueta raiz -> R01MStructureItem,
 * en orden de insercion).
 */
public class R01MStructure implements Serializable {

	private R01MStructureDefinition _sDefinition;
	private Map _structuresItem = new LinkedHashMap();

	public R01MStructureDefinition getSDefinition() {
		return _sDefinition;
	}

	public void setSDefinition(R01MStructureDefinition sDefinition) {
		_sDefinition = sDefinition;
	}

	public Map getStructuresItem() {
		return _structuresItem;
	}

	/** Anade un elemento de primer nivel bajo el GUID de su etiqueta raiz; guarda su posicion (desde 1). */
	public void addStructureItem(R01MStructureItem item) {
		String key = item.getRootLabel().getOid();
		R01MStructureItem previous = (R01MStructureItem) _structuresItem.put(key, item);
		item._position = (previous != null) ? previous._position : _structuresItem.size();
	}
}
