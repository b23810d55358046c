package com.solmevo.r01e.loaddownloadlabels.datos;

import com.solmevo.r01e.util.R01EProperties;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.cataloguing.structures.R01MTerm;

import java.util.List;

/**
 * Filas excel de etiquetas, una por termino: [0] GUID_03 ("NEW" = etiqueta nueva, "SAME" = otro
 * termino de la etiqueta de arriba), [1] descripcion, [2] idioma, [3] tipo S/N, [4] valor del
 * termino, [5] OID externo.
 */
public class R01ELabelObj {
	private static final String NEW = "NEW";
	private static final String SAME = "SAME";

	/**
	 * GUID_03 de la fila (sin blancos); R01MCatalogException si la fila no se puede leer.
	 */
	public static String getGUID_03(String[] row) throws R01MCatalogException {
		if (row == null || row.length < 6 || _text(row[0]) == null) {
			throw new R01MCatalogException("Fila excel sin GUID_03 valido");
		}
		return _text(row[0]);
	}

	/**
	 * Marca la fila como "SAME" y borra los datos de la etiqueta (descripcion y OID externo).
	 * Modifica la propia fila y la devuelve.
	 */
	public static String[] deleteLabelData(String[] row) {
		row[0] = SAME;
		row[1] = "";
		row[5] = "";
		return row;
	}

	/**
	 * Etiqueta con los datos de la primera fila y un termino por fila ("S" normalizado, "N"
	 * sinonimo). Sin GUID si es "NEW". Las filas que no se pueden leer se anaden a errores.
	 */
	public static R01MLabel getLabel(List rows, StringBuffer errores) throws R01MCatalogException {
		String[] first = (String[])rows.get(0);
		R01MLabel label = new R01MLabel();
		String guid = getGUID_03(first);
		if (!guid.equalsIgnoreCase(NEW)) label.setOid(guid);
		label.setDescription(_text(first[1]));
		label.setExtOID(_text(first[5]));

		for (int i = 0; i < rows.size(); i++) {
			String[] row = (String[])rows.get(i);
			String language = _text(row[2]);
			String type = _text(row[3]);
			String value = _text(row[4]);
			if (language == null || value == null) {
				errores.append(composeDebugInfo(row));
			} else if (R01EProperties.standardizedTermType.equalsIgnoreCase(type)) {
				R01MTerm term = new R01MTerm(value, language);
				term.setType(R01EProperties.standardizedTermType);
				label.addStandardizedTerm(term);
			} else if (R01EProperties.synonymousTermType.equalsIgnoreCase(type)) {
				R01MTerm term = new R01MTerm(value, language);
				term.setType(R01EProperties.synonymousTermType);
				label.addLanguageSynonymous(term);
			} else {
				errores.append(composeDebugInfo(row));
			}
		}
		return label;
	}

	public static String composeDebugInfo(String[] row) {
		StringBuffer sb = new StringBuffer("Fila excel:");
		for (int i = 0; row != null && i < row.length; i++) {
			sb.append(" [").append(row[i]).append("]");
		}
		return sb.append("\n").toString();
	}

	/** Texto sin blancos; null si esta vacio */
	private static String _text(String s) {
		return (s == null || s.trim().length() == 0) ? null : s.trim();
	}
}
