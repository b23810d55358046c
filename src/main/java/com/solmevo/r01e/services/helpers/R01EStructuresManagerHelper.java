package com.solmevo.r01e.services.helpers;

import com.solmevo.r01e.catalog.ejb.bags.R01EBagEntityCMPLocal;
import com.solmevo.r01e.catalog.ejb.bags.R01EBagEntityCMPLocalHome;
import com.solmevo.r01e.catalog.ejb.bags.R01EBagEntityCMPUtil;
import com.solmevo.r01e.catalog.ejb.elementnames.R01EElementNameEntityCMPLocal;
import com.solmevo.r01e.catalog.ejb.elementnames.R01EElementNameEntityCMPLocalHome;
import com.solmevo.r01e.catalog.ejb.elementnames.R01EElementNameEntityCMPUtil;
import com.solmevo.r01e.catalog.ejb.labels.R01ELabelEntityCMPLocal;
import com.solmevo.r01e.catalog.ejb.labels.R01ELabelEntityCMPLocalHome;
import com.solmevo.r01e.catalog.ejb.labels.R01ELabelEntityCMPUtil;
import com.solmevo.r01e.catalog.ejb.relations.R01ERelationEntityCMPLocal;
import com.solmevo.r01e.catalog.ejb.relations.R01ERelationEntityCMPLocalHome;
import com.solmevo.r01e.catalog.ejb.relations.R01ERelationEntityCMPUtil;
import com.solmevo.r01e.catalog.ejb.structuresdefinitions.R01EStructureDefinitionEntityCMPLocal;
import com.solmevo.r01e.catalog.ejb.structuresdefinitions.R01EStructureDefinitionEntityCMPLocalHome;
import com.solmevo.r01e.catalog.ejb.structuresdefinitions.R01EStructureDefinitionEntityCMPUtil;
import com.solmevo.r01e.dbhelppers.R01EDAOStructureDefinitionLoader;
import com.solmevo.r01e.dbhelppers.R01EDAOStructureLoader;
import com.solmevo.r01e.services.interfaces.R01ELabelsManagerBzd;
import com.solmevo.r01e.services.interfaces.R01EStructuresManagerBzd;
import com.solmevo.r01e.structures.exceptions.R01ECatalogException;
import com.solmevo.r01e.structures.exceptions.R01EElementNotFoundException;
import com.solmevo.r01e.structures.exceptions.R01ENotValidRelationException;
import com.solmevo.r01e.util.R01EProperties;
import com.solmevo.r01f.guids.GUIDDispenserException;
import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.util.StateMap;
import com.solmevo.r01f.util.timing.R01FStopWatch;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotFoundException;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotRemovableException;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException;
import com.solmevo.r01m.exceptions.R01MNotValidRelationException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabelSearchFilter;
import com.solmevo.r01m.objects.cataloguing.structures.R01MRelation;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructure;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureItem;
import com.solmevo.r01m.utils.R01MUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Implements the structures catalog service on top of two DAO loaders for reads and CMP entity
 * local homes for writes. EJB, naming and DAO exceptions are rethrown as the R01M catalog
 * exceptions declared by each method. Label GUIDs are turned into numeric label ids through
 * _labelManager.
 */
public class R01EStructuresManagerHelper
	implements R01EStructuresManagerBzd 
{
	/******************************************************
	* Helper class that implements the structures management operations
	*******************************************************/
	private static final long serialVersionUID = -5798605634381101248L;
	private R01ELabelsManagerBzd _labelManager;
   /**
	* Class R01EStructuresManagerHelper constructor
	*/
   public R01EStructuresManagerHelper()
   {
   	// One labels helper per instance, reused by every method here that turns a label GUID or
   	// numeric id into an R01MLabel.
   	_labelManager = new R01ELabelsManagerHelper();
   }
   /**
	* Gets the R01MStructure object corresponding to the structure identifier that is passed as a parameter
	* 
	* @param	String structureOid
	* @return	R01MStructure 	
	*/		
	public R01MStructure execLoadStructure(String structureOid)
      throws R01MCatalogElementNotFoundException,
             R01MCatalogException
   {
	   R01FLog.to("r01e.ejb").info("CARGA DE UNA ESTRUCTURA A PARTIR DE SU IDENTIFICADOR: " + structureOid);
		// A new loader is created for each call. DAO exceptions are translated one to one:
		// R01ECatalogException becomes R01MCatalogException and R01EElementNotFoundException
		// becomes R01MCatalogElementNotFoundException.
		R01EDAOStructureLoader structureLoader = new R01EDAOStructureLoader();
		try{
			return structureLoader.executeLoadStructure(structureOid);
		}
		catch (R01ECatalogException ex){
			throw new R01MCatalogException(ex);
		}		
		catch (R01EElementNotFoundException ex){
			throw new R01MCatalogElementNotFoundException(ex);
		}
		
   }    
	/**
	 * 
	 * @param bagOids
	 * @param status
	 * @return
	 * @throws R01MCatalogElementNotFoundException
	 * @throws R01MCatalogException
	 */
	public Collection execLoadStructureDefinitions(Collection bagOids, String status)
		throws R01MCatalogElementNotFoundException, R01MCatalogException
	{
		return null;
	}
	
	/**
	* Gets the identifiers of the structures that contain the label passed as a parameter
	* 
	* @param	String labelOid
	* @return	Collection 	
	*/		
	public Collection execLoadStructuresWithLabel(String labelOid)
      throws R01MCatalogException
   {
	   R01FLog.to("r01e.ejb").info("CARGA DE LOS IDENTIFICADORES DE LAS ESTRUCTURAS QUE CONTIENEN LA ETIQUETA: " + labelOid);
		R01EDAOStructureLoader structureLoader = new R01EDAOStructureLoader();
		try{
			return structureLoader.executeLoadStructuresWithLabel(labelOid);
		}
		catch (R01ECatalogException ex){
			throw new R01MCatalogException(ex);
		}
	
   }    

	/**
	* Gets the structures of the bag passed as a parameter, filtered by type and status
	* 
	* @param	String bagOid
	* @return	Collection 	
	*/		
	public Collection execLoadStructuresInBag(String bagOid, String type, String status)
		throws R01MCatalogException, R01MCatalogElementNotFoundException
	{
		R01FLog.to("r01e.ejb").info("CARGA DE ESTRUCTURAS POR BOLSA: " + bagOid);
		R01EDAOStructureLoader structureLoader = new R01EDAOStructureLoader();
		try{
			return structureLoader.executeLoadStructuresInBag(bagOid, type, status);
		}
		catch (R01ECatalogException ex){
			throw new R01MCatalogException(ex);
		}		
		catch (R01EElementNotFoundException ex){
			throw new R01MCatalogElementNotFoundException(ex);
		}
	}
	    
	/**
	* Loads the definition of the structure whose identifier is passed as a parameter
	* 
	* @param	String structureOid
	* @return	R01MStructureDefinition	
	*/		
	public R01MStructureDefinition execLoadStructureDefinition(String structureOid)
      throws R01MCatalogElementNotFoundException, R01MCatalogException	
   {
		R01FLog.to("r01e.ejb").info("CARGA DE LA DEFINICION DE LA ESTRUCTURA A PARTIR DE SU GUID: "+structureOid);
		R01EDAOStructureDefinitionLoader structureDefLoader = new R01EDAOStructureDefinitionLoader();
		
		try{
			return 	structureDefLoader.executeLoadStructureDefinition(structureOid);
		}
		catch (R01ECatalogException ex){
			throw new R01MCatalogException(ex);
		}		
		catch (R01EElementNotFoundException ex){
			throw new R01MCatalogElementNotFoundException(ex);
		}
		
   }   
	/**
	* Loads the definitions of the structures of the given bags that match the type and status
	* 
	* @param	Collection bagOids
	* @param	String type
	* @param	String status
	* @return	Collection
	*/		
	public Collection execLoadStructureDefinitionsByTypeStatus(Collection bagOids, String type, String status)
      throws R01MCatalogElementNotFoundException, R01MCatalogException	
   {
		R01FLog.to("r01e.ejb").info("CARGA DE LAS DEFINICIONES DE LAS ESTRUCTURAS QUE CUMPLEN loadStructureDefinitionsByTypeStatus");
		R01EDAOStructureDefinitionLoader structureDefLoader = new R01EDAOStructureDefinitionLoader();
		
		try{
			return 	structureDefLoader.executeLoadStructureDefinitions(bagOids, type, status);
		}
		catch (R01ECatalogException ex){
			throw new R01MCatalogException(ex);
		}		
		catch (R01EElementNotFoundException ex){
			throw new R01MCatalogElementNotFoundException(ex);
		}
		
   }   
	/**
	* Gets the structures in which the label whose identifier has been passed as a parameter
	* is mounted possibly applying the condition of the filter whose value is received as a parameter
	* 
	* @param	R01MLabelSearchFilter 	searchCriteriaLabel
	* @return	List	
	*/		
	public Collection execSearchLabel(R01MLabelSearchFilter searchCriteriaLabel)
		throws R01MCatalogException, R01MCatalogElementNotFoundException
	{		
	   R01FStopWatch stopwatch = new R01FStopWatch();
	   stopwatch.start();
		try 
		{ 
			//Searches the received label
			R01ELabelEntityCMPLocalHome labelCMPLocalHome = R01ELabelEntityCMPUtil.getLocalHome();
			// Starts empty so that matches from several bags can be added to one collection.
			Collection labels = new ArrayList();
			//Bag identifiers have been received, the labels are searched in each bag
			if (searchCriteriaLabel.getBagOids()!=null && !searchCriteriaLabel.getBagOids().isEmpty()){
			
				for (int i=0; i < searchCriteriaLabel.getBagOids().size(); i++)
					{
					try{
						 // The term is wrapped in % on both sides before it reaches the finder.
						 // For example, "agua" is sent as "%agua%".
						 labels.addAll(labelCMPLocalHome.findBySearchCriteria(
							"%"+searchCriteriaLabel.getTermText() + "%", 
							searchCriteriaLabel.getLanguageId(), 
							(String)searchCriteriaLabel.getBagOids().get(i)));
						}catch(ObjectNotFoundException e){
							// An unknown bag is only logged, and the loop goes on with the next
							// one. One wrong bag id therefore narrows the search but does not fail
							// it.
							R01FLog.to("r01e.ejb").warning("execSearchLabel: No existe la bolsa "+searchCriteriaLabel.getBagOids().get(i) +" NO se busca en ella");
						}
					}
			}//If there are no bag identifiers passed as a parameter, it searches in all bags
			else{
				// With no bag filter, one finder call over all bags replaces the empty list.
				labels = labelCMPLocalHome.findBySearchCriteria(
					"%"+searchCriteriaLabel.getTermText() + "%", 
					searchCriteriaLabel.getLanguageId());
			 }
			
			List outStructures = _mountLabelsBranches(labels, searchCriteriaLabel.isWithDisabledStructures());
			stopwatch.stop();
			return outStructures;
		}
		catch(ObjectNotFoundException e){
			// ObjectNotFoundException extends FinderException, so this handler has to stay above
			// the FinderException one. Otherwise it would be unreachable and the class would not
			// compile.
			throw new R01MCatalogElementNotFoundException("NO EXISTEN ESTRUCTURAS");
		}
		catch (FinderException finderExc){
			throw new R01MCatalogException(finderExc.getMessage());
		} 
		catch (NamingException namingExc){
			throw new R01MCatalogException(namingExc.getMessage());
		} 
	}

	/**
	* Gets the list of labels within its structures, using the received labels
	*
	* @param	String[] labelOids
	* @return	List
	*/		
	public Collection execGetLabelsInItsStructures(String[] labelOids)
		throws R01MCatalogException, R01MCatalogElementNotFoundException
	{		
		R01FStopWatch stopwatch = new R01FStopWatch();
		stopwatch.start();
		List outStructures = null;
		try{
			
			R01ELabelEntityCMPLocalHome labelCMPLocalHome = R01ELabelEntityCMPUtil.getLocalHome();
			Collection labels = new ArrayList();
			
				//Labels are received
			
			if (labelOids != null) {
				R01ELabelEntityCMPLocal currLabelCMP = null;
				for (int i=0; i < labelOids.length; i++){
					try{
						currLabelCMP = labelCMPLocalHome.findByLabelGUID(labelOids[i]);
						if(currLabelCMP!=null)	labels.add(currLabelCMP);												}catch (ObjectNotFoundException e){
							// An unknown GUID is skipped at finest level, so the result only
							// covers the labels that were found.
							R01FLog.to("r01e.ejb").finest("execGetLabelsInItsStructures: NO existe la etiqueta "+labelOids[i]+". Se ignora");
						}
					}
			}
			
			// A null array, or one whose GUIDs are all unknown, leaves labels empty and gives an
			// empty list back.
			outStructures = _mountLabelsBranches(labels, true);//parameter true to include deactivated structures
			stopwatch.stop();
			return outStructures;			
		}
		catch(ObjectNotFoundException objNotFoundEx){
			throw new R01MCatalogElementNotFoundException(objNotFoundEx);
		}
		catch (FinderException finderExc){
			throw new R01MCatalogException(finderExc);
		} 
		catch (NamingException namingExc){
			throw new R01MCatalogException(namingExc);
		} 
	}

	/**
	* Obtains the branches from a base label to one of the labels received as a parameter
	* @param	List branchCriteria
	* @return	List
	*/		
	public Collection execLoadBranches(List branchCriteria)
		throws R01MCatalogElementNotFoundException, R01MCatalogException
	{
	      R01FStopWatch stopwatch = new R01FStopWatch();
		  stopwatch.start();
		  
		  List vStructures = new ArrayList();
		  try{
			R01ELabelEntityCMPLocalHome labelCMPLocalHome=R01ELabelEntityCMPUtil.getLocalHome();
			R01EStructureDefinitionEntityCMPLocalHome structureDefinitionCMPLocalHome=R01EStructureDefinitionEntityCMPUtil.getLocalHome();
			
			for (int i=0;i < branchCriteria.size();i++){
				// Each criterion is itself a List: element 0 is the structure GUID and element 1
				// is the label GUID, e.g. ["structGuid", "labelGuid"].
				String structureGUID=(String)((List)branchCriteria.get(i)).get(0);
				String labelGUID=(String)((List)branchCriteria.get(i)).get(1);
				
				// If any label or structure of any criterion is missing, the whole call fails with
				// R01MCatalogElementNotFoundException. No partial list is returned.
				R01ELabelEntityCMPLocal labelCMPLocal = labelCMPLocalHome.findByLabelGUID(labelGUID);
				R01EStructureDefinitionEntityCMPLocal structureCMPLocal = structureDefinitionCMPLocalHome.findByStructureGUID(structureGUID);
				//Branch assembly
				List vBranch=_mountBranch(labelCMPLocal.getLabelId(), structureCMPLocal);
				// Branches come back in the same order as the criteria, one [definition, item]
				// pair per criterion.
				vStructures.add(vBranch);
			}//for
			stopwatch.stop();
			return vStructures;
		  }
		  catch (ObjectNotFoundException e){
			throw new R01MCatalogElementNotFoundException("ERROR EN LA OBTENCION DE LAS RAMAS");
		  }
		  catch(FinderException findEx){
			throw new R01MCatalogException("ERROR EN LA BUSQUEDA DE LAS ESTRUCTURAS: " + findEx.getMessage());
		  }
		  catch(NamingException nameEx){
			throw new R01MCatalogException("ERROR EN LA BUSQUEDA DE LAS ESTRUCTURAS: " + nameEx.getMessage());
		  }
	}

	/**
	 * 
	 * @param nodes
	 * @param ordered
	 * @return
	 * @throws R01MCatalogElementNotFoundException
	 * @throws R01MCatalogException
	 */
	public List execLoadChildren(List nodes, boolean ordered)
		throws R01MCatalogElementNotFoundException, R01MCatalogException
	{
	      R01FLog.to("r01e.ejb").info("CARGA DE LOS HIJOS DE LOS NODOS");
		R01EDAOStructureLoader structureLoader = new R01EDAOStructureLoader();	
		try{
			return structureLoader.executeLoadChildren(nodes,ordered);
		}
		catch (R01EElementNotFoundException ex){
			throw new R01MCatalogElementNotFoundException(ex);
		}
		catch (R01ECatalogException ex){
			throw new R01MCatalogException(ex);
		}					
	}
	
	/**
	* Gets the similar labels associated to the one that has been passed as a parameter
	* @param	String labelGuid
	* @return List
	*/		
	public Collection execLoadSimilarLabels(String labelGuid)
		throws R01MCatalogElementNotFoundException, R01MCatalogException
	{
	   R01FLog.to("r01e.ejb").info("CARGA DE LA ETIQUETAS SIMILARES DE LA ETIQUETA: " + labelGuid);
		R01EDAOStructureLoader structureLoader = new R01EDAOStructureLoader();
		try{
			return structureLoader.executeLoadSimilarLabels(labelGuid);
		}
		catch (R01EElementNotFoundException ex){
			throw new R01MCatalogElementNotFoundException(ex);
		}
		catch (R01ECatalogException ex){
			throw new R01MCatalogException(ex);
		}		
	}
	//structures Management
	
	/**
	* Stores the R01MStructure object corresponding to the one passed as a parameter within the bag, also indicated as a parameter
	* @param	R01MStructure structure
	* @param	String bagOid
	* @return String with guid of the structure 	
	*/		
	public String execSaveStructure (R01MStructure structure, String bagOid)
		throws R01MCatalogException,
			   R01MCatalogElementNotFoundException,
			   R01MDuplicateCatalogElementException
	{   
      R01FStopWatch stopwatch = new R01FStopWatch();
      stopwatch.start();
	  R01MStructureDefinition structureDef = structure.getSDefinition();
		try{
			R01EStructureDefinitionEntityCMPLocalHome structureDefinitionCMPLocalHome = R01EStructureDefinitionEntityCMPUtil.getLocalHome();
			R01EBagEntityCMPLocalHome bagCMPLocalHome = R01EBagEntityCMPUtil.getLocalHome();
			R01EElementNameEntityCMPLocalHome elementNameCMPLocalHome = R01EElementNameEntityCMPUtil.getLocalHome();
			// The bag is looked up before anything is created. An unknown bag fails the save
			// through the ObjectNotFoundException handler, which reports it as a label error.
			R01EBagEntityCMPLocal bag = bagCMPLocalHome.findByBagGUID(bagOid);
			
			String guid=null;
			
			try{
				  // A fresh GUID is always generated here, and it is the one returned. Any GUID
				  // already set on the structure definition is not used to store it.
				  guid = R01MUtils.generateNewOid(R01EProperties.applicationCode);
			} catch (GUIDDispenserException guidExce){
				throw new R01MCatalogException(guidExce.getMessage(), guidExce);
			}
		
			R01EStructureDefinitionEntityCMPLocal structureDefinitionCMPLocal = structureDefinitionCMPLocalHome.create(guid, structureDef.getStructureType(), bag.getBagId(),
																													   structureDef.getStructureDescription(), structureDef.getStructureState() );
			
			// One element name row is created per language key, tied to the new structure GUID.
			Map structureNames=structureDef.getStructureNames();
			Iterator itNames=structureNames.keySet().iterator();
			while (itNames.hasNext())
			{
				String languageKey=(String)itNames.next();
				String value=(String)structureNames.get(languageKey);
				
				elementNameCMPLocalHome.create(value, structureDefinitionCMPLocal.getStructureGUID(), languageKey);
			}

			R01ERelationEntityCMPLocalHome relationCMPLocalHome = R01ERelationEntityCMPUtil.getLocalHome();
			// The relations to store are collected from the getChildrenRelations of each top-level
			// item in the map.
			Map cStructures = structure.getStructuresItem();
			Iterator structuresIterator = cStructures.keySet().iterator();
			List vRelations = new ArrayList();
			while (structuresIterator.hasNext()){
				String labelRootOid = (String) structuresIterator.next();
				R01MStructureItem structureItem = (R01MStructureItem) cStructures.get(labelRootOid);
				vRelations.addAll(structureItem.getChildrenRelations());
			}//while cStructures
	
			Iterator relationsIterator = vRelations.iterator();

			R01ERelationEntityCMPLocal relationEntity;

			while(relationsIterator.hasNext()){
			
				R01MRelation relation = (R01MRelation) relationsIterator.next();	
				
				String relationguid=null;
				try{
					  relationguid = R01MUtils.generateNewOid(R01EProperties.applicationCode);
				} catch (GUIDDispenserException guidExce){
					throw new R01MCatalogException(guidExce.getMessage(), guidExce);
				}
				Integer labelId1 = null;
				Integer labelId2 = null;
				
				// The root GUID is compared case-insensitively and maps to label id 0 without a
				// label lookup. Any other GUID must resolve through _labelManager, or the save
				// fails with not found.
				if ( !(relation.getLabelGuid1()).equalsIgnoreCase(R01EProperties.rootLabelGUID)){
					labelId1 = _labelManager.execLoadLabel(relation.getLabelGuid1()).getLabelId();	
				} else labelId1 = new Integer(0);
				if ( !(relation.getLabelGuid2()).equalsIgnoreCase(R01EProperties.rootLabelGUID)){
					labelId2 = _labelManager.execLoadLabel(relation.getLabelGuid2()).getLabelId();	
				} else labelId2 = new Integer(0);					

				// The relation row is created first. It is then added to the structure's
				// getRelations CMR collection, and that is what associates it with this structure.
				relationEntity = relationCMPLocalHome.create(
					relationguid, 
					labelId1, 
					labelId2,
					relation.getRelationType(), 
					new Integer(relation.getOrder()) );				  

				//Añadir la relacion a la estructura
				structureDefinitionCMPLocal.getRelations().add(relationEntity);
			}
			stopwatch.stop();
			return guid;
		}
		catch (DuplicateKeyException dupExc)
		{
			// DuplicateKeyException extends CreateException, and ObjectNotFoundException extends
			// FinderException. Each subclass handler has to stay above its parent's handler.
			throw new R01MDuplicateCatalogElementException("LA ESTRUCTURA YA EXISTE");
		}
		catch (ObjectNotFoundException e)
		{
			throw new R01MCatalogElementNotFoundException("ERROR EN LA OBTENCION DE LAS ETIQUETAS");
		}
		
		catch (FinderException finderExc)
		{
			throw new R01MCatalogException("ERROR EN CREACION DE UNA ESTRUCTURA: " + finderExc.getMessage());
		}
		catch (NamingException namingExc)
		{
			throw new R01MCatalogException("ERROR EN CREACION DE UNA ESTRUCTURA " + namingExc.getMessage());
		}
		catch (CreateException createExc)
		{
			throw new R01MCatalogException("ERROR EN CREACION DE UNA ESTRUCTURA " + createExc.getMessage());
		}		 
		 
	}
	
	/**
	* Stores the received relations
	* 
	* @param	String structureOid
	* @param	String labelOid
	* @param	List rels
	*/		
	public Map execUpdateRelations(String structureOid, 
								   String labelOid,
								   List rels)
		throws R01MCatalogException,
			   R01MCatalogElementNotFoundException,
			   R01MCatalogElementNotRemovableException
	{
      R01FStopWatch stopwatch = new R01FStopWatch();
      stopwatch.start();
      // Maps the child label GUID of each rejected relation to an R01MNotValidRelationException.
      // Duplicates and not-found outcomes are not recorded here.
      Map errors=new HashMap();
	  try {
			R01EStructureDefinitionEntityCMPLocalHome structureDefCMPLocalHome=R01EStructureDefinitionEntityCMPUtil.getLocalHome();
			
			// These sets hold the numeric ids of the child labels submitted in rels, split by
			// relation type. Only their keys are read later, to decide which stored relations
			// survive.
			Hashtable hChildren = new Hashtable();
			Hashtable hSimilar = new Hashtable();
			
			Integer structureId=null;
			R01EStructureDefinitionEntityCMPLocal structureDefCMPLocal=null;
			R01MStructureDefinition structureDefinitionObj=null;
			// An empty structureOid leaves structureId null, and the later finders receive that
			// null.
			if(!structureOid.equalsIgnoreCase("")){
				structureDefCMPLocal = structureDefCMPLocalHome.findByStructureGUID(structureOid);
				structureId=structureDefCMPLocal.getStructureId();
				structureDefinitionObj=_mountStructureDefinition(structureDefCMPLocal);
			}
			
			Integer labelId=null;
			R01MLabel labelObj=null;
			// The root GUID maps to id 0, matching the value stored for root relations in
			// execSaveStructure and _addRelation.
			if(!labelOid.equalsIgnoreCase(R01EProperties.rootLabelGUID)){
				labelObj = _labelManager.execLoadLabel(labelOid);
				labelId=labelObj.getLabelId();
			}else
				labelId=new Integer(0);//root						

			Iterator relationsIterator =rels.iterator();
			while(relationsIterator.hasNext()){						
				R01MRelation relation = (R01MRelation) relationsIterator.next();
				// Every child label must exist. This lookup is outside the per-relation try, so
				// one unknown label aborts the whole update after the earlier inserts have already
				// been made.
				R01MLabel labelObj2 = _labelManager.execLoadLabel(relation.getLabelGuid2());
				
				 
				Integer Label2Id = labelObj2.getLabelId();
				// A type that is neither hierarchy nor similarity goes into neither set, but is
				// still passed to _addRelation below.
				if(relation.getRelationType().equalsIgnoreCase(R01EProperties.hierarchyRelationCode))
					hChildren.put(Label2Id,relation.getRelationType());
				else if (relation.getRelationType().equalsIgnoreCase(R01EProperties.similarityRelationCode))
						hSimilar.put(Label2Id,relation.getRelationType());
				try {
				  // Per relation, duplicates and not-found results are only logged and invalid
				  // relations go into errors. The loop then continues with the next relation.
				  _addRelation(relation);					
				  R01FLog.to("r01e.ejb").finer("Se inserta una relacion");
				 }
				  catch(R01MCatalogElementNotFoundException e){
					R01FLog.to("r01e.ejb").finer("YA EXISTE LA RELACION. NO SE INSERTA");
				  }
				  catch(R01ENotValidRelationException e){
					R01FLog.to("r01e.ejb").finer("SE HA INTENTADO INSERTAR UNA RELACION QUE NO ES VALIDA");
					errors.put(relation.getLabelGuid2(), new R01MNotValidRelationException(e));
				  }
					catch (R01MDuplicateCatalogElementException ex){
						R01FLog.to("r01e.ejb").finer("YA EXISTE LA RELACION. NO SE INSERTA");
					}
			}
			// Eliminar las relaciones que ya no sean validas
			
			// ELIMINAR las relaciones jerarquicas. (solo uno puede estar por debajo)
			// jerarquicas o no, tienen un orden dentro de la estructura.
			R01ERelationEntityCMPLocalHome relationCMPLocalHome=R01ERelationEntityCMPUtil.getLocalHome();
			// This is the removal pass. Stored hierarchical children of labelId in this structure
			// that were not submitted in rels are deleted.
			Collection relations = relationCMPLocalHome.findByLabelChildRelations(structureId, labelId);
			R01FLog.to("r01e.ejb").info("Se van a eliminar las relaciones de la jerarquia:" + relations.size());
		 
			Iterator relIterator = relations.iterator();
		 
			while (relIterator.hasNext()){
				R01ERelationEntityCMPLocal relationCMPLocal = (R01ERelationEntityCMPLocal) relIterator.next();	
				// Si la etiqueta no esta en la lista de las jerarquicas							
				if(!hChildren.containsKey(relationCMPLocal.getLabelId2())){
				  // A child can only be removed while it is not itself a parent in this structure.
				  // Otherwise R01MCatalogElementNotRemovableException ends the update, and the
				  // inserts and removals already done by this method stay in place.
				  Collection relationsFromChild = relationCMPLocalHome.findByLabelChildRelations(structureId,relationCMPLocal.getLabelId2());
				  //Si la etiqueta no es padre de nadie en esta estructura la podemos borrar
				  if (relationsFromChild.size()==0){
						R01FLog.to("r01e.ejb").info("Se elimina la relacion de jerarqu\ufffda");
						relationCMPLocal.getLabelId2();
						relationCMPLocal.remove();
					}
					else throw new R01MCatalogElementNotRemovableException("LE ETIQUETA TIENE DEPENDENCIAS EN LA ESTRUCTURA");
				}
			}
			// Once the removals are done the submitted orders are written, so the surviving
			// relations keep the orders given in rels.
			execUpdateOrderRelations(rels);
			//#	 ELIMINAR las relaciones de similitud
			//###################################################################
			 
			Collection similarityRelations = relationCMPLocalHome.findSimilarityRelations(labelOid,R01EProperties.similarityRelationCode);
		 
			// The similarity relations are found by the label GUID, while the comparisons below
			// use numeric ids.
			Iterator simIterator = similarityRelations.iterator();
		 
			while (simIterator.hasNext()){
				R01ERelationEntityCMPLocal relationLocal = (R01ERelationEntityCMPLocal) simIterator.next();
				// The label can be at either end of a similarity relation, so the opposite end is
				// the one checked against hSimilar. For example, with labelId 5, stored (5,9) is
				// kept only if 9 was submitted, and stored (9,5) is checked on 9.
				if (relationLocal.getLabelId1().equals(labelId)){
					if(!hSimilar.containsKey(relationLocal.getLabelId2())){
						R01FLog.to("r01e.ejb").finer("Se elimina la relacion de similitud por label2");
						relationLocal.remove();
					}
				}
				else
					if(!hSimilar.containsKey(relationLocal.getLabelId1())){
						R01FLog.to("r01e.ejb").finer("Se elimina la relacion de similitud por label1");
						relationLocal.remove();
				}
			}
	  }
	  catch (NamingException nameEx){
		throw new R01MCatalogException(nameEx);
	  }
	  catch (FinderException findEx){
		throw new R01MCatalogException(findEx);
	  }
	  catch (RemoveException remEx){
		throw new R01MCatalogException(remEx);
	  }
      stopwatch.stop();
      return errors;
	}
	
	/**
	* Stores the order of relations received
	* @param	List relations 	
	*/		
	public void execUpdateOrderRelations(List relations)
		throws R01MCatalogException, R01MCatalogElementNotFoundException
	{
	// Sets the stored order of each relation, found by structure id and both label ids. A Naming
	// or Finder exception, including a relation that does not exist, is only logged and ends the
	// loop. Orders already set in earlier iterations stay set.
	try{
		R01EStructureDefinitionEntityCMPLocalHome structureDefCMPLocalHome=R01EStructureDefinitionEntityCMPUtil.getLocalHome();
		R01EStructureDefinitionEntityCMPLocal structureDefCMPLocal=null;
		R01ERelationEntityCMPLocalHome relationCMPLocalHome=R01ERelationEntityCMPUtil.getLocalHome();

		for (int i=0;i < relations.size();i++){
		
		R01MRelation relation=(R01MRelation)relations.get(i);

			Integer structureId=null;
			
			// An empty structure GUID leaves structureId null for the finder.
			if(!relation.getStructureGuid().equalsIgnoreCase("")){
				structureDefCMPLocal = structureDefCMPLocalHome.findByStructureGUID(relation.getStructureGuid());
				structureId=structureDefCMPLocal.getStructureId();
			}
			
			Integer labelId1=null;
			R01MLabel labelObj1=null;
			if(!relation.getLabelGuid1().equalsIgnoreCase(R01EProperties.rootLabelGUID)){
				labelObj1 = _labelManager.execLoadLabel(relation.getLabelGuid1());
				labelId1=labelObj1.getLabelId();
			}else
				labelId1=new Integer(0);//root
			
			Integer labelId2=null;
			R01MLabel labelObj2=null;
			if(!relation.getLabelGuid2().equalsIgnoreCase(R01EProperties.rootLabelGUID)){
				labelObj2 = _labelManager.execLoadLabel(relation.getLabelGuid2());
				labelId2=labelObj2.getLabelId();
			}else
				labelId2=new Integer(0);//root

			// The relation must already exist. This method only changes its order and never
			// creates one.
			R01ERelationEntityCMPLocal relationEnt = relationCMPLocalHome.findByStructureRelation(structureId, labelId1, labelId2);
			relationEnt.setOrder(new Integer(relation.getOrder()));
		}
	}
	catch (NamingException ex){
		R01FLog.to("r01e.ejb").info("NamingException: " + ex);
	}
	catch (FinderException ex){
		R01FLog.to("r01e.ejb").info("FinderException: " + ex);
	}
	catch(R01MCatalogElementNotFoundException ex){
		throw new R01MCatalogElementNotFoundException(ex.getMessage());
	}
	}
		
	/**
	* Modifies the properties of the received StructureDefinition, overwriting the previous ones
	* @param	R01MStructureDefinition structureDef 
	*/		
	public void execUpdateStructureDefinition(R01MStructureDefinition structureDef)
		throws R01MCatalogElementNotFoundException, R01MCatalogException
	{
		R01FStopWatch stopwatch = new R01FStopWatch();
	    stopwatch.start();
		try {
			R01EStructureDefinitionEntityCMPLocalHome structureDefCMPHome=R01EStructureDefinitionEntityCMPUtil.getLocalHome();
			R01EElementNameEntityCMPLocalHome elementNameCMPLocalHome=R01EElementNameEntityCMPUtil.getLocalHome();
			
			// A missing structure ends here, through the ObjectNotFoundException handler below,
			// before any field is changed. Description, state and type are then overwritten even
			// when the new values are null.
			R01EStructureDefinitionEntityCMPLocal structureDefCMPLocal = structureDefCMPHome.findByStructureGUID(structureDef.getStructureGUID());	
			structureDefCMPLocal.setStructureDescription(structureDef.getStructureDescription());	
			structureDefCMPLocal.setStructureState(structureDef.getStructureState());	
			structureDefCMPLocal.setStructureType(structureDef.getStructureType());	
		
			Map namesMap=structureDef.getStructureNames();
			      	       
	  		Iterator namesIt= namesMap.keySet().iterator();
			
			R01EElementNameEntityCMPLocal elementNameCMPLocal;
			// Upsert by language: an existing name gets the new value, and a missing one is
			// created in the catch below.
			while(namesIt.hasNext()){
				String language=(String)namesIt.next();
				String nameValue=(String)namesMap.get(language);
					try{
						 elementNameCMPLocal=elementNameCMPLocalHome.findByElementGUID(
														 structureDefCMPLocal.getStructureGUID(),
														 language);
	
						elementNameCMPLocal.setValue(nameValue);
						elementNameCMPLocal.setGuid(structureDefCMPLocal.getStructureGUID());
						
				}catch (ObjectNotFoundException e){
					  //The name does not exist in that language catalog, it is inserted
					elementNameCMPLocalHome.create(
											   nameValue,
											   structureDefCMPLocal.getStructureGUID(),
											   language);
				}
			}
		//If some of the names have been eliminated they are also eliminated
		Collection elementNameCMPLocalCol=elementNameCMPLocalHome.findByElementGUID(
														 structureDefCMPLocal.getStructureGUID());
		
		// This runs after the upsert so that names just created are already in the collection.
		// Every stored language missing from namesMap is removed, so an empty map removes all
		// names.
		Iterator elementIterator=elementNameCMPLocalCol.iterator();
			
		R01EElementNameEntityCMPLocal elementNameEntityLocal;
		
		while (elementIterator.hasNext()){
				elementNameEntityLocal = (R01EElementNameEntityCMPLocal) elementIterator.next();
				if(!namesMap.containsKey(elementNameEntityLocal.getLanguageId())){
				  elementNameEntityLocal.remove();
				}
			}
			stopwatch.stop();
		}
	  	catch(ObjectNotFoundException e){
			throw new R01MCatalogElementNotFoundException("LA ESTRUCTURA NO EXISTE");
		}
	  	catch (NamingException nameEx){
			throw new R01MCatalogException(nameEx);
		}
	  	catch (FinderException findEx){
			throw new R01MCatalogException(findEx);
		}
	  	catch (RemoveException remEx){
			throw new R01MCatalogException(remEx);
		}
		catch (CreateException createEx){
			throw new R01MCatalogException(createEx);
		}
	}
	
	/**
	* Modifies the properties of the received structure and deletes the ones that are not received
	* @param	R01MStructure structure 	
	*/		
	public Map execUpdateStructure (R01MStructure structure)
		throws R01MCatalogException,
			   R01MCatalogElementNotFoundException,
			   R01MCatalogElementNotRemovableException
	{
		//first updates the definition of the structure
		R01MStructureDefinition structureDefinition = structure.getSDefinition();
		// The definition is updated before the relations. If the relation update throws
		// afterwards, this method does not undo the definition changes.
		execUpdateStructureDefinition(structureDefinition);
		Map structuresItem = structure.getStructuresItem();
		Map errors = new HashMap();
		//then the relations
		try{
			// The returned map comes from _updateRelations. R01ENotValidRelationException is not
			// part of this method's contract, so it is wrapped as R01MCatalogException.
			errors = _updateRelations(structuresItem, structureDefinition.getStructureGUID());
			return errors;
		}
		catch(R01ENotValidRelationException ex){
			throw new R01MCatalogException(ex);
		}
	}
	
	/**
	* Removes the structure whose guid has been received 
	* @param	String structureOid
	*/		
	public void execRemoveStructure(String structureOid)
		throws R01MCatalogException, R01MCatalogElementNotFoundException
	{
		R01FStopWatch stopwatch = new R01FStopWatch();
		stopwatch.start();
		try {
			
			R01EStructureDefinitionEntityCMPLocalHome structureDefLocalHome=R01EStructureDefinitionEntityCMPUtil.getLocalHome();
			R01EElementNameEntityCMPLocalHome elementNameCMPLocalHome=R01EElementNameEntityCMPUtil.getLocalHome();
			R01ERelationEntityCMPLocalHome relationCMPLocalHome=R01ERelationEntityCMPUtil.getLocalHome();

			// The structure is looked up first, so an unknown GUID is reported as not found before
			// anything is removed.
			R01EStructureDefinitionEntityCMPLocal structureDefinitionEntity =structureDefLocalHome.findByStructureGUID(structureOid);
		
			//First the names of the structure are removed
		
			Collection namesCollection=elementNameCMPLocalHome.findByElementGUID(structureOid);
		
			// Names and relations are removed before the definition itself. They are both looked
			// up by the structure GUID.
			Iterator namesIterator=namesCollection.iterator();
		
			R01EElementNameEntityCMPLocal elementNameCMPLocal;
			while (namesIterator.hasNext()){
				elementNameCMPLocal = (R01EElementNameEntityCMPLocal) namesIterator.next();
				elementNameCMPLocal.remove();
				R01FLog.to("r01e.ejb").finest("Nombre de estructura eliminado: " + structureOid);		
			}
		
			//Then the relations
			Collection relationsCollection=relationCMPLocalHome.findByStructureGUID(structureOid);				
			Iterator relationsIterator=relationsCollection.iterator();		
			R01ERelationEntityCMPLocal relationCMPLocal;
			while (relationsIterator.hasNext()){
				relationCMPLocal = (R01ERelationEntityCMPLocal) relationsIterator.next();
				relationCMPLocal.remove();
				R01FLog.to("r01e.ejb").finest("Relacion de estructura eliminada: " + structureOid);
			}
			//Finally the structure is removed
			structureDefinitionEntity.remove();
			R01FLog.to("r01e.ejb").finest("Estructura eliminada: " + structureOid);
			stopwatch.stop();
		}
		catch(ObjectNotFoundException e){
			throw new R01MCatalogElementNotFoundException("LA ESTRUCTURA NO EXISTE");
		}
	  	catch (NamingException nameEx){
			throw new R01MCatalogException(nameEx);
		}
	  	catch (FinderException findEx){
			throw new R01MCatalogException(findEx);
		}
	  	catch (javax.ejb.RemoveException removeEx){
			 throw new R01MCatalogException(removeEx);
		}
	}
	/* PRIVATE METHODS */
	/**
	* Assembles the structure from its associated EJB object
	* @param	R01EStructureDefinitionEntityCMPLocal structureDefCMPLocal
	* @return	R01MStructureDefinition
	*/		
	private R01MStructureDefinition _mountStructureDefinition(R01EStructureDefinitionEntityCMPLocal structureDefCMPLocal)
		throws R01MCatalogException
	{

		R01FStopWatch stopwatch = new R01FStopWatch();
		stopwatch.start();
		try{
			R01MStructureDefinition sDef = new R01MStructureDefinition();		
			sDef.setBagID ( Integer.parseInt((structureDefCMPLocal.getBagId()).toString() ));
			sDef.setStructureGUID( structureDefCMPLocal.getStructureGUID() );
			sDef.setStructureId(structureDefCMPLocal.getStructureId() );
			sDef.setStructureDescription(structureDefCMPLocal.getStructureDescription());
			sDef.setStructureType(structureDefCMPLocal.getStructureType());
			sDef.setStructureState(structureDefCMPLocal.getStructureState());
		
			R01EElementNameEntityCMPLocalHome elementNameCMPLocalHome = R01EElementNameEntityCMPUtil.getLocalHome();

			// One setName call per stored language, with the name value and its language id.
			Collection structureNames = elementNameCMPLocalHome.findByElementGUID(structureDefCMPLocal.getStructureGUID() );
		
			Iterator namesIterator=structureNames.iterator();
			while (namesIterator.hasNext())
			{
				 R01EElementNameEntityCMPLocal sname=(R01EElementNameEntityCMPLocal)namesIterator.next();
				 sDef.setName(sname.getValue(), sname.getLanguageId());
			} 
			stopwatch.stop();
			return sDef;
		}
		catch (FinderException findExce){
			throw new R01MCatalogException("ERROR MONTANDO LA DEFINICION DE LA ESTRUCTURA: " + findExce);
		}
		catch (NamingException namExcep){
			throw new R01MCatalogException("ERROR MONTANDO LA DEFINICION DE LA ESTRUCTURA: " + namExcep);
		}
	}
	   /**
   * Gets the branches of the structures that contain the received labels
   * @param        Collection labelsCMPs, Label CMP entities
   * @param includeDisabledStructures   if you want to include disabled structures
   * @return        List  
   */      
   private List _mountLabelsBranches(Collection labelsCMPs, boolean includeDisabledStructures)
      throws R01MCatalogException, R01MCatalogElementNotFoundException
   {

		// The result gets one branch for each (label, structure) pair where the structure holds
		// the label. A structure holding two of the labels therefore appears twice.
		List outStructures = new ArrayList();//mounted structures	
	   	try{
			//the structures associated with the labels received are searched
			R01EStructureDefinitionEntityCMPLocalHome structureDefinitionCMPLocalHome =  R01EStructureDefinitionEntityCMPUtil.getLocalHome();
			R01ELabelEntityCMPLocal currLabelCMP = null;
			for (Iterator it=labelsCMPs.iterator();it.hasNext();){
				 currLabelCMP = (R01ELabelEntityCMPLocal) it.next();
				 Collection structures = structureDefinitionCMPLocalHome.findByChildLabel(currLabelCMP.getLabelId());

				 //for each structure the branch from the current label is obtained
				 for (Iterator structuresIterator = structures.iterator(); structuresIterator.hasNext();){
					 R01EStructureDefinitionEntityCMPLocal structDefCMP = (R01EStructureDefinitionEntityCMPLocal) structuresIterator.next();
					 String status = structDefCMP.getStructureState();
						//if the structure is activated, we add it
						if (status.equalsIgnoreCase(R01EProperties.structureStatusEnabled)
							|| includeDisabledStructures){
							// The status is compared case-insensitively with the enabled value.
							// Disabled structures are only added when includeDisabledStructures is
							// true.
							List currBranch = _mountBranch(currLabelCMP.getLabelId(), structDefCMP);
							outStructures.add(currBranch);
						}
				 }
			}
		return outStructures;
	}
	catch (ObjectNotFoundException objNotFoundEx){
		throw new R01MCatalogElementNotFoundException(objNotFoundEx);
	}
	catch (FinderException finderExc){
		throw new R01MCatalogException(finderExc.getMessage());
	} 
	catch (NamingException namingExc){
		throw new R01MCatalogException(namingExc.getMessage());
	} 
	}
	
	
	/**
	 * Gets the branch of the structure that leads to the label passed as a parameter
	 * @param	Integer labelNumericId, label id to start looking from
	 * @param	R01EStructureDefinitionEntityCMPLocal structureDefCMP, EJB Container object
	 * @return	List with the structure definition and the branch  
	 */		
	private List _mountBranch(Integer labelNumericId, R01EStructureDefinitionEntityCMPLocal structureDefCMP)
        throws R01MCatalogException, R01MCatalogElementNotFoundException
	{

		R01FStopWatch stopwatch = new R01FStopWatch();
		stopwatch.start();
		
		// Builds a graph of items from all relations of the structure, then keeps only the path
		// from the top down to labelNumericId. Label id 0 stands for the root.
		R01MStructureDefinition structureDef = _mountStructureDefinition(structureDefCMP);
		Map notRootStructureItems = new StateMap();
		Map rootStructureItems = new StateMap();
		Collection relations = structureDefCMP.getRelations();
		R01ERelationEntityCMPLocal relationCMP = null;
		Iterator relationsIterator = relations.iterator();
		while(relationsIterator.hasNext()){
			relationCMP = (R01ERelationEntityCMPLocal) relationsIterator.next();
			
			// Relations whose parent is the requested label are skipped, so its descendants never
			// get linked. The branch ends at that label.
			R01MStructureItem parentStructureItem = null;
			R01MStructureItem childStructureItem = null;
			//Relations where the current label is the parent are skipped				
			if(!relationCMP.getLabelId1().equals(labelNumericId)){
				//relations hanging from the root
				if(relationCMP.getLabelId1().equals(new Integer(0))){
					// A root relation only makes sure there is an item for the child. Any parent
					// link that item gets comes from other relations.
					rootStructureItems.put(relationCMP.getLabelId2(), relationCMP.getLabelId2());
					if (!notRootStructureItems.containsKey(relationCMP.getLabelId2())){
						R01MStructureItem rootStructure = new R01MStructureItem(_labelManager.execLoadLabel(relationCMP.getLabelId2()));
						rootStructure.setStructureDef(structureDef);
						//it is added as an element of the branch
						notRootStructureItems.put(rootStructure.getRootLabel().getLabelId(), rootStructure);
					}
				}
				else {
					//if there was also a structure added for the parent label we reuse it
					//in another case its added to the stateMap
					if (notRootStructureItems.containsKey(relationCMP.getLabelId1())){
						// Items are shared by label id, so a label that appears in several
						// relations is a single item linked to all of them.
						parentStructureItem = (R01MStructureItem) notRootStructureItems.get(relationCMP.getLabelId1());
						parentStructureItem.setStructureDef(structureDef);
					} else {
						parentStructureItem = new R01MStructureItem(_labelManager.execLoadLabel(relationCMP.getLabelId1()));
						parentStructureItem.setStructureDef(structureDef);
					}
					
					//if there was also a structure added for the child label we reuse it
					//in another case its added to the stateMap
					if (notRootStructureItems.containsKey(relationCMP.getLabelId2())){
						childStructureItem = (R01MStructureItem) notRootStructureItems.get(relationCMP.getLabelId2());
						childStructureItem.setStructureDef(structureDef);
					} else { 
						childStructureItem = new R01MStructureItem(_labelManager.execLoadLabel(relationCMP.getLabelId2()));
						childStructureItem.setStructureDef(structureDef);
					}
					//parent and child items are connected
					parentStructureItem.addChild(childStructureItem);
					childStructureItem.setParent(parentStructureItem);
					//Update in the stateMap
					notRootStructureItems.put(parentStructureItem.getRootLabel().getLabelId(), parentStructureItem);
					notRootStructureItems.put(childStructureItem.getRootLabel().getLabelId(), childStructureItem);
				}
			}
		}
		//The branch is built upwards from the item of the requested label
		R01MStructureItem outStructure = null;
		// Fresh copies of the ancestors are made, each with only one child, so siblings are left
		// out. For example, with relations 0→A, A→B, B→C, C→D and C requested, the result is copy
		// A → copy B → copy C. If the label is in no relation, outStructure stays null.
		if (notRootStructureItems.get(labelNumericId)!=null){
			R01MStructureItem resultStructureTmp = (R01MStructureItem) notRootStructureItems.get(labelNumericId);
			outStructure = new R01MStructureItem(_labelManager.execLoadLabel(resultStructureTmp.getRootLabel().getLabelId()));
			outStructure.setStructureDef(resultStructureTmp.getStructureDef());
			
			if (resultStructureTmp.getParent() == null) {
			//the item has no parent, it is the whole branch
			outStructure = resultStructureTmp;
			} else {
				do{
					//the higher levels of the structure are mounted
					R01MStructureItem structureAux = new R01MStructureItem(_labelManager.execLoadLabel(resultStructureTmp.getParent().getRootLabel().getLabelId()));
					structureAux.setStructureDef(resultStructureTmp.getStructureDef());
					outStructure.setParent(structureAux);
					structureAux.addChild(outStructure);
					outStructure = structureAux;
					resultStructureTmp = resultStructureTmp.getParent();
				} while(resultStructureTmp.getParent() != null);
			}
		}

		// The result always has two elements: the definition, and the top item of the branch,
		// which may be null.
		List outBranch = new ArrayList();
		outBranch.add(structureDef);
		outBranch.add(outStructure);
		
		stopwatch.stop();
		return outBranch;
	}	
	//Methods for relations Management
	/**
	* Enters a new relation between labels
	* @param	Relation relation 	
	* @return 			String guid of the relation created
	*/		
	private String _addRelation(R01MRelation relation)
		throws R01MDuplicateCatalogElementException,R01ENotValidRelationException, 
		R01MCatalogException, R01MCatalogElementNotFoundException
	{
		// Any type other than the hierarchy code is handled as similarity. It is looked up without
		// a structure and never attached to one.
		boolean isHierarchical= false;//the relation is similarity by default		
		if(relation.getRelationType().equalsIgnoreCase(R01EProperties.hierarchyRelationCode)){
			isHierarchical = true;
		}
			try{
				R01EStructureDefinitionEntityCMPLocalHome structureDefCMPLocalHome = R01EStructureDefinitionEntityCMPUtil.getLocalHome();
				R01ERelationEntityCMPLocalHome relationCMPLocalHome = R01ERelationEntityCMPUtil.getLocalHome();
				String relationguid=null;
				try{
					  relationguid = R01MUtils.generateNewOid(R01EProperties.applicationCode);
				} catch (GUIDDispenserException guidExc) {
					throw new R01MCatalogException(guidExc.getMessage());
				}
			
				Integer labelId1=null;
				// Only the parent end may be the root, which becomes id 0. The child GUID is
				// always looked up, so the root as child fails with not found.
				if ( (relation.getLabelGuid1()).equalsIgnoreCase(R01EProperties.rootLabelGUID)){
				   //the root is received, add to the root
					labelId1= new Integer(0);
					
				} else labelId1=_labelManager.execLoadLabel(relation.getLabelGuid1()).getLabelId();	
			
				Integer labelId2=_labelManager.execLoadLabel(relation.getLabelGuid2()).getLabelId();	
			
				R01EStructureDefinitionEntityCMPLocal structureDefCMPLocal=null;
				if (isHierarchical){
					// A hierarchical relation whose structure does not exist fails here. The
					// ObjectNotFoundException is caught as a FinderException and rethrown as
					// R01MCatalogException, before _checkNewRelation runs.
					structureDefCMPLocal= structureDefCMPLocalHome.findByStructureGUID(relation.getStructureGuid());
				}
				try{
					R01ERelationEntityCMPLocal relationCMPLocal = null;
					if (isHierarchical){
						// A hierarchical duplicate is the same (structure, parent, child) triple.
						// A similarity duplicate is the same label pair in any structure.
						relationCMPLocal = relationCMPLocalHome.
							findByStructureRelation(structureDefCMPLocal.getStructureId(),labelId1,labelId2);
					} else {
						relationCMPLocal = relationCMPLocalHome.
							findSimilarityRelation(labelId1, labelId2, R01EProperties.similarityRelationCode);
					}
					// Reached only when a finder returned a match. Creation happens only on
					// ObjectNotFoundException.
					throw new R01MDuplicateCatalogElementException("LA RELACION YA EXISTE");
				} catch (ObjectNotFoundException objNotFoundEx){
					
					//Verify if the relation is correct
					_checkNewRelation(relation);
					
					// The new relation is validated first, so an invalid one is rejected before
					// any row is created.
					R01ERelationEntityCMPLocal relationCMPLocal = relationCMPLocalHome.create(
						relationguid, 
						labelId1, 
						labelId2, 
						relation.getRelationType(), 
						new Integer(relation.getOrder()) );
						// Similarity relations are created without being attached to a structure.
						if (isHierarchical) { 
							//Add the relation in the structure only if it is hierarchical
							structureDefCMPLocal.getRelations().add(relationCMPLocal);		
						}			
					}
				return relationguid;
			} catch(R01ENotValidRelationException e){
				R01FLog.to("r01e.ejb").severe("LA RELACION NO ES VALIDA: "+e);
				throw e;
			} catch (NamingException nameEx){
				throw new R01MCatalogException(nameEx);
			} catch (FinderException findEx){
				throw new R01MCatalogException(findEx);
			} catch (CreateException createEx){
				throw new R01MCatalogException(createEx);
			}
	}
	
	/**
	* Checks whether the relation to insert is possible
	* @param	Relation relation
	* @return true if the relation is correct
	*/		
	private boolean _checkNewRelation(R01MRelation relation)
		throws R01ENotValidRelationException, R01MCatalogElementNotFoundException,
				R01MCatalogException
	{
		//A label cannot be related to itself
		if((relation.getLabelGuid1()).equalsIgnoreCase(relation.getLabelGuid2()))
			throw new R01ENotValidRelationException("NO SE PUEDE A\ufffdADIR UNA RELACION A SI MISMA");
		
		//The structure identifier is mandatory in hierarchical relations
		if((relation.getRelationType()).equalsIgnoreCase(R01EProperties.hierarchyRelationCode) && (relation.getStructureGuid()== null || (relation.getStructureGuid()).equalsIgnoreCase("")))
			throw new R01ENotValidRelationException("NO SE HA INDICADO EL IDENTIFICADOR DE ESTRUCTURA EN UNA RELACION JERARQUICA");
		// Self-relations are rejected by comparing the two GUIDs case-insensitively. A
		// hierarchical relation is rejected when its structure GUID is null or empty.
		try {
			R01ERelationEntityCMPLocalHome relationCMPLocalHome= R01ERelationEntityCMPUtil.getLocalHome();			
			//Verification of similarity in any of the occurrences of the labels
			if((relation.getRelationType()).equalsIgnoreCase(R01EProperties.similarityRelationCode)){
				// Lists every similarity relation of the first label, in any structure.
				Collection relations = relationCMPLocalHome.findSimilarityRelations(relation.getLabelGuid1(),R01EProperties.similarityRelationCode);

				Integer labelId1=null;
				Integer labelId2=null;
				//Load real identifiers
				try{
					labelId1=_labelManager.execLoadLabel(relation.getLabelGuid1()).getLabelId();		
					labelId2=_labelManager.execLoadLabel(relation.getLabelGuid2()).getLabelId();		
				}
				catch(R01MCatalogElementNotFoundException e){
					throw e;
				}
				catch(R01MCatalogException catExc){
					throw catExc;
				}
				// The pair is rejected in either direction. For example, a stored (7,3) blocks a
				// new (3,7) just like a stored (3,7) does.
				Iterator relationsIterator = relations.iterator();
				while(relationsIterator.hasNext()){
					R01ERelationEntityCMPLocal relationCMPLocal = (R01ERelationEntityCMPLocal) relationsIterator.next();
					//If extreme 1 is in relation with extreme 2, it is not correct
					if((relationCMPLocal.getLabelId1().equals(labelId1) ||
					   relationCMPLocal.getLabelId2().equals(labelId1)) && 
					   (relationCMPLocal.getLabelId1().equals(labelId2) || 
					   (relationCMPLocal.getLabelId2().equals(labelId2)))){
						throw new R01ENotValidRelationException("NO ES POSIBLE A\ufffdADIR LA RELACION. YA EXISTE SIMILITUD ENTRE LAS ETIQUETAS");
					}
				}
			}
			// The method only returns true or throws, so callers can rely on the exception alone.
			return true;
		} catch (NamingException nameEx){
			throw new R01MCatalogException(nameEx);
		} catch (FinderException findEx){
			throw new R01MCatalogException(findEx);
		}
	}
	/**
	* Used in execUpdateStructure method to update relations
	* @param	Map structuresItem
	* @param	String structureOid
	* @return 	Map
	*/		
	private Map _updateRelations(Map structuresItem, String structureOid)
		throws R01MCatalogException,
			   R01MCatalogElementNotFoundException,
			   R01MCatalogElementNotRemovableException,
			   R01ENotValidRelationException
	{
		// Rebuilds the hierarchical relations of one level of items and submits them through
		// execUpdateRelations, which also removes the stored children that are not submitted.
		Map errors = new HashMap();
		List relationsList=new ArrayList();
		if(structuresItem != null && !structuresItem.isEmpty()){
			Iterator structuresItemIt = structuresItem.keySet().iterator();
			String labelGUID = null;
			int i = 0;
			while(structuresItemIt.hasNext()){
				// Order is the 1-based position in the map's iteration order. For example, the
				// third key gets order "3".
				i++;
				String labelGUIDChild = (String)structuresItemIt.next();
				R01MStructureItem structureItemChild = (R01MStructureItem)structuresItem.get(labelGUIDChild);
				R01MRelation relation=new R01MRelation();
				// Items without a parent hang from the root GUID.
				if(structureItemChild.getParent()==null){
					labelGUID = R01EProperties.rootLabelGUID;					
				} else {
					labelGUID = structureItemChild.getParent().getRootLabel().getOid();
				}
				relation.setLabelGuid1(labelGUID);
				relation.setLabelGuid2(labelGUIDChild);
				relation.setRelationType(R01EProperties.hierarchyRelationCode);
				relation.setStructureGuid(structureOid);
				relation.setOrder("" + i);
				relationsList.add(relation);
				//If there are children deployed, you have to go a level further down
				if(structureItemChild.hasChildren()){
					// Deeper levels are submitted before this level, through the recursive call, and
					// their errors are kept.
					errors.putAll(_updateRelations(structureItemChild.getChildren(),structureOid));
				}
			}
			// The parent GUID of the last item iterated is used for the whole level, so all items
			// in one map are expected to share that parent. An empty or null map instead submits
			// an empty list under cteLabelGUID, which makes every stored child of that label in
			// the structure a removal candidate.
			errors.putAll(execUpdateRelations(structureOid,labelGUID, relationsList));
		} else {
			//This is the case of the empty structure, that it has not relations				
			errors = execUpdateRelations(structureOid,R01EProperties.cteLabelGUID, new ArrayList());
		}
		return errors;
	}

} //endClass
