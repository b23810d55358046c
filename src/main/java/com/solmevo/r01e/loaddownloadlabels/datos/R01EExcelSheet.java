package com.solmevo.r01e.loaddownloadlabels.datos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Hoja excel en memoria: su nombre y sus filas (String[6], ver R01ELabelObj).
 */
public class R01EExcelSheet implements Serializable {
	private static final long serialVersionUID = 4419284711520263581L;
	private String name;
	private List content = new ArrayList();

	public R01EExcelSheet(String pName) {
		name = pName;
	}

	public String getName() { return name; }
	public List getContent() { return content; }

	public void addRow(String[] pRow) {
		content.add(pRow);
	}
}
