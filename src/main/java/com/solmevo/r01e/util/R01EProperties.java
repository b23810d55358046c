package com.solmevo.r01e.util;

/**
 * Constantes del servicio de catalogacion: codigo de aplicacion, codigos de relacion y de termino,
 * GUIDs especiales y el estado de las estructuras habilitadas.
 */
public class R01EProperties {

	/** Codigo de aplicacion (el mismo que R01MConstants.STRUCTURES_APPCODE) */
	public static final String applicationCode = "r01e";

	/** Tipo de relacion jerarquica */
	public static final String hierarchyRelationCode = "H";
	/** Tipo de relacion de similitud */
	public static final String similarityRelationCode = "R";

	/** Tipo de termino normalizado */
	public static final String standardizedTermType = "S";
	/** Tipo de termino sinonimo */
	public static final String synonymousTermType = "N";

	/** GUID que representa la raiz de una estructura (etiqueta de id 0) */
	public static final String rootLabelGUID = "r01eRootLabel";
	/** GUID de la etiqueta constante: la raiz, bajo la que cuelga una estructura vacia */
	public static final String cteLabelGUID = rootLabelGUID;
	/** GUID de la estructura constante, que no se guarda en las caches */
	public static final String cteStructureGUID = "r01eCteStructure";

	/** Estado de una estructura habilitada */
	public static final String structureStatusEnabled = "A";

	private R01EProperties() {
		/* nothing */
	}
}
