/*
 * Loads, creates, saves and removes catalog labels through an R01ELabelsManagerBzd helper, keeping
 * single labels and per-bag label lists in static maps. Reads may answer from those maps unless
 * forceServer is set. Writes call the server first and then patch the maps. Save and remove find a
 * label's bag through R01EBagsManager.doLoadBagWithLabel, a server call that also refreshes the
 * bag cache. Single labels are cached under their own OID, except that doLoadLabel(String) stores
 * them under the requested OID.
 */
package com.solmevo.r01e.services;

import com.solmevo.r01e.services.helpers.R01ELabelsManagerHelper;
import com.solmevo.r01e.services.interfaces.R01ELabelsManagerBzd;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotFoundException;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotRemovableException;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class R01ELabelsManager
{

        /**
         * The caches are shared by all instances and synchronized, as concurrent calls use them.
         */
        private static Map _labelsCache = Collections.synchronizedMap(new HashMap ());
        /**
         * Maps bag OID to that bag's label list. doLoadOrderedLabels and doLoadLabels share it,
         * and create, save and remove change the stored lists in place. Save and remove walk a
         * list while holding this map's lock.
         */
        private static Map _bagsLabelsCache = Collections.synchronizedMap(new HashMap());
        /**
         * Maps bag OID to the language that its cached list is ordered by.
         */
        private static Map _bagsLabelsLanguages = Collections.synchronizedMap(new HashMap());

        /**
         * Per-instance helper that performs the server calls.
         */
        private R01ELabelsManagerBzd _labelManager;

        public R01ELabelsManager
        (){
        	_labelManager = new R01ELabelsManagerHelper();
        }
        /**
         * throws R01MCatalogElementNotFoundException
         * 	      R01MCatalogException 
         */
        public R01MLabel doLoadLabel(String labelOid, boolean forceServer) throws R01MCatalogElementNotFoundException, R01MCatalogException
        {
            R01MLabel label = new R01MLabel();
            if(forceServer)
                label = _labelManager.execLoadLabel(labelOid);
            else if(_labelsCache != null && _labelsCache.containsKey(labelOid))
                return (R01MLabel)_labelsCache.get(labelOid);
            else
                label = _labelManager.execLoadLabel(labelOid);
            if(label != null)
                _labelsCache.put(labelOid, label);
            return label;
        }
        
        /**
         * throws R01MCatalogElementNotFoundException,
				  R01MCatalogException
         */
        public Collection doLoadLabelsByExtOID(String extOid)
            throws R01MCatalogElementNotFoundException, R01MCatalogException
        {
            Collection labelCol = _labelManager.execLoadLabelsByExtOID(extOid);
            if(labelCol != null)
            {
                for(Iterator it = labelCol.iterator(); it.hasNext();)
                {
                    R01MLabel label = (R01MLabel)it.next();
                    _labelsCache.put(label.getOid(), label);
                }
            }
            return labelCol;
        }
        /**
         * throws R01MCatalogElementNotFoundException,
				  R01MCatalogException
         */
        public Collection doLoadOrderedLabels(String bagOid, String languageCode, boolean forceServer)
           throws R01MCatalogElementNotFoundException, R01MCatalogException
        {
            Collection labelCol = null;
            if(forceServer)
                labelCol = _labelManager.execLoadOrderedLabels(bagOid, languageCode);
            else
            if(_bagsLabelsCache.containsKey(bagOid) && languageCode != null && languageCode.equals(_bagsLabelsLanguages.get(bagOid)))
                return new ArrayList((Collection)_bagsLabelsCache.get(bagOid));
            else
                labelCol = _labelManager.execLoadOrderedLabels(bagOid, languageCode);
            if(labelCol != null){
                // The cache keeps its own synchronized copy, so callers changing the returned server
                // collection do not change the cache. A hit, if the list was ordered by the same
                // language, returns a copy taken under the list's lock.
                Collection labels = Collections.synchronizedList(new ArrayList());
                for(Iterator labelsIt = labelCol.iterator(); labelsIt.hasNext();)
                {
                    R01MLabel label = (R01MLabel)labelsIt.next();
                    _labelsCache.put(label.getOid(), label);
                    labels.add(label);
                }
                _bagsLabelsCache.put(bagOid, labels);
                _bagsLabelsLanguages.put(bagOid, languageCode);
            }
            return labelCol;
        }
        /**
         * throws R01MCatalogElementNotFoundException,
				  R01MCatalogException
         */
        public Collection doLoadLabels(String bagOid, boolean forceServer)
           throws R01MCatalogElementNotFoundException, R01MCatalogException
        {
            Collection labelCol = null;
            // Only reads the per-bag cache. A server result is returned without being stored, and
            // a hit is a copy of a list stored by doLoadOrderedLabels.
            if(forceServer)
                labelCol = _labelManager.execLoadLabels(bagOid);
            else if(_bagsLabelsCache.containsKey(bagOid))
                return new ArrayList((Collection)_bagsLabelsCache.get(bagOid));
            else
                labelCol = _labelManager.execLoadLabels(bagOid);
            
            return labelCol;
        }
        /**
         * throws R01MCatalogException,
				  R01MCatalogElementNotFoundException 
         */
        public R01MLabel doLoadLabel(Integer labelOid)throws R01MCatalogException, R01MCatalogElementNotFoundException {
            R01MLabel label = _labelManager.execLoadLabel(labelOid);
            if(label != null)
                _labelsCache.put(label.getOid(), label);
            return label;
        }
        /**
         * throws R01MCatalogException,
				  R01MCatalogElementNotFoundException 
         */
        public String doCreateLabel(R01MLabel label, String bagOid)throws R01MCatalogException, R01MCatalogElementNotFoundException{
           
            String labelGuid = label.getOid();
            if(label.getOid() == null && bagOid == null)
                throw new R01MCatalogException("SE ESTA INTENTANDO CREAR UNA ETIQUETA NUEVA PERO NO SE ESPECIFICA LA BOLSA !!!! bagGUID = " + bagOid);
            if(label.getOid() == null && bagOid != null)
            {
                // The server-assigned OID is written back into the caller's label before that
                // label goes into a cached list.
                labelGuid = _labelManager.execCreateLabel(label, bagOid);
                label.setOid(labelGuid);
            // The new label is appended at the end of a cached bag list, so [L1, L2] becomes [L1,
            // L2, L3] whatever the language order; it is not added to _labelsCache.
            if(_bagsLabelsCache != null && _bagsLabelsCache.containsKey(bagOid))
            {
                Collection bagsLabels = (Collection)_bagsLabelsCache.get(bagOid);
                bagsLabels.add(label);
				_bagsLabelsCache.put(bagOid, bagsLabels);
            }
            return labelGuid;
            } else
            {
            throw new R01MCatalogException("SE ESTA INTENTANDO CREAR UNA ETIQUETA NUEVA NO ENVIAR EL OID DE LA ETIQUETA");
            }
        }
        
        /**
         * throws R01MCatalogElementNotFoundException,
				  R01MCatalogException 
         */
        public void doSaveLabel(R01MLabel label)throws R01MCatalogElementNotFoundException, R01MCatalogException {
            String labelGuid = label.getOid();
            _labelManager.execSaveLabel(label);
            R01EBagsManager bagsManager = new R01EBagsManager();
            // Resolves the bag on the server to find which cached list holds the label.
            R01MBag mbag = bagsManager.doLoadBagWithLabel(label.getOid());
            // If the bag's list is cached but has no entry with this OID, the list is left as it
            // was.
            if(_bagsLabelsCache.containsKey(mbag.getBagGUID()))
            {
                List bagsLabel = (List)_bagsLabelsCache.get(mbag.getBagGUID());
                synchronized(_bagsLabelsCache)
                {
            for(int i = 0; bagsLabel != null && i < bagsLabel.size(); i++)
                {
                R01MLabel labelOld = (R01MLabel)bagsLabel.get(i);
                if(labelOld.getOid().equals(label.getOid()))
                {
					// The label is replaced in its place, so any order from doLoadOrderedLabels is
					// kept. The break stops the loop once the label is found.
					bagsLabel.set(i, label);
                    break;
                }
           }
                }
				_bagsLabelsCache.put(mbag.getBagGUID(), bagsLabel);
		}
            // The single-label cache is refreshed only when it already held this label; otherwise
            // the label stays uncached.
            if(_labelsCache.containsKey(label.getOid()))
            {
                _labelsCache.remove(label.getOid());
                _labelsCache.put(label.getOid(), label);
            }

        				  
        }
        /**
         * throws R01MCatalogElementNotFoundException,
				  R01MCatalogException,
				  R01MCatalogElementNotRemovableException 
         */
        public void doRemoveLabel(String labelOid) throws R01MCatalogElementNotFoundException, R01MCatalogException, R01MCatalogElementNotRemovableException {
            R01EBagsManager bagsManager = new R01EBagsManager();
            R01MBag mbag = bagsManager.doLoadBagWithLabel(labelOid);
            _labelManager.execRemoveLabel(labelOid);
            // Drops the label from both caches; only the first list entry with a matching OID is
            // removed.
            if(_labelsCache != null && _labelsCache.containsKey(labelOid))
                _labelsCache.remove(labelOid);
            if(_bagsLabelsCache != null && _bagsLabelsCache.containsKey(mbag.getBagGUID()))
            {
                List labelsBag = (List)_bagsLabelsCache.get(mbag.getBagGUID());
                synchronized(_bagsLabelsCache)
                {
                for(int i = 0; labelsBag != null && i < labelsBag.size(); i++)
                {
                    R01MLabel label = (R01MLabel)labelsBag.get(i);
                    if(label.getOid().equals(labelOid))
                    {
                        labelsBag.remove(label);
                        break;
                    }
                }
                }

                _bagsLabelsCache.put(mbag.getBagGUID(), labelsBag);
            }
        }

}
