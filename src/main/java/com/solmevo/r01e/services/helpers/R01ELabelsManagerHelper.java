package com.solmevo.r01e.services.helpers;

import com.solmevo.r01e.catalog.ejb.bags.R01EBagEntityCMPLocal;
import com.solmevo.r01e.catalog.ejb.bags.R01EBagEntityCMPLocalHome;
import com.solmevo.r01e.catalog.ejb.bags.R01EBagEntityCMPUtil;
import com.solmevo.r01e.catalog.ejb.labels.R01ELabelEntityCMPLocal;
import com.solmevo.r01e.catalog.ejb.labels.R01ELabelEntityCMPLocalHome;
import com.solmevo.r01e.catalog.ejb.labels.R01ELabelEntityCMPUtil;
import com.solmevo.r01e.catalog.ejb.relations.R01ERelationEntityCMPLocal;
import com.solmevo.r01e.catalog.ejb.relations.R01ERelationEntityCMPLocalHome;
import com.solmevo.r01e.catalog.ejb.relations.R01ERelationEntityCMPUtil;
import com.solmevo.r01e.catalog.ejb.terms.R01ETermEntityCMPLocal;
import com.solmevo.r01e.catalog.ejb.terms.R01ETermEntityCMPLocalHome;
import com.solmevo.r01e.catalog.ejb.terms.R01ETermEntityCMPUtil;
import com.solmevo.r01e.connector.R01ELabelEvents;
import com.solmevo.r01e.dbhelppers.R01EDAOLabelLoader;
import com.solmevo.r01e.services.interfaces.R01EBagsManagerBzd;
import com.solmevo.r01e.services.interfaces.R01ELabelsManagerBzd;
import com.solmevo.r01e.structures.exceptions.R01ECatalogException;
import com.solmevo.r01e.structures.exceptions.R01EElementNotFoundException;
import com.solmevo.r01e.structures.exceptions.R01EElementNotRemovableException;
import com.solmevo.r01e.util.R01EProperties;
import com.solmevo.r01f.guids.GUIDDispenserException;
import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.util.timing.R01FStopWatch;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotFoundException;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotRemovableException;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.cataloguing.structures.R01MTerm;
import com.solmevo.r01m.utils.R01MUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Helper con las operaciones de gestion de etiquetas
 */
public class R01ELabelsManagerHelper implements R01ELabelsManagerBzd{
	
	
	//------------------------------------------------------------------------------------------------------------------
	// CONSTANTES
	//------------------------------------------------------------------------------------------------------------------
	
	private static final long serialVersionUID = -8316663581776916468L;
	/**
	 * Worked out once at class load: logging counts as on for any "r01e.ejb" level except OFF.
	 * Later level changes are not seen.
	 */
	private static boolean DEBUG = R01FLog.getLogLevel("r01e.ejb").intValue() != Level.OFF.intValue();
	
	//------------------------------------------------------------------------------------------------------------------
	// OPERACIONES PRINCIPALES 
	//------------------------------------------------------------------------------------------------------------------

	/**
	* Carga una etiqueta en la bolsa
	* @param labelOid    la etiqueta desea cargar
	* @return R01MLabel  objeto etiqueta que se desea cargar
	* @exception Exception si algo falla
	*/
	public R01MLabel execLoadLabel(final String labelOid) 
						throws R01MCatalogElementNotFoundException,R01MCatalogException {
		// __/dbg
		if (DEBUG) {
			R01FLog.to("r01e.ejb")														  
				   .info("CARGA DE UNA ETIQUETA A PARTIR DE SU GUID: " + labelOid);
		}// __dbg//__
		// cargamos la etiqueta de la base de datos
		R01EDAOLabelLoader labelLoader = new R01EDAOLabelLoader();
		// The loader's exceptions are turned into the R01M exceptions declared by the interface.
		// The other load methods follow the same pattern.
		try {
			return labelLoader.executeLoadLabel(labelOid);
		} catch (R01ECatalogException ex) {
			throw new R01MCatalogException(ex);
		} catch (R01EElementNotFoundException ex) {
			throw new R01MCatalogElementNotFoundException(ex);
		}
	}	
	
	/**
	* Obtiene una etiqueta de la bolsa por el oid externo, ésta
	* puede no ser única por ello se devuelve colección
	* @param extOid    external oid de la etiqueta que se desea obtener
	* @return Collection contiene las etiquetas encontradas con el extOid
	* @exception Exception error convirtiendo el resultset a objeto que realiza de la consulta
	*/
	public Collection execLoadLabelsByExtOID(final String extOid)
						throws R01MCatalogException {
		// __/dbg
		if (DEBUG) {
			R01FLog.to("r01e.ejb")
				   .info("CARGA DE UNA ETIQUETA A PARTIR DE SU GUID EXTERNO: " + extOid);
		}// __dbg//__
		// cargamos la etiqueta de la base de datos
		R01EDAOLabelLoader labelLoader = new R01EDAOLabelLoader();
		try {
			// Several labels can share one external oid, so a collection is returned. Only catalog
			// errors are translated; a missing oid does not raise not-found here.
			return labelLoader.executeLoadLabelByExternalOid(extOid);
		} catch (R01ECatalogException ex) {
			throw new R01MCatalogException(ex);
		}
	}
	
	/**
	* Obtiene todas las etiquetas de una bolsa
	* @param bagOid      la bolsa desea obtener las etiquetas
	* @param languageCode el lenguaje en que queremos obtener las etiquetas 
	* @return Collection  objetos etiquetas que se desean obtener
	* @exception Exception si algo falla
	*/

	public Collection execLoadOrderedLabels(final String bagOid, final String languageCode) 
						throws R01MCatalogElementNotFoundException,R01MCatalogException {
		// __/dbg
		if (DEBUG) {
			R01FLog.to("r01e.ejb")
				   .info("CARGA ORDENADA DE LAS ETIQUETAS DE UNA BOLSA " + bagOid + " EN EL IDIOMA: " + languageCode);
		}// __dbg//__
		// cargamos las etiqueta de la base de datos
		R01EDAOLabelLoader labelLoader = new R01EDAOLabelLoader();
		try {
			return labelLoader.executeLoadOrderedLabels(bagOid, languageCode);
		}  catch (R01ECatalogException ex) {
			throw new R01MCatalogException(ex);
		} catch (R01EElementNotFoundException ex){
			throw new R01MCatalogElementNotFoundException(ex);
		}
	}	

	/**
	* Obtiene todas las etiquetas de una bolsa
	* @param bagOid      la bolsa desea obtener las etiquetas
	* @return Collection  objetos etiquetas que se desean obtener
	* @exception Exception si algo falla
	*/
	public Collection execLoadLabels(final String bagOid) 
						throws R01MCatalogElementNotFoundException, R01MCatalogException  {
		// __/dbg
		if (DEBUG) {
			R01FLog.to("r01e.ejb")
				   .info("CARGAR TODAS LA ETIQUETAS DE LA BOLSA: " + bagOid);
		}// __dbg//__
		// cargamos las etiqueta de la base de datos
		R01EDAOLabelLoader labelLoader = new R01EDAOLabelLoader();
		try {
			return labelLoader.executeLoadLabels(bagOid);
		}  catch (R01ECatalogException ex) {
			throw new R01MCatalogException(ex);
		} catch (R01EElementNotFoundException ex){
			throw new R01MCatalogElementNotFoundException(ex);
		}
	}	
	
	/**
	* Carga una etiqueta en la bolsa
	* @param labelOid    la etiqueta desea cargar
	* @return R01MLabel  objeto etiqueta que se desea cargar
	* @exception Exception si algo falla
	*/
	public R01MLabel execLoadLabel(final Integer labelOid)
						throws R01MCatalogElementNotFoundException,
							   R01MCatalogException {
		// __/dbg
		if (DEBUG) {
			R01FLog.to("r01e.ejb")													   
				   .info("CARGANDO LA ETIQUETA (loadLabel): " + labelOid);
		}// __dbg//__
		// cargamos la etiqueta de la base de datos
		R01EDAOLabelLoader labelLoader = new R01EDAOLabelLoader();
		try {
			// Overload that looks the label up by numeric id instead of by guid.
			return labelLoader.executeLoadLabel(labelOid);
		}  catch (R01ECatalogException ex) {
			throw new R01MCatalogException(ex);
		} catch (R01EElementNotFoundException ex){
			throw new R01MCatalogElementNotFoundException(ex);
		}
	}	
	
	/**
	* Crea una nueva etiqueta en la bolsa
	* @param label    la nueva etiqueta a crear
	* @param bagOid   la bolsa en la que se crea la etiqueta
	* @exception Exception si algo falla
	*/
	public String execCreateLabel(final R01MLabel label,final String bagOid)
						throws R01MCatalogException,R01MCatalogElementNotFoundException {
		R01FStopWatch stopwatch = new R01FStopWatch();
		stopwatch.start();

		try {
			R01ELabelEntityCMPLocalHome labelEntityCMPLocalHome = R01ELabelEntityCMPUtil.getLocalHome();
			R01EBagEntityCMPLocalHome bagEntityCMPLocalHome = R01EBagEntityCMPUtil.getLocalHome();
			// A bag that cannot be found throws a FinderException here, which surfaces as
			// R01MCatalogException with the bagOid in the message. No label is created.
			R01EBagEntityCMPLocal bag = bagEntityCMPLocalHome.findByBagGUID(bagOid);
			
			// buscamos la bolsa para poder registrarla a la hora de enviar el evento del sistema
			// de metadatos
			R01EBagsManagerBzd bagManager = new R01EBagsManagerHelper();
			// The bag is loaded as an R01MBag only so it can travel in the creation event.
			R01MBag mbag = bagManager.execLoadBag(bagOid);
			
			String guid = null;
			
			try{
				guid = R01MUtils.generateNewOid(R01EProperties.applicationCode);
			}catch(GUIDDispenserException guidExce){
				throw new R01MCatalogException("Error generando el guid de la nueva etiqueta");
			}
	
			// The new guid is also the label's oid. The entity is linked to the bag before any
			// term is added.
			R01ELabelEntityCMPLocal labelEntity = labelEntityCMPLocalHome.create(guid,label.getDescription(),label.getExtOID());
			
			bag.getLabels().add(labelEntity);
			
			R01ETermEntityCMPLocalHome termCMPLocalHome = R01ETermEntityCMPUtil.getLocalHome();	
			
			//Rellenar las tablas de terminos de estandarizados al idioma por defecto. 
			Map standardTerms = label.getStandardizedTerms();
			// Standardized values are read as single R01MTerm, synonym values as ArrayList of
			// R01MTerm. Any other type throws ClassCastException, and a null map throws
			// NullPointerException.
			Map synonymousTerms = label.getLanguageSynonyms();
						
			//Rellenar tabla de terminos estandarizados
			for(Iterator eStandard=standardTerms.keySet().iterator();eStandard.hasNext();){
				String sKey = (String)eStandard.next();
				R01MTerm term = (R01MTerm)standardTerms.get(sKey);
				R01ETermEntityCMPLocal termEntity = termCMPLocalHome.create(term.getValue(),term.getLanguage());
				// Term type comes from the configured constants here, while execSaveLabel writes
				// the literals "S" and "N".
				termEntity.setTermType(R01EProperties.standardizedTermType);
				labelEntity.getTerms().add(termEntity);								
			}//end_for
	
			//Rellenar la tabla de terminos no estandarizados. Sinonimos 
			for(Iterator eSynonymous=synonymousTerms.keySet().iterator();eSynonymous.hasNext();){
				String sKey = (String)eSynonymous.next();
				ArrayList vSynonymous = (ArrayList)synonymousTerms.get(sKey);
				for(int i=0;i<vSynonymous.size();i++){
					R01MTerm term = (R01MTerm)vSynonymous.get(i);
					R01ETermEntityCMPLocal termEntity = termCMPLocalHome.create(term.getValue(),term.getLanguage());
					termEntity.setTermType(R01EProperties.synonymousTermType);
					labelEntity.getTerms().add(termEntity);								
				}//end_for				
			}//end_for
			
			//ahora ya no será un null lo del oid de la etiqueta
			label.setOid(guid);
			
			//newEvent -------------------------------------------------
			try{
				
				if (DEBUG) {
					R01FLog.to("r01e.ejb")
						   .finer("*** R01ELabelManager.createLabel : se va a enviar evento CREADA_ETIQUETA: " + guid);
				}// __dbg//__
				// newEvent --------------------------------------------
				
				ArrayList event = new ArrayList();
				// The event list holds the label, now carrying its new oid, followed by the bag,
				// in that order.
				event.add(label);
				event.add(mbag);
				
				// A failure to send the event is only logged. The label and its terms are still
				// created and the guid returned.
				R01ELabelEvents.sendEvent(event, "CREADA_ETIQUETA");
				
				R01FLog.to("r01e.ejb")
					   .finer("*** R01ELabelManager.createLabel : se ha enviado evento CREADA_ETIQUETA: " + guid);
				// __dbg//__
			}catch(Exception e){
				R01FLog.to("r01e.ejb")
					   .severe("Error al enviar el evento " + e);
			}
			
			stopwatch.stop();
			
			return guid;
			
		} catch (FinderException findExc) {
			throw new R01MCatalogException("Error al encontrar el CMP etiquetas de bagGUID "+bagOid + " , "+findExc.getMessage(),findExc);
		} catch (NamingException namingExce) {
			throw new R01MCatalogException("Error JNDI al buscar el home del SL ejecutor de operaciones: "+namingExce.getMessage());
		} catch (CreateException createExc) {
			throw new R01MCatalogException("Error al crear la etiqueta en la bolsa bagGUID"+bagOid+", "+createExc.getMessage());
		} 	
		
	}

		/**
		* Actualiza una etiqueta de la bolsa
		* @param label    la etiqueta que se desea actualizar
		* @exception Exception si algo falla
		*/
		public void execSaveLabel(final R01MLabel label) 
																	throws R01MCatalogElementNotFoundException, 
																				 R01MCatalogException {
		  R01FStopWatch stopwatch = new R01FStopWatch();
		  stopwatch.start();

			try {
				R01ELabelEntityCMPLocalHome labelEntityCMPLocalHome = R01ELabelEntityCMPUtil.getLocalHome();
				R01ELabelEntityCMPLocal labelEntity = null;
				// Only a missing label is turned into not-found here. The inner catch keeps this
				// case apart from the generic FinderException handler further down.
				try{
					labelEntity = labelEntityCMPLocalHome.findByLabelGUID(label.getOid());
				}catch(ObjectNotFoundException e){
					throw new R01EElementNotFoundException("La etiqueta no existe");
				}	
				
				labelEntity.setDescription(label.getDescription());
				labelEntity.setLabelExtOID(label.getExtOID());
				
				R01ETermEntityCMPLocalHome termEntityCMPLocalHome = R01ETermEntityCMPUtil.getLocalHome();
				
				//Tabla de listas de terminos estandar y sinonimo Lista de Vectores
				Map standardTerms = label.getStandardizedTerms();
				Map synonymousTerms = label.getLanguageSynonyms();
				//Los termId de los terminos actuales
				Map termIds = new HashMap(); 
				
				ArrayList terms = new ArrayList();
								
				//Rellenar tabla de terminos estandarizados
				for(Iterator eStandard=standardTerms.keySet().iterator();eStandard.hasNext();){
					String sKey = (String)eStandard.next();
					R01MTerm term = (R01MTerm)standardTerms.get(sKey);
					termIds.put(term.getTermId(), "");
					//aseguramos que tenga tipo S
					term.setType("S");
					terms.add(term);
				}//end_for
		
				//Rellenar la tabla de terminos no estandarizados. Sinonimos 
				for(Iterator eSynonymous=synonymousTerms.keySet().iterator();eSynonymous.hasNext();){
					String sKey = (String)eSynonymous.next();
					ArrayList vSynonymous = (ArrayList)synonymousTerms.get(sKey);
					for(int i=0;i<vSynonymous.size();i++){
						R01MTerm term = (R01MTerm)vSynonymous.get(i);
						termIds.put(term.getTermId(), "");
						//aseguramos que tenga tipo N
						term.setType("N");
						terms.add(term);
					}//end_for				
				}//end_for
				
				//ahora voy a recorrer los terminos uno a uno
				
				
				for(Iterator eTerms=terms.iterator();eTerms.hasNext();){
					R01MTerm term = (R01MTerm)eTerms.next();

					//__/dbg
					if (DEBUG) {
						R01FLog.to("r01e.ejb")
							   .finer(term.getValue());
					}// __dbg//__
								
					// A term id with no stored term is taken as a new term and created. Any other
					// FinderException aborts the whole save as R01MCatalogException.
					try{
						R01ETermEntityCMPLocal termEntity = 
							termEntityCMPLocalHome.findByTermID(term.getTermId());
						termEntity.setTermValue(term.getValue());
						termEntity.setTermType(term.getType());
						//si ha cambiado el idioma
						termEntity.setLanguageId(term.getLanguage());
					}catch(ObjectNotFoundException e){
						R01ETermEntityCMPLocal termEntity = 
							termEntityCMPLocalHome.create(term.getValue(),term.getLanguage());
						termEntity.setTermType(term.getType());
						labelEntity.getTerms().add(termEntity);	
						//meto el termino nuevo en la tabla de ids para que no se borre despues
						termIds.put( termEntity.getTermId(), termEntity.getTermId());	
					}//end_catch		

				}//end_for
				
				//DE ESTA TABLA TENDRE QUE BORRAR EL RESTO
				Collection cTerms = termEntityCMPLocalHome.findByLabelGUID(label.getOid());
				
				//recorro yo de nuevo
				for(Iterator iTerms=cTerms.iterator();iTerms.hasNext();){
					R01ETermEntityCMPLocal termEntity = (R01ETermEntityCMPLocal)iTerms.next();
					Integer termId = termEntity.getTermId();
					//si no lo he metido lo borro yo
					if(!termIds.containsKey(termId)){
						termEntity.remove();
					}
				}				

				stopwatch.stop();	
				return;
			} catch(R01EElementNotFoundException e){
			   throw new R01MCatalogElementNotFoundException(e);	
			} catch (FinderException findExc) {
				throw new R01MCatalogException("Error al encontrar el CMP etiquetas  "+label.getOid()+" , "+findExc.getMessage(),findExc);
			}catch (NamingException namingExce) {
				throw new R01MCatalogException("Error JNDI al buscar el home del SL ejecutor de operaciones: "+namingExce.getMessage());			
			}catch (CreateException creatExc) {
				throw new R01MCatalogException("Error en la creacion de los nuevos terminos: "+creatExc.getMessage());			
			}catch (RemoveException remoExc) {
				throw new R01MCatalogException("Error en la eliminacion de los antiguos terminos de la etiqueta: "+remoExc.getMessage());			
			}
		}//end_execSaveLabel

	
	
	/**
	* Lee el labelGUID y elimina el objeto etiqueta
	* @param labelOid    el guid de la etiqueta que se desea eliminar
	* @exception Exception si algo falla
	*/
	
	public void execRemoveLabel(final String labelOid) throws R01MCatalogElementNotRemovableException, 
																					   R01MCatalogElementNotFoundException,
																					    R01MCatalogException {
		R01FStopWatch stopwatch = new R01FStopWatch();
	  stopwatch.start();

		try {
			if (DEBUG) 
				R01FLog.to("r01e.ejb")
					    .finer("se va a checkear la etiqueta para borrass");
			
			// The hierarchy check runs before anything is deleted, so a label that belongs to a
			// structure is rejected with its terms and similarity relations untouched.
			_checkLabelRemoval(labelOid);
			
			if (DEBUG) 
				R01FLog.to("r01e.ejb")
					    .finer("se ha checkeado la etiqueta para borrass");

			
			R01ELabelEntityCMPLocalHome labelEntityLocalHome = R01ELabelEntityCMPUtil.getLocalHome();
			R01ETermEntityCMPLocalHome termEntityLocalHome = R01ETermEntityCMPUtil.getLocalHome();
			
			R01ELabelEntityCMPLocal labelEntityLocal = labelEntityLocalHome.findByLabelGUID(labelOid);
			
			_obtainLabel(labelEntityLocal);
			
			Collection cTerms = termEntityLocalHome.findByLabelGUID(labelOid);
			
			Iterator termsIterator = cTerms.iterator();

			//__/dbg
			if (DEBUG) { 
				R01FLog.to("r01e.ejb")
					   .finer("se va a borrar terminos");
			}// __dbg//__

			// Terms go first, then similarity relations, and the label entity last. A failure on
			// any term stops the removal with a not-removable error.
			while (termsIterator.hasNext()){
					R01ETermEntityCMPLocal termLocal = (R01ETermEntityCMPLocal)termsIterator.next();
					try{
						termLocal.remove();
					}catch(RemoveException removExc){
						throw new R01MCatalogElementNotRemovableException("Error eliminando los t\ufffdrminos de la etiqueta");
					}
			}
			
			
			//se elimina la etiqueta de las relaciones de similitud
			
			//__/dbg
			if (DEBUG) { 
				R01FLog.to("r01e.ejb")
					   .finer("se va a borrar relaciones de similitud con la etiqueta");
			}// __dbg//__
				
			R01ERelationEntityCMPLocalHome relationEntityLocalHome = R01ERelationEntityCMPUtil.getLocalHome();
			
			// A finder that reports nothing means the label has no similarity relations, and
			// removal goes on.
			try{
				Collection relations = relationEntityLocalHome.findLabelRelations(labelOid, R01EProperties.similarityRelationCode);
	
				Iterator relationsIterator = relations.iterator();
				
				while (relationsIterator.hasNext()){
						R01ERelationEntityCMPLocal relationEntity = (R01ERelationEntityCMPLocal)relationsIterator.next();
						try{
							relationEntity.remove();
						}catch(RemoveException removExc){
							throw new R01MCatalogElementNotRemovableException("Error eliminando las relaciones de la etiqueta");
						}
				}
				
			}catch(ObjectNotFoundException e){
				//la etiqueta no se encuentra en ninguna relación de similitud
				R01FLog.to("r01e.ejb")
					   .finer("La etiqueta no se encuentra en ninguna relaci\ufffdn de similitud");
			}
			
			try{
				labelEntityLocal.remove();	
			} catch(RemoveException remo) {
				throw new R01MCatalogElementNotRemovableException(remo.getMessage(),remo);			
			}
			stopwatch.stop();
		} catch(ObjectNotFoundException e){
			throw new R01MCatalogElementNotFoundException("La etiqueta no existe");
		} catch (FinderException findExc) {
			throw new R01MCatalogException("Error al encontrar el CMP etiquetas  labelGUID: "+labelOid+" , "+findExc.getMessage(),findExc);
		} catch (NamingException namingExce) {
			throw new R01MCatalogException("Error JNDI al buscar el home del SL ejecutor de operaciones: "+namingExce.getMessage());
		}
	}
	
	/**
	 * Builds an R01MLabel from the entity. A term whose type is "S" in any case is standardized,
	 * and every other type goes to the synonyms. A null type would throw NullPointerException.
	 */
	private R01MLabel _obtainLabel(final R01ELabelEntityCMPLocal label){
		
		R01FStopWatch stopwatch = new R01FStopWatch();
		stopwatch.start();
		
		R01MLabel mlabel = new R01MLabel();
		mlabel.setLabelId(label.getLabelId());
		mlabel.setOid(label.getLabelGUID());
		mlabel.setDescription(label.getDescription());
		mlabel.setExtOID(label.getLabelExtOID());
						
		Collection terms = label.getTerms();
								
		Iterator iterator = terms.iterator();
				
		R01ETermEntityCMPLocal termLocal = null;
			    
		while (iterator.hasNext()){
			termLocal = (R01ETermEntityCMPLocal)iterator.next();   
			R01MTerm term = new R01MTerm(termLocal.getTermValue(),termLocal.getLanguageId());
			term.setLabelId(termLocal.getLabelId());
			term.setType(termLocal.getTermType());
			term.setTermId(termLocal.getTermId());
				
			if (termLocal.getTermType().equalsIgnoreCase("S")){ 
				mlabel.addStandardizedTerm(term);
			}else{
				mlabel.addLanguageSynonymous(term);
			}//end_if  		
		}

		stopwatch.stop();
		
		return mlabel;		
	  
	}
	
	/**
	 * Returns true or throws; it never returns false. The label is removable only when it has no
	 * hierarchy relations, whether the finder returns an empty collection or reports none found.
	 */
	private boolean _checkLabelRemoval(final String labelGUID) throws R01MCatalogElementNotRemovableException, R01MCatalogException{
		R01FStopWatch stopwatch = new R01FStopWatch();
		stopwatch.start();
		
		try {
			
			//__/dbg
			if (DEBUG) { 
				R01FLog.to("r01e.ejb") 
					   .finest("SE va a HACER check Removal de etiqueta");
			}// __dbg//__
				
			R01ERelationEntityCMPLocalHome relationEntityLocalHome = R01ERelationEntityCMPUtil.getLocalHome();
			
			//Buscar en las relaciones jerarquicas
			try{

				//__/dbg
				if (DEBUG) { 
					R01FLog.to("r01e.ejb")
						   .finest("SE va a HACER check Removal de etiqueta: buscando relaciones");
				}// __dbg//__
				
				Collection relations = relationEntityLocalHome.findLabelRelations(labelGUID, R01EProperties.hierarchyRelationCode);
				//si la etiqueta forma parte de alguna relacion jerarquica no se puede borrar
			
				if (relations.size()>0){ 
					//__/dbg
					if (DEBUG) { 
						R01FLog.to("r01e.ejb")
							   .finest("La etiqueta forma parte de una estructura:NOSEPUEDEBORRAR");
					}// __dbg//__
					// This passes the inner ObjectNotFoundException catch and reaches the outer
					// handler, which rethrows it with the label guid in the message.
					throw new R01EElementNotRemovableException("La etiqueta forma parte de una estructura");	
				}
			}catch(ObjectNotFoundException e){
				R01FLog.to("r01e.ejb")
					   .finest("la etiqueta no forma parte de ninguna estructura");
			}
			
			stopwatch.stop();
			
			return true;
		} catch (R01EElementNotRemovableException e) {
			throw new R01MCatalogElementNotRemovableException("No se puede eliminar la etiqueta guid "+labelGUID+" , "+e.getMessage());
		} catch (NamingException namingExc) {
			throw new R01MCatalogException(namingExc);
		} catch (FinderException findExc) {
			throw new R01MCatalogException(findExc);
		}		
		
	}

}
