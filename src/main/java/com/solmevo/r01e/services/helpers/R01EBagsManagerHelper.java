/*
 * Serves catalogue bags. Reads go through a new R01EDAOBagLoader on each call, and the loader's
 * R01E exceptions are rethrown as the matching R01M exceptions. Creates and updates work directly
 * on two CMP entity homes looked up through their Util classes. One home holds the bag row: GUID,
 * description and XLNETS UID. The other holds one name row for each language, keyed by the bag
 * GUID and the language code. A stopwatch is started and stopped around each write, but its time
 * is never read here.
 */
package com.solmevo.r01e.services.helpers;

import com.solmevo.r01e.catalog.ejb.bags.R01EBagEntityCMPLocal;
import com.solmevo.r01e.catalog.ejb.bags.R01EBagEntityCMPLocalHome;
import com.solmevo.r01e.catalog.ejb.bags.R01EBagEntityCMPUtil;
import com.solmevo.r01e.catalog.ejb.elementnames.R01EElementNameEntityCMPLocal;
import com.solmevo.r01e.catalog.ejb.elementnames.R01EElementNameEntityCMPLocalHome;
import com.solmevo.r01e.catalog.ejb.elementnames.R01EElementNameEntityCMPUtil;
import com.solmevo.r01e.dbhelppers.R01EDAOBagLoader;
import com.solmevo.r01e.services.interfaces.R01EBagsManagerBzd;
import com.solmevo.r01e.structures.exceptions.R01ECatalogException;
import com.solmevo.r01e.structures.exceptions.R01EElementNotFoundException;
import com.solmevo.r01e.util.R01EProperties;
import com.solmevo.r01f.guids.GUIDDispenserException;
import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.util.timing.R01FStopWatch;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotFoundException;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.utils.R01MUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

public class R01EBagsManagerHelper implements R01EBagsManagerBzd {
	private static final long serialVersionUID = 6271985921857323680L;

	public R01EBagsManagerHelper() {
	}

	/**
	 * Logs the OID, then returns the loader's result. R01ECatalogException becomes
	 * R01MCatalogException and R01EElementNotFoundException becomes
	 * R01MCatalogElementNotFoundException, each wrapping the original; the other loader methods
	 * below follow the same mapping.
	 */
	public R01MBag execLoadBag(String theBagOid) throws R01MCatalogException, R01MCatalogElementNotFoundException {
        R01FLog.to("r01e.ejb").info("CARGA DE BOLSA A PARTIR DE SU IDENTIFICADOR: " + theBagOid);
        R01EDAOBagLoader bagLoader = new R01EDAOBagLoader();
        try {
            return bagLoader.executeLoadBag(theBagOid);
        } catch (R01ECatalogException ex) {
            throw new R01MCatalogException(ex);
        } catch (R01EElementNotFoundException ex) {
            throw new R01MCatalogElementNotFoundException(ex);
        }
	}

	/**
	 * Returns a List rather than a single bag, so one XLNETS UID may map to several bags.
	 */
	public List execLoadBagByXlnetsUid(String xlnetsUid) throws R01MCatalogElementNotFoundException, R01MCatalogException {
        R01FLog.to("r01e.ejb").info("CARGA DE BOLSA A PARTIR DEL UID DE XLNETS: " + xlnetsUid);
        R01EDAOBagLoader bagLoader = new R01EDAOBagLoader();
        try {
            return bagLoader.executeLoadBagByXLNETSUid(xlnetsUid);
        } catch (R01ECatalogException ex) {
            throw new R01MCatalogException(ex);
        } catch (R01EElementNotFoundException ex) {
            throw new R01MCatalogElementNotFoundException(ex);
        }
	}

	/**
	 * Only the catalogue exception is mapped here, since loading every bag does not declare a
	 * not-found case.
	 */
	public Collection execLoadBags() throws R01MCatalogException {
        R01FLog.to("r01e.ejb").info("CARGA DE BOLSAS DE CATALOGACION, loadBags()");
        R01EDAOBagLoader bagLoader = new R01EDAOBagLoader();
        try {
            return bagLoader.executeLoadBags();
        } catch (R01ECatalogException ex) {
            throw new R01MCatalogException(ex);
        }
   }

	public R01MBag execLoadBagWithLabel(String theLabelOid) throws R01MCatalogException, R01MCatalogElementNotFoundException {
        R01FLog.to("r01e.ejb").info("CARGA DE BOLSA QUE CONTIENE A LA ETIQUETA (loadBagWithLabel): " + theLabelOid);
        R01EDAOBagLoader bagLoader = new R01EDAOBagLoader();
        try {
            return bagLoader.executeLoadBagWithLabel(theLabelOid);
        } catch (R01ECatalogException ex) {
            throw new R01MCatalogException(ex);
        } catch (R01EElementNotFoundException ex) {
            throw new R01MCatalogElementNotFoundException(ex);
        }
    }

	public R01MBag execLoadBagWithStructure(String structureOid) throws R01MCatalogElementNotFoundException, R01MCatalogException {
        R01FLog.to("r01e.ejb").info("CARGA DE BOLSA QUE CONTIENE A LA ESTRUCTURA (loadBagWithStructure): " + structureOid);
        R01EDAOBagLoader bagLoader = new R01EDAOBagLoader();
        try {
            return bagLoader.executeLoadBagWithStructure(structureOid);
        } catch (R01ECatalogException ex) {
            throw new R01MCatalogException(ex);
        } catch (R01EElementNotFoundException ex) {
            throw new R01MCatalogElementNotFoundException(ex);
        }
    }

	/**
	 * Returns the newly generated GUID, which becomes the bag's primary key and the element GUID
	 * of every name row created for it.
	 */
	public String execCreateBag(R01MBag theBag) throws R01MDuplicateCatalogElementException, R01MCatalogException {
      R01FStopWatch stopwatch = new R01FStopWatch();
      stopwatch.start();

      try {
	    	R01EBagEntityCMPLocalHome bagEntityLocalHome = R01EBagEntityCMPUtil.getLocalHome();
	    	String guid = null;
	    	try{
    			// The GUID is generated before any entity exists, so a dispenser failure aborts
    			// the call with nothing written.
    			guid = R01MUtils.generateNewOid(R01EProperties.applicationCode);
	    	}catch (GUIDDispenserException dispExc){
	    		throw new R01MCatalogException("ERROR EN LA GENERACION DEL GUID PARA LA NUEVA BOLSA: " + dispExc.getMessage(), dispExc);
	    	}
		    R01EBagEntityCMPLocal bag;
		    // The CMP create takes only the key and description; the XLNETS UID is set on the
		    // returned local entity afterwards.
		    bag = bagEntityLocalHome.create(guid, theBag.getBagDescription());
		    bag.setBagXlnetsUID(theBag.getBagXlnetsUID());

		    // The bag's names map language code to text, for example {"es"→"Bolsa",
		    // "eu"→"Poltsa"}, which creates two name rows sharing the same guid.
		    Map structureNames = theBag.getBagNames();
		    Iterator eNames = structureNames.keySet().iterator();
		    R01EElementNameEntityCMPLocalHome elementNameHome = R01EElementNameEntityCMPUtil.getLocalHome();
      	    while (eNames.hasNext()) {
      	    	String languageKey = (String)eNames.next();
      	    	String value = (String)structureNames.get(languageKey);
      	    	// Argument order is value, owning element GUID, language; execUpdateBag uses the
      	    	// same order.
      	    	elementNameHome.create(value, guid, languageKey);
			}

      	    stopwatch.stop();
      		return guid;
	    } catch (DuplicateKeyException dupExc) {
	        throw new R01MDuplicateCatalogElementException("LA BOLSA DE CATALOGACION YA EXISTE");
	    } catch (NamingException namingExce) {
	        throw new R01MCatalogException("ERROR JNDI AL BUSCAR EL HOME DEL SL EJECUTOR: " + namingExce.getMessage());
	    } catch (CreateException creaExc) {
	        throw new R01MCatalogException("ERROR AL ENCONTRAR EL CMP DE BOLSAS DE CATALOGACION: " + creaExc.getMessage(), creaExc);
      }
	}

	/**
	 * Overwrites description and XLNETS UID, then upserts one name row per language in the bag's
	 * map. Languages not present in the map keep whatever name rows they already have.
	 */
	public void execUpdateBag(R01MBag theBag) throws R01MCatalogElementNotFoundException, R01MCatalogException {
      R01FStopWatch stopwatch = new R01FStopWatch();
      stopwatch.start();
      try {
	    	R01EBagEntityCMPLocalHome bagHome = R01EBagEntityCMPUtil.getLocalHome();
		    R01EElementNameEntityCMPLocalHome bagNameHome = R01EElementNameEntityCMPUtil.getLocalHome();
		    // An unknown GUID raises ObjectNotFoundException here, which the outer catch reports
		    // as "bag does not exist".
		    R01EBagEntityCMPLocal bag = bagHome.findByBagGUID(theBag.getBagGUID());
		    bag.setBagDescription(theBag.getBagDescription());
		    bag.setBagXlnetsUID(theBag.getBagXlnetsUID());

		    Map bagNames = theBag.getBagNames();
		    Iterator eNames= bagNames.keySet().iterator();
			while (eNames.hasNext()) {
				String language = (String)eNames.next();
				String nameValue = (String)bagNames.get(language);
				try {
						// A missing name for this language is not an error: the inner catch
						// creates the row instead, so the outer not-found catch only sees the bag
						// lookup.
						R01EElementNameEntityCMPLocal nameEntity = bagNameHome.findByElementGUID(theBag.getBagGUID(),language);
						nameEntity.setValue(nameValue);
						nameEntity.setGuid(theBag.getBagGUID());
						} catch(ObjectNotFoundException e){
							bagNameHome.create(nameValue,theBag.getBagGUID(), language);
						}
			}
      	    stopwatch.stop();

	    } catch (ObjectNotFoundException finderExc) {
	        throw new R01MCatalogElementNotFoundException("LA BOLSA NO EXISTE" + theBag.getBagGUID());
	    } catch (NamingException namingExce) {
	        throw new R01MCatalogException("ERROR JNDI AL BUSCAR EL HOME DEL SL EJECUTOR: " + namingExce.getMessage());
	    }  catch (FinderException findExc) {
	        throw new R01MCatalogException("ERROR AL ENCONTRAR EL CMP DE BOLSAS DE CATALOGACION: " + theBag.getBagGUID() + ", " + findExc.getMessage(), findExc);
	    } catch (CreateException creaExc) {
	        throw new R01MCatalogException("ERROR EN LA CREACION DE LA NUEVA BOLSA" + creaExc.getMessage(), creaExc);
      }
	}
}
