package com.solmevo.r01e.loaddownloadlabels.util;

import com.solmevo.r01e.loaddownloadlabels.datos.R01EExcelSheet;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Escribe la hoja del libro en un fichero excel (.xls) o en un stream.
 */
public class R01EExcelWriter implements Serializable {
	private static final long serialVersionUID = 6090337385316027214L;
	private String path;
	private transient OutputStream out;
	private R01EExcelBook book = new R01EExcelBook();

	public R01EExcelWriter(String pPath, R01EExcelSheet pSheet) {
		path = pPath;
		book.getSheets().put(pSheet.getName(), pSheet);
	}

	public R01EExcelWriter(OutputStream pOut) {
		out = pOut;
	}

	public R01EExcelBook getBook() { return book; }

	/**
	 * Escribe la hoja del libro con el nombre dado (la guardada con ese nombre o, si no hay,
	 * la hoja del libro), que queda en el libro bajo ese nombre. El stream no se cierra.
	 */
	public void writeSheet(String pName) throws IOException {
		R01EExcelSheet sheet = (R01EExcelSheet)book.getSheets().get(pName);
		if (sheet == null) sheet = book.getSheet();
		book.getSheets().clear();
		book.getSheets().put(pName, sheet);

		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet hoja = wb.createSheet(pName);
		List filas = sheet.getContent();
		for (int i = 0; i < filas.size(); i++) {
			String[] fila = (String[])filas.get(i);
			HSSFRow row = hoja.createRow(i);
			for (int j = 0; j < fila.length; j++) {
				if (fila[j] != null) row.createCell(j).setCellValue(fila[j]);
			}
		}
		OutputStream os = (out != null) ? out : new FileOutputStream(path);
		try {
			wb.write(os);
			os.flush();
		} finally {
			if (os != out) os.close();
			wb.close();
		}
	}
}
