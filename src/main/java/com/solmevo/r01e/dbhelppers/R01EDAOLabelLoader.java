/*
 * Loads catalogue labels and their terms from the database, and every method shares one
 * QueryExecutor bound to the labelsConnection connection. Each loader runs one label query and
 * fills an R01MLabel per row from the GUID_03, DESCRIPCION_03, OID_EXTERNO_03 and PK_03 columns.
 * It then calls executeLoadTerms with the label's numeric id, which runs a second query for that
 * label's terms. executeLoadTerms returns a two-element list, standardized terms by language at
 * index 0 and synonym collections by language at index 1, and every caller unpacks it by those
 * positions. SQL text comes from R01EQueries under the "label" group and a query key, and each
 * SQLException is rethrown as R01ECatalogException.
 */
package com.solmevo.r01e.dbhelppers;

import com.solmevo.r01e.structures.exceptions.R01ECatalogException;
import com.solmevo.r01e.structures.exceptions.R01EElementNotFoundException;
import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.sql.QueryExecutor;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.cataloguing.structures.R01MTerm;
import com.solmevo.r01m.utils.R01MConstants;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class R01EDAOLabelLoader {

    /**
     * Computed once when the class is initialised: true unless the r01e.dao log level is OFF at
     * that moment. Later changes to the level do not re-evaluate this flag.
     */
    private static final boolean DEBUG 
    	= R01FLog.getLogLevel("r01e.dao").intValue() != Level.OFF.intValue();

    //atributos de la clase
    private QueryExecutor _qryExec;

    //constructor
    public R01EDAOLabelLoader () {
        // Every query of this loader goes through this single executor, created with the
        // structures application code and the labelsConnection name.
        _qryExec = new QueryExecutor(R01MConstants.STRUCTURES_APPCODE,"labelsConnection");
    }


    //ejecuta la carga de los terminos de la etiqueta: [0] estandarizados por idioma, [1] sinonimos por idioma
    private List executeLoadTerms (Integer labelId) throws R01ECatalogException {
        // Returns null when the executor yields a null list. Otherwise it returns exactly two maps
        // keyed by language: each language maps to one R01MTerm in the first, and to a Collection
        // of R01MTerm in the second. An empty result still yields the two empty maps.
        String sql = null;

        List params = new ArrayList();
        params.add(labelId);
        
        try {
        	
            //carga de los terminos de la etiqueta
            sql = R01EQueries.get("label", "loadterms");        
	        if (DEBUG) R01FLog.to("r01e.dao")
	                        .fine(new StringBuffer("LABEL DAO > Cargando los terminos sinonimos de la etiqueta ")
	                                    .append (labelId)
	                                    .append ("\r\n\t>>>> SQL: ")
	                                    .append (sql).toString());
	        // One row per term of the label; the label id is the only bound parameter.
	        List synonimousTermData = _qryExec.executeQuery(sql,params);

        
	        List termsList = null;
	        Map synonimousTerms = null;
            Map standardsTerms = null;
            Map rowMap = null;
          
            
	        if (synonimousTermData != null) {
                synonimousTerms = new HashMap ();
                standardsTerms = new HashMap ();
                termsList = new ArrayList ();

                for (int i = 0; i < synonimousTermData.size(); i++) {
                    rowMap = (Map) synonimousTermData.get(i);

                    // Rows without a language are filed under "es", so they merge with any Spanish
                    // terms of the same label.
                    String language = (rowMap.get("IDIOMA_06") == null) ?"es"   //todavia no tienen rellenado el idioma
                                                                        :rowMap.get("IDIOMA_06").toString();

    
                    //Creamos el objeto R01MTerm
                    R01MTerm term = new R01MTerm();

                    //Rellenamos los atributos del termino
                    term.setLabelId(labelId);
                    term.setLanguage(language);
                    // PK_06 and TIPO_06 are read with toString, so each row must carry both; a
                    // null in either throws a NullPointerException that is not caught here.
                    term.setTermId(new Integer(rowMap.get("PK_06").toString ()));

                    String type = rowMap.get("TIPO_06").toString ();
                    term.setType(type);

                    // A missing value becomes the literal placeholder text rather than null, so
                    // every term handed on has a non-null value.
                    term.setValue((rowMap.get("VALOR_06") != null) ? rowMap.get("VALOR_06").toString ()
                                                                   : "**sin termino**");  //todavia no tienen traduccion

                    // Only type "N" counts as a synonym; any other type value is stored as the
                    // standardized term for its language. Example: rows (es, N, a), (es, N, b) and
                    // (en, other, c) give synonyms {es: [a, b]} and standards {en: c}.
                    if (type.equals("N")) {
                        Collection col = null;
                        if (synonimousTerms.containsKey(language)){
                            col = (Collection) synonimousTerms.get(language);
                        }else {
                            col = new ArrayList ();
                        }

                        col.add(term);
                        // Putting the collection back matters only for a new language; for a known
                        // one it stores the same collection again.
                        synonimousTerms.put(language,col);
                    }else {
                        // One standardized term per language: if several non-N rows share a
                        // language, the last row read replaces the earlier ones.
                        standardsTerms.put(language,term);
                    }

                }
                // The add order fixes the positions the callers read. Swapping these two lines
                // would swap standardized terms and synonyms in every loaded label.
                termsList.add(standardsTerms);
                termsList.add(synonimousTerms);
	        }

            return termsList;

            } catch (SQLException sqlEx) {
                  throw new R01ECatalogException (new StringBuffer("Error al ejecutar la SQL de carga de los terminos de una etiqueta: ").append(sqlEx.getMessage()).toString(),
                                                  sqlEx);
            }
    }



    /*
     * Carga la etiqueta, incluyendo los terminios sinonimos
     */
    public R01MLabel executeLoadLabel (Integer labelId) throws  R01ECatalogException,R01EElementNotFoundException {
        String sql = null;

        List params = new ArrayList ();
        params.add(labelId);
        
        try {
        	
        	
	        sql = R01EQueries.get("label", "loadlabelbyid");
	        if (DEBUG) R01FLog.to("r01e.dao")
	                        .fine(new StringBuffer("LABEL DAO > Cargando la etiqueta ")
	                                    .append (labelId)
	                                    .append ("\r\n\t>>>> SQL: ")
	                                    .append (sql).toString());
        
	
	        // Lookup by numeric id; the id passed in is stored as is, and the OID comes from the
	        // row.
	        List labelData = _qryExec.executeQuery(sql,params);
	
	        // A label that is not in the database is reported as R01EElementNotFoundException, not
	        // as a null return.
	        if (labelData == null || labelData.size () == 0) {
                throw new R01EElementNotFoundException("No se han podido cargar los datos de la etiqueta " + labelId);
	        }
	
	        R01MLabel label = new R01MLabel ();
	        label.setLabelId(labelId);
	
	        // Only the first row is read; any further rows from the query are ignored.
	        Map rowMap = (Map) labelData.get(0);
	        label.setDescription((rowMap.get("DESCRIPCION_03") != null) ? rowMap.get("DESCRIPCION_03").toString ()
	                                                                    : null);

            label.setExtOID((rowMap.get("OID_EXTERNO_03") != null) ? rowMap.get("OID_EXTERNO_03").toString ()
                                                                   : null);

            // GUID_03 is mandatory, because toString on a null value throws a
            // NullPointerException, while description and external OID may be null.
            label.setOid(rowMap.get("GUID_03").toString());

            // Runs a second query on the same executor for the label's terms. When that query
            // yields null the label is still returned, with both term maps left unset.
            List termsList = executeLoadTerms (labelId);
            if ((termsList != null) && (!termsList.isEmpty())) {
               // Index 1 holds the synonym collections and index 0 the standardized terms,
               // matching the order in which executeLoadTerms adds them.
               label.setLanguageSynonyms((Map) termsList.get(1));
               label.setStandardizedTerms((Map) termsList.get(0));
            }

	
	        return label;
	
        	} catch (SQLException sqlEx) {
                  throw new R01ECatalogException("Error al ejecutar la SQL de carga de la etiqueta: " + sqlEx.getMessage(),
                                                  sqlEx);
        	}

    }

    /*
     * Carga la etiqueta, incluyendo los terminios sinonimos
     */
    public R01MLabel executeLoadLabel (String labelOid) throws  R01ECatalogException,R01EElementNotFoundException {
        String sql = null;

        List params = new ArrayList ();
        params.add(labelOid);
        
        try {
        	
        	
	        // Same flow as the lookup by id, but keyed on the label's GUID: the OID passed in is
	        // stored directly, and the numeric id needed for the terms query is read from PK_03.
	        sql = R01EQueries.get("label", "loadlabelbyoid");
	        if (DEBUG) R01FLog.to("r01e.dao")
	                        .fine(new StringBuffer("LABEL DAO > Cargando la etiqueta ")
	                                    .append (labelOid)
	                                    .append ("\r\n\t>>>> SQL: ")
	                                    .append (sql).toString());
        
	
	        List labelData = _qryExec.executeQuery(sql,params);
	
	        if (labelData == null || labelData.size () == 0) {
                throw new R01EElementNotFoundException("No se han podido cargar los datos de la etiqueta " + labelOid);
	        }
	
	        R01MLabel label = new R01MLabel ();
	        label.setOid(labelOid);
	
	        Map rowMap = (Map) labelData.get(0);
	        label.setDescription((rowMap.get("DESCRIPCION_03") != null) ? rowMap.get("DESCRIPCION_03").toString ()
	                                                                    : null);

            label.setExtOID((rowMap.get("OID_EXTERNO_03") != null) ? rowMap.get("OID_EXTERNO_03").toString ()
                                                                   : null);

            // PK_03 must be present and hold a whole number. Otherwise toString or new Integer
            // throws an unchecked exception that the SQLException handler does not catch.
            Integer labelId = new Integer(rowMap.get("PK_03").toString());
            label.setLabelId(labelId);

            List termsList = executeLoadTerms (labelId);
            if ((termsList != null) && (!termsList.isEmpty())) {
               label.setLanguageSynonyms((Map) termsList.get(1));
               label.setStandardizedTerms((Map) termsList.get(0));
            }

	
	        return label;
	
        	} catch (SQLException sqlEx) {
                  throw new R01ECatalogException("Error al ejecutar la SQL de carga de la etiqueta: " + sqlEx.getMessage(),
                                                  sqlEx);
        	}

    }

    /*
     * Carga la etiqueta a partir de su identificador externo
     */
    public List executeLoadLabelByExternalOid (String externalLabelOid) throws  R01ECatalogException {
        String sql = null;

        List params = new ArrayList ();
        params.add(externalLabelOid);
        
        try {
        	
	        // Several labels may carry the same external identifier, so every returned row becomes
	        // its own label.
	        sql = R01EQueries.get("label", "loadlabelbyexternaloid");
	        if (DEBUG) R01FLog.to("r01e.dao")
	                        .fine(new StringBuffer("LABEL DAO > Cargando la etiqueta por identificador externo")
	                                    .append (externalLabelOid)
	                                    .append ("\r\n\t>>>> SQL: ")
	                                    .append (sql).toString());
        
	
	        List labelData = _qryExec.executeQuery(sql,params);
            Map rowMap = null;
            // Stays null until the first row arrives, so a null or empty result makes the method
            // return null rather than an empty list.
            List labelCol = null;

            if (labelData != null) {
                for (int i = 0; i < labelData.size(); i++) {
                    rowMap = (Map) labelData.get(i);
                    if (labelCol == null) labelCol = new ArrayList();

                    R01MLabel label = new R01MLabel();
                    // The external OID is copied from the argument; OID_EXTERNO_03 is not read
                    // from the row here.
                    label.setExtOID(externalLabelOid);
                    label.setDescription((rowMap.get("DESCRIPCION_03") != null) ? rowMap.get("DESCRIPCION_03").toString()
                                                                                : null);

                    label.setOid(rowMap.get("GUID_03").toString());

                    Integer labelId = new Integer(rowMap.get("PK_03").toString());
                    label.setLabelId(labelId);

                    // One extra terms query per row: n matching labels cost n + 1 queries in all.
                    List termsList = executeLoadTerms(labelId);
                    if (termsList != null && !termsList.isEmpty()){
                       label.setLanguageSynonyms((Map) termsList.get(1));
                       label.setStandardizedTerms((Map) termsList.get(0));
                    }

                    labelCol.add(label);
                }            
            }
            
	        return labelCol;
	
	    	} catch (SQLException sqlEx) {
	              throw new R01ECatalogException("Error al ejecutar la SQL de carga de la etiqueta: " + sqlEx.getMessage(),
	                                              sqlEx);
	    	}

    }

    /*
     * Obtiene todas las etiquetas de una bolsa
     */
    public List executeLoadLabels (String bagGuid) throws  R01ECatalogException,R01EElementNotFoundException {
        String sql = null;

        List params = new ArrayList ();
        params.add(bagGuid);
        
        try {
        	
	
	        sql = R01EQueries.get("label", "loadlabels");
	        if (DEBUG) R01FLog.to("r01e.dao")
	                        .fine(new StringBuffer("LABEL DAO > Cargando todas las etiquetas de la bolsa ")
	                                    .append (bagGuid)
	                                    .append ("\r\n\t>>>> SQL: ")
	                                    .append (sql).toString());
	
	        List labelsData = _qryExec.executeQuery(sql,params);
	
	        // An empty bag is an error here, unlike executeLoadOrderedLabels, which returns an
	        // empty list in the same case.
	        if (labelsData == null || labelsData.size () == 0) {
                throw new R01EElementNotFoundException ("No se han podido cargar los datos de la etiqueta de la bolsa" + bagGuid);
	        }
	
	        List labels = null;
	        Map rowMap = null;
	        
	
	        if (labelsData != null) {
               labels = new ArrayList();

               for (int i = 0; i < labelsData.size(); i++) {
                   rowMap = (Map) labelsData.get(i);

                   R01MLabel label = new R01MLabel();
                   label.setOid(rowMap.get("GUID_03").toString());

                   label.setDescription((rowMap.get("DESCRIPCION_03") != null) ? rowMap.get("DESCRIPCION_03").toString()
                                                                               : null);

                   label.setExtOID((rowMap.get("OID_EXTERNO_03") != null) ? rowMap.get("OID_EXTERNO_03").toString() : null);

                   Integer labelId = new Integer (rowMap.get("PK_03").toString());
                   label.setLabelId(labelId);

                   // Each label triggers its own terms query, so a bag of 50 labels costs 51
                   // queries.
                   List termsList = executeLoadTerms (labelId);
                   if ((termsList != null) && (!termsList.isEmpty())){
                      label.setLanguageSynonyms((Map) termsList.get(1));
                      label.setStandardizedTerms((Map) termsList.get(0));
                   }

                   labels.add(label);
               }
           }
	
	        return labels;
	
        	} catch (SQLException sqlEx) {
                   throw new R01ECatalogException ("Error al ejecutar la SQL de carga de la etiqueta: " + sqlEx.getMessage(),
                                                    sqlEx);
        	}

    }

    /**
     * Obtiene todas las etiquetas ordenadas de una bolsa; si no hay ninguna devuelve una lista vacia
     * @throws R01ECatalogException
     * @throws R01EElementNotFoundException
     */
    public List executeLoadOrderedLabels (String bagGuid,String language) throws  R01ECatalogException,R01EElementNotFoundException {
    	String sql = null;

    	List params = new ArrayList ();
        params.add(bagGuid);
        // Bag GUID then language, an order that must match the placeholders of the
        // loadorderedlabels query.
        params.add(language);
        
        try {
        	
        	
	        sql = R01EQueries.get("label", "loadorderedlabels");
	        if (DEBUG) R01FLog.to("r01e.dao").info(new StringBuffer("LABEL DAO > Cargando todas las etiquetas ordenadas de la bolsa ")
	                                                                                    .append (bagGuid)
	                                                                                    .append ("\r\n\t>>>> SQL: ")
	                                                                                    .append (sql).toString());

	        List labelsData = _qryExec.executeQuery(sql,params);
	
	        if (labelsData == null || labelsData.size () == 0) {
	             if (DEBUG) R01FLog.to("r01e.dao").info ("La bolsa no contiene etiquetas");
	             // An empty bag is not an error here: the caller gets a new empty list and the
	             // not-found exception is never thrown.
	             return new ArrayList();
	        }
	
	        List labels = null;
	        Map rowMap = null;
	
	
	        if (labelsData != null) {
               labels = new ArrayList();

               // Labels are appended in the row order of the query, which is what keeps them
               // ordered; nothing is sorted in this method.
               for (int i = 0; i < labelsData.size(); i++) {
                   rowMap = (Map) labelsData.get(i);

                   R01MLabel label = new R01MLabel();
                   label.setOid(rowMap.get("GUID_03").toString());

                   label.setDescription((rowMap.get("DESCRIPCION_03") != null) ? rowMap.get("DESCRIPCION_03").toString()
                                                                               : null);

                   label.setExtOID((rowMap.get("OID_EXTERNO_03") != null) ? rowMap.get("OID_EXTERNO_03").toString() : null);

                   Integer labelId = new Integer (rowMap.get("PK_03").toString());
                   label.setLabelId(labelId);

                   List termsList = executeLoadTerms (labelId);
                   if ((termsList != null) && (!termsList.isEmpty())){
                      label.setLanguageSynonyms((Map) termsList.get(1));
                      label.setStandardizedTerms((Map) termsList.get(0));
                   }

                   labels.add(label);
               }
            }
	
	        return labels;
	
        	} catch (SQLException sqlEx) {
                   throw new R01ECatalogException ("Error al ejecutar la SQL de carga de la etiqueta: " + sqlEx.getMessage(),
                                                    sqlEx);
        	}

    }


    /* 
     * Carga todas las etiquetas de una estructura
     */
    protected List executeLoadLabelsInStructure (String structureGuid) throws  R01ECatalogException {
    	
        String sql = null;
        List params = new ArrayList ();
        params.add(structureGuid);
        
        try {
        	
	        sql = R01EQueries.get("label", "loadlabelsinstructure");
	        if (DEBUG) R01FLog.to("r01e.dao")
	                        .info(new StringBuffer("LABEL DAO > Cargando todas las etiquetas de la estructura ")
	                                    .append (structureGuid)
	                                    .append ("\r\n\t>>>> SQL: ")
	                                    .append (sql).toString());
	
	        List labelsData = _qryExec.executeQuery(sql,params);
	
	        // No empty check here: a null row list yields null, and an empty one yields an empty
	        // list.
	        List labels = null;
	        Map rowMap = null;
	        
	
	        if (labelsData != null) {
               labels = new ArrayList();

               for (int i = 0; i < labelsData.size(); i++) {
                   rowMap = (Map) labelsData.get(i);

                   R01MLabel label = new R01MLabel();
                   label.setOid(rowMap.get("GUID_03").toString());

                   label.setDescription((rowMap.get("DESCRIPCION_03") != null) ? rowMap.get("DESCRIPCION_03").toString()
                                                                               : null);

                   label.setExtOID((rowMap.get("OID_EXTERNO_03") != null) ? rowMap.get("OID_EXTERNO_03").toString() : null);

                   Integer labelId = new Integer (rowMap.get("PK_03").toString());
                   label.setLabelId(labelId);

                   // As in the other loaders, one terms query per label of the structure.
                   List termsList = executeLoadTerms (labelId);
                   if ((termsList != null) && (!termsList.isEmpty())){
                      label.setLanguageSynonyms((Map) termsList.get(1));
                      label.setStandardizedTerms((Map) termsList.get(0));
                   }

                   labels.add(label);
               }
            }
	
	        return labels;
	
        	} catch (SQLException sqlEx) {
                   throw new R01ECatalogException ("Error al ejecutar la SQL de carga de la etiqueta: " + sqlEx.getMessage(),
                                                    sqlEx);
        	}

    }

}
