/*
 * Moves catalogue labels between Excel workbooks and the catalogue. Export builds a writer over
 * either a file path or an output stream and fills the "Etiquetas" sheet from R01EDAOLabelsExport.
 * It then blanks repeated label data in consecutive rows and writes the sheet out. Import reads
 * every sheet from the path and groups rows into labels by their GUID_03 column. It then either
 * creates each label in the bag held in strBag or saves it as an existing label through the
 * catalogue API. Path, bag, reader and writer are instance state, so the path and bag have to be
 * set before the load or unload calls.
 */
package com.solmevo.r01e.services.helpers;

import com.solmevo.r01e.dbhelppers.R01EDAOLabelsExport;
import com.solmevo.r01e.loaddownloadlabels.datos.R01EExcelSheet;
import com.solmevo.r01e.loaddownloadlabels.datos.R01ELabelObj;
import com.solmevo.r01e.loaddownloadlabels.util.R01EExcelReader;
import com.solmevo.r01e.loaddownloadlabels.util.R01EExcelWriter;
import com.solmevo.r01e.structures.exceptions.R01ECatalogException;
import com.solmevo.r01e.structures.exceptions.R01EElementNotFoundException;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.services.R01MClientFactory;

import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class R01EImportExportHelper implements Serializable{
	private static final long serialVersionUID = -3692604043751665110L;
	/**
	 * File path used by the reader on import and by the writer when no output stream was supplied.
	 */
	private String strPath;
	/**
	 * Target bag OID: new labels are created in it, and existing labels are only saved if they
	 * already belong to it.
	 */
	private String strBag;
	private R01EExcelReader reader;
	private R01EExcelWriter writer;

	public	String getPath() { return strPath; }
	public	String getBag() { return strBag; }
	public	R01EExcelReader	getReader() { return reader; }
	public	R01EExcelWriter	getWriter() { return writer; }

	public void setPath(String pStrPath) { strPath = pStrPath; }
	public void setBag(String pStrBolsa) { strBag = pStrBolsa; }
	public void setReader(R01EExcelReader pLector) { reader = pLector; }
	public void setWriter(R01EExcelWriter pEscritor) { writer = pEscritor; }

	public R01EImportExportHelper() 
	{
	}

	public R01EImportExportHelper(String pStrPath) 
	{
		this();
		setPath(pStrPath);
		initLog(pStrPath);
	}

	/**
	 * Builds a "[dd-mm-yyyy hh:mm:ss:mmm] " prefix from the current time. On any error it prints
	 * to stderr and returns the empty string.
	 */
	public static String getSystemDateHour()
	{
		StringBuffer fmtd = new StringBuffer(""); 
		try
		{
			Calendar raw = Calendar.getInstance();				
			
			String dia = (new Integer(raw.get(Calendar.DAY_OF_MONTH))).toString();
			// Calendar.MONTH is zero-based, so one is added to get 1–12.
			String mes = (new Integer(raw.get(Calendar.MONTH)+1)).toString();
			String anio = (new Integer(raw.get(Calendar.YEAR))).toString();
			String hora = (new Integer(raw.get(Calendar.HOUR_OF_DAY))).toString();
			String minuto = (new Integer(raw.get(Calendar.MINUTE))).toString();
			String segundo = (new Integer(raw.get(Calendar.SECOND))).toString();
			String milisegundo = (new Long((raw.getTime()).getTime() % 1000)).toString();
			
			// 0 + dia is string concatenation, so day 5 becomes "05"; the same padding applies to
			// month, hour, minute and second.
			if (dia.length() == 1) dia = 0 + dia;
			if (mes.length() == 1) mes = 0 + mes;
			if (hora.length() == 1) hora = 0 + hora;
			if (minuto.length() == 1) minuto = 0 + minuto;
			if (segundo.length() == 1) segundo = 0 + segundo;
			// Milliseconds are padded to three digits in two steps: 7 → "07" → "007", and 45 →
			// "045".
			if (milisegundo.length() == 1) milisegundo = 0 + milisegundo;
			if (milisegundo.length() == 2) milisegundo = 0 + milisegundo;
			
			fmtd.append("[");
			fmtd.append(dia);
			fmtd.append("-");
			fmtd.append(mes);
			fmtd.append("-");
			fmtd.append(anio);
			fmtd.append(" ");
			fmtd.append(hora);
			fmtd.append(":");
			fmtd.append(minuto);
			fmtd.append(":");
			fmtd.append(segundo);
			fmtd.append(":");
			fmtd.append(milisegundo);
			fmtd.append("] ");
		}
		catch (Throwable e)
		{
			System.err.println("Error al recuperar la fecha-hora del sistema");
			e.printStackTrace(System.err);
		}
		return fmtd.toString();
	}
	
	/**
	 * Walks the writer's sheet rows in order and compares each row's GUID_03 with the previous
	 * row's. The first row is compared against "" and matching rows are passed to deleteLabelData.
	 * A row whose GUID_03 cannot be read is printed and skipped without stopping the loop.
	 */
	public void treatDates()
	{
		String strGUID_03anterior = "";
		String strGUID_03 = ""; 
		String[] fila = new String[6];
		
		Iterator i = getWriter().getBook().getSheet().getContent().iterator();
		while (i.hasNext())
		{
			try
			{
				fila = (String[])i.next();
				strGUID_03 = R01ELabelObj.getGUID_03(fila);
				if (strGUID_03.equals(strGUID_03anterior))
				{
					fila = R01ELabelObj.deleteLabelData(fila);
				}
				strGUID_03anterior = strGUID_03;
			}
			catch (R01MCatalogException ex) { ex.printStackTrace(); }			
		}
	}
	

	/**
	 * The writer must be set before delegating, so that the overload below takes its "replace
	 * sheet" branch instead of building a file-based writer from the path.
	 */
	public void unloadDate(String pStrBolsa, OutputStream pResponse) throws Exception
	{
		setWriter(new R01EExcelWriter(pResponse));
		unloadDate(pStrBolsa);
	}

	/**
	 * With no writer, one is built on the path with the exported rows. Otherwise the exported rows
	 * replace the "Etiquetas" sheet of the existing writer's book, so repeated calls reuse the
	 * same writer.
	 */
	public void unloadDate(String bagOid) throws Exception
	{	
		if (getWriter()==null) setWriter(new R01EExcelWriter(getPath(), R01EDAOLabelsExport.exportDatas(bagOid)));
		else getWriter().getBook().getSheets().put("Etiquetas",R01EDAOLabelsExport.exportDatas(bagOid));
		// Runs before writing so that repeated label data is already blanked in the output.
		treatDates();
		
		String strNombreHoja = "Etiquetas";
		if (bagOid != null)
		{
		  if (bagOid.length() > 20) bagOid = "(" + bagOid.substring(0, 20) + ")";
		  else bagOid = "(" + bagOid.substring(0, bagOid.length()) + ")";
			
		}
		getWriter().writeSheet(strNombreHoja);
		
	}


	/**
	 * The reader is recreated from the path on each call, then all sheets are read before
	 * grouping. Per-row problems are appended to errores, while a failing label aborts with an
	 * Exception.
	 */
	public void loadDates(StringBuffer errores) throws Throwable
	{
		setReader(new R01EExcelReader(getPath()));
		readExcel();
		outDates(errores);
	}
	
	private String readExcel()
	{
		getReader().readAllSheets();
		return "OK";
	}
	
	private void initLog(String pStrPath)
	{
	}

	/**
	 * Groups rows into labels: a row whose GUID_03 is not "SAME" starts a new group, and "SAME"
	 * rows join the current one of their sheet. A sheet must therefore not start with "SAME". Groups starting
	 * with "NEW" are created in getBag(); any other GUID_03 is treated as an existing label OID
	 * and saved.
	 */
	private String outDates(StringBuffer errores) throws Exception {
		String strGUID_03 = "";
		List labelReg = null;
		List labels = new ArrayList();
		
		Enumeration e = getReader().getBook().getSheets().elements();
    	while (e.hasMoreElements())
    	{
    	  Iterator i = ((R01EExcelSheet)e.nextElement()).getContent().iterator();
    	  while (i.hasNext())
    	  {
    		 // A row whose GUID_03 cannot be read is reported in errores and skipped, leaving the
    		 // current group open.
    		 String[] registro = (String[])i.next();		 
    		 try
    		 {
    			 if (!R01ELabelObj.getGUID_03(registro).equals("SAME"))
    			 {
    			   if (labelReg != null && labelReg.size() > 0)
    			   {
    				   labels.add(labelReg);
    			   } 
    			   labelReg = new ArrayList();
    			   labelReg.add(registro);
    			 }
    			 else labelReg.add(registro);
    		 }
    		 catch (R01MCatalogException ex) { errores.append(R01ELabelObj.composeDebugInfo(registro)); }
    	  }
    	  // Closes the last group of the sheet and resets it, so groups never span sheets. For
    	  // example, rows NEW, SAME, X1, SAME give the groups [NEW, SAME] and [X1, SAME].
    	  if (labelReg != null) labels.add(labelReg);
    	  labelReg = null;
    	}

    	for (int i=0; labels!=null && i<labels.size(); i++)
    	{
    		List label = (List)labels.get(i);
    		String[] labelRegistro = (String[])label.get(0);
    		// The first row of a group decides its fate; the test for "NEW" ignores case.
    		if (R01ELabelObj.getGUID_03(labelRegistro).toUpperCase().equalsIgnoreCase("NEW"))
			{
    			try {
    				  this.createLabel(label, errores);
    				}
    			catch (R01EElementNotFoundException elementNotFound) {
    				  // Any failure is turned into a plain Exception, so the first failing group
    				  // stops every later group from being processed.
    				  throw new Exception("La bolsa de catalogacion no se encuentra (" + getBag() + "), revise la hoja excel");
    				}
    			catch (R01ECatalogException catalogationException) {
    				  throw new Exception("Error en la insercion de la etiqueta alguna etiqueta, revise la hoja excel");
    				} 
			}
    		else {
    			try {
    				  this.saveLabel(label, errores);
    				}
    			catch (R01EElementNotFoundException elementNotFoundExc) {
    				  throw new Exception("Una de las etiquetas que se intentan modificar no existe (labelOid =" + R01ELabelObj.getGUID_03(labelRegistro) + "), revise la hoja EXCEL");
    				}
    			catch (R01ECatalogException catalogExc) {
    				  throw new Exception("Error en la modificaci\ufffdn de la etiqueta: " + R01ELabelObj.getGUID_03(labelRegistro));
    				}
    		}
    	}

    	return "OK";
	}

	/**
	 * Builds one label from all rows of its group and creates it in the bag from getBag().
	 */
	private void createLabel(List labelList, StringBuffer errores) throws R01MCatalogException, R01ECatalogException, R01EElementNotFoundException, Exception
	{
			R01MLabel label = R01ELabelObj.getLabel(labelList, errores);
			R01MClientFactory.getCatalogAPI().createLabel(label, getBag());
	}
	
	/**
	 * Loads the bag that currently holds the label. If that lookup fails, or the bag differs from
	 * getBag(), the label's debug info goes to errores and the save is skipped rather than thrown.
	 */
	private void saveLabel(List labelList, StringBuffer errores) throws Exception,R01MCatalogException
	{
		R01MLabel label = R01ELabelObj.getLabel(labelList, errores);
		R01MBag bag = new R01MBag();
		
		try { bag = R01MClientFactory.getCatalogAPI().loadBagWithLabel(label.getOid()); 
          } catch (R01MCatalogException ex) { errores.append(label.composeDebugInfo()); return; }
  		if (!bag.getBagGUID().equals(getBag()))
  		{
  			errores.append(label.composeDebugInfo());
  			return;
  		}
		
		R01MClientFactory.getCatalogAPI().saveLabel(label);		
	}
}
