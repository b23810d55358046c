package com.solmevo.r01e.loaddownloadlabels.util;

import com.solmevo.r01e.loaddownloadlabels.datos.R01EExcelSheet;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormatter;

/**
 * Lee todas las hojas de un fichero excel (.xls) en el libro: una fila String[6] por fila
 * de la hoja, las celdas como texto ("" si estan vacias).
 */
public class R01EExcelReader implements Serializable {
	private static final long serialVersionUID = -2950614466385718807L;
	private String path;
	private R01EExcelBook book = new R01EExcelBook();

	public R01EExcelReader(String pPath) {
		path = pPath;
	}

	public R01EExcelBook getBook() { return book; }

	/**
	 * Si el fichero no se puede leer se informa del error y el libro queda vacio.
	 */
	public void readAllSheets() {
		book.getSheets().clear();
		InputStream in = null;
		try {
			in = new FileInputStream(path);
			HSSFWorkbook wb = new HSSFWorkbook(in);
			DataFormatter formatter = new DataFormatter();
			for (int s = 0; s < wb.getNumberOfSheets(); s++) {
				HSSFSheet hoja = wb.getSheetAt(s);
				R01EExcelSheet sheet = new R01EExcelSheet(hoja.getSheetName());
				for (int i = 0; i <= hoja.getLastRowNum(); i++) {
					HSSFRow row = hoja.getRow(i);
					if (row == null) continue;
					String[] fila = new String[6];
					for (int j = 0; j < fila.length; j++) {
						fila[j] = formatter.formatCellValue(row.getCell(j));
					}
					sheet.addRow(fila);
				}
				book.getSheets().put(hoja.getSheetName(), sheet);
			}
			wb.close();
		} catch (Exception e) {
			System.err.println("Error al leer el fichero excel " + path);
			e.printStackTrace(System.err);
			book.getSheets().clear();
		} finally {
			try { if (in != null) in.close(); } catch (Exception ex) { /* nada */ }
		}
	}
}
