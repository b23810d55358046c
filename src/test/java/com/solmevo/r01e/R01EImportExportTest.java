/*
 * Round-trips a bag's labels through Excel workbooks with R01EImportExportHelper, using the base
 * class's bean to set up and check data. The export test reads back with POI what went to a file
 * and to a stream and compares them cell by cell. The import tests write sheets with POI, run
 * loadDates, then load what the catalog stored and search the error text the helper collected.
 */
package com.solmevo.r01e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solmevo.r01e.services.helpers.R01EImportExportHelper;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.cataloguing.structures.R01MTerm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Excel export (unloadDate) and import (loadDates) of a bag's labels through the deployed catalog.
 */
public class R01EImportExportTest extends R01ECatalogTestBase {

	/**
	 * Gives each test fresh files; newFile refuses a name that already exists in the folder.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void exportWritesOneRowPerTermToFileAndStream() throws Exception {
		String bag = newBag(unique("export"));
		String a = newLabel(bag, unique("a"));
		String b = newLabel(bag, unique("b"));
		File file = tmp.newFile("export.xls");
		// Built with a path, the helper writes to that file; built without one, it writes to the
		// given stream. Both outputs must give the same rows.
		new R01EImportExportHelper(file.getPath()).unloadDate(bag);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new R01EImportExportHelper().unloadDate(bag, out);

		List rows = rows(new FileInputStream(file));
		assertEquals(rows, rows(new ByteArrayInputStream(out.toByteArray())));
		// Six rows: two labels, each with the es synonym and the two standardized terms from
		// label().
		assertEquals(6, rows.size());
		String[] guids = {a, b};
		for (int l = 0; l < 2; l++) {
			R01MLabel label = catalog.doLoadLabel(guids[l], true);
			String d = label.getDescription();
			// ordered by description, term type and language: N es, S es, S eu
			assertEquals(Arrays.asList(new String[] {guids[l], d, "es", "N", d + " sin", label.getExtOID()}), rows.get(3 * l));
			// After a label's first row, which carries its guid, description and external id, the
			// following rows start with SAME and leave those two cells empty.
			assertEquals(Arrays.asList(new String[] {"SAME", "", "es", "S", d, ""}), rows.get(3 * l + 1));
			assertEquals(Arrays.asList(new String[] {"SAME", "", "eu", "S", d + " eu", ""}), rows.get(3 * l + 2));
		}
	}

	@Test
	public void importCreatesNewLabelsSavesOwnAndReportsTheRest() throws Throwable {
		String bag = newBag(unique("import"));
		String own = newLabel(bag, unique("propia"));
		String foreign = newLabel(newBag(unique("ajena")), "ajena");
		String desc = unique("nueva");
		// NEW creates a label, SAME adds a term to the label above it, and a guid saves that
		// label. The row with an empty first cell, the label of another bag and the unknown guid
		// must end up in the error text, not in the bag.
		StringBuffer errores = load(bag, new String[][][] {{
				{"NEW", desc, "es", "S", "nuevo", "ext-nueva"},
				{"SAME", "", "eu", "S", "nuevo eu", ""},
				{"SAME", "", "es", "N", "nuevo sin", ""},
				{"", "", "es", "S", "ilegible", ""},
				{own, "cambiada", "es", "S", "cambiado", "ext-propia"},
				{"SAME", "", "eu", "S", "cambiado eu", ""},
				{foreign, "robada", "es", "S", "robado", ""},
				{"no-such-label", "perdida", "es", "S", "perdido", ""}}});

		Collection labels = catalog.doLoadLabels(bag, true);
		// Only the own label and the one created from NEW are in the bag.
		assertEquals(2, labels.size());
		R01MLabel created = null;
		for (Iterator it = labels.iterator(); it.hasNext();) {
			R01MLabel label = (R01MLabel) it.next();
			if (!own.equals(label.getOid())) created = label;
		}
		assertEquals(desc, created.getDescription());
		assertEquals("ext-nueva", created.getExtOID());
		assertEquals("nuevo", value(created, "es"));
		assertEquals("nuevo eu", value(created, "eu"));
		assertEquals("nuevo sin", ((R01MTerm) ((List) created.getLanguageSynonyms().get("es")).get(0)).getValue());

		R01MLabel saved = catalog.doLoadLabel(own, true);
		assertEquals("cambiada", saved.getDescription());
		assertEquals("cambiado", value(saved, "es"));
		assertEquals("cambiado eu", value(saved, "eu"));
		// The sheet lists no synonym for the own label, so the es synonym from label() is gone
		// after import.
		assertTrue("old synonym kept", saved.getLanguageSynonyms().isEmpty());

		// The other bag's label keeps its description; its row was reported instead of saved.
		assertEquals("ajena", catalog.doLoadLabel(foreign, true).getDescription());
		assertTrue(errores.toString(), errores.indexOf("[ilegible]") >= 0);
		assertTrue(errores.toString(), errores.indexOf(foreign) >= 0);
		assertTrue(errores.toString(), errores.indexOf("no-such-label") >= 0);
	}

	@Test
	public void importOfTwoSheetsCreatesTheLastLabelOfEachOnce() throws Throwable {
		String bag = newBag(unique("sheets"));
		// Each sheet holds one NEW row, so a count of two means both sheets were read and each
		// label created once.
		load(bag, new String[][][] {
				{{"NEW", unique("uno"), "es", "S", "uno", ""}},
				{{"NEW", unique("dos"), "es", "S", "dos", ""}}});
		assertEquals(2, catalog.doLoadLabels(bag, true).size());
	}

	/** Writes the sheets to an .xls file and imports it into the bag; returns the errors */
	private StringBuffer load(String bag, String[][][] sheets) throws Throwable {
		// A unique name lets a test call load more than once in the same folder.
		File file = tmp.newFile(unique("import") + ".xls");
		HSSFWorkbook wb = new HSSFWorkbook();
		for (int s = 0; s < sheets.length; s++) {
			HSSFSheet sheet = wb.createSheet("Hoja" + (s + 1));
			for (int r = 0; r < sheets[s].length; r++) {
				HSSFRow row = sheet.createRow(r);
				for (int c = 0; c < sheets[s][r].length; c++) row.createCell(c).setCellValue(sheets[s][r][c]);
			}
		}
		FileOutputStream out = new FileOutputStream(file);
		wb.write(out);
		out.close();
		R01EImportExportHelper helper = new R01EImportExportHelper(file.getPath());
		// The target bag is set before loadDates runs the import.
		helper.setBag(bag);
		StringBuffer errores = new StringBuffer();
		helper.loadDates(errores);
		return errores;
	}

	/** Rows of the "Etiquetas" sheet, six cells each as text */
	private static List rows(InputStream in) throws Exception {
		HSSFWorkbook wb = new HSSFWorkbook(in);
		in.close();
		HSSFSheet sheet = wb.getSheet("Etiquetas");
		// The export holds exactly one sheet, the one named Etiquetas.
		assertEquals(1, wb.getNumberOfSheets());
		DataFormatter f = new DataFormatter();
		List rows = new ArrayList();
		for (int r = 0; r <= sheet.getLastRowNum(); r++) {
			List cells = new ArrayList();
			// DataFormatter gives each cell as its displayed text; the first six columns are read
			// from every row up to the last.
			for (int c = 0; c < 6; c++) cells.add(f.formatCellValue(sheet.getRow(r).getCell(c)));
			rows.add(cells);
		}
		return rows;
	}

	private static String value(R01MLabel label, String language) {
		return ((R01MTerm) label.getStandardizedTerms().get(language)).getValue();
	}
}
