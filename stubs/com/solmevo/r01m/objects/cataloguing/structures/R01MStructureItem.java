/* Stand-in for the r01m catalog client's R01MStructureItem: a node of a structure tree (data-transfer object). */
package com.solmevo.r01m.objects.cataloguing.structures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.solmevo.r01e.util.R01EProperties;

/**
 * Nodo de una estructura: etiqueta raiz, padre, hijos (GUID de la etiqueta -> R01MStructureItem, en orden
 * de insercion), etiquetas similares, rol (nivel, 1 = primer nivel), GUID de relacion y definicion.
 */
public class R01MStructureItem implements Serializable {

	private R01MLabel _rootLabel;
	private R01MStructureItem _parent;
	private Map _children = new LinkedHashMap();
	private List _similarLabels = new ArrayList();
	private int _role;
	private String _relationGUID;
	private R01MStructureDefinition _structureDef;
	/** Posicion (desde 1) entre los elementos de primer nivel de su R01MStructure; 0 = desconocida */
	int _position;

	public R01MStructureItem(R01MLabel rootLabel) {
		_rootLabel = rootLabel;
	}

	public R01MLabel getRootLabel() {
		return _rootLabel;
	}

	public R01MStructureItem getParent() {
		return _parent;
	}

	public void setParent(R01MStructureItem parent) {
		_parent = parent;
	}

	public Map getChildren() {
		return _children;
	}

	public boolean hasChildren() {
		return !_children.isEmpty();
	}

	/** Anade un hijo bajo el GUID de su etiqueta raiz. */
	public void addChild(R01MStructureItem child) {
		_children.put(child.getRootLabel().getOid(), child);
	}

	public void addSimilarLabel(R01MStructureItem similar) {
		_similarLabels.add(similar);
	}

	public int getRole() {
		return _role;
	}

	public void setRole(int role) {
		_role = role;
	}

	public String getRelationGUID() {
		return _relationGUID;
	}

	public void setRelationGUID(String relationGUID) {
		_relationGUID = relationGUID;
	}

	public R01MStructureDefinition getStructureDef() {
		return _structureDef;
	}

	public void setStructureDef(R01MStructureDefinition structureDef) {
		_structureDef = structureDef;
	}

	/**
	 * Relaciones jerarquicas (R01MRelation) que guardan este elemento y su subarbol, por posicion:
	 * si no tiene padre, primero la relacion con la raiz; despues una por hijo (orden = posicion desde 1)
	 * y, a continuacion, las de cada hijo.
	 */
	public Collection getChildrenRelations() {
		List relations = new ArrayList();
		String structureGuid = (_structureDef == null) ? null : _structureDef.getStructureGUID();
		if (_parent == null) {
			relations.add(_relation(R01EProperties.rootLabelGUID, _rootLabel.getOid(), structureGuid,
									(_position > 0) ? String.valueOf(_position) : "1"));
		}
		_addChildrenRelations(relations, structureGuid);
		return relations;
	}

	private void _addChildrenRelations(List relations, String structureGuid) {
		Iterator it = _children.values().iterator();
		for (int i = 1; it.hasNext(); i++) {
			R01MStructureItem child = (R01MStructureItem) it.next();
			relations.add(_relation(_rootLabel.getOid(), child.getRootLabel().getOid(), structureGuid, String.valueOf(i)));
		}
		it = _children.values().iterator();
		while (it.hasNext()) {
			((R01MStructureItem) it.next())._addChildrenRelations(relations, structureGuid);
		}
	}

	private static R01MRelation _relation(String labelGuid1, String labelGuid2, String structureGuid, String order) {
		R01MRelation relation = new R01MRelation();
		relation.setLabelGuid1(labelGuid1);
		relation.setLabelGuid2(labelGuid2);
		relation.setRelationType(R01EProperties.hierarchyRelationCode);
		relation.setStructureGuid(structureGuid);
		relation.setOrder(order);
		return relation;
	}
}
