package com.solmevo.r01e.loaddownloadlabels.util;

import com.solmevo.r01e.loaddownloadlabels.datos.R01EExcelSheet;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Libro excel en memoria: nombre de hoja -> R01EExcelSheet.
 */
public class R01EExcelBook implements Serializable {
	private static final long serialVersionUID = -1873405502947116842L;
	private Hashtable sheets = new Hashtable();

	public Hashtable getSheets() { return sheets; }

	/**
	 * La hoja del libro (la primera si hay varias), null si esta vacio.
	 */
	public R01EExcelSheet getSheet() {
		Enumeration e = sheets.elements();
		return e.hasMoreElements() ? (R01EExcelSheet)e.nextElement() : null;
	}
}
