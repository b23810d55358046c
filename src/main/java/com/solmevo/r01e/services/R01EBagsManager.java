/*
 * Loads, creates and updates catalog bags through an R01EBagsManagerBzd helper and keeps every
 * loaded or updated bag in a static map keyed by bag GUID. Loads by OID and loads of the full bag
 * list may answer from that map unless forceServer is set. Loads by xlnets uid, label or structure
 * always go to the server and then refresh the map. The static fullBags flag ties doLoadBags to
 * doCreateBag: a full load marks the map as complete, and a creation clears the mark.
 */
package com.solmevo.r01e.services;

import com.solmevo.r01e.services.helpers.R01EBagsManagerHelper;
import com.solmevo.r01e.services.interfaces.R01EBagsManagerBzd;
import com.solmevo.r01m.exceptions.R01MCatalogElementNotFoundException;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class R01EBagsManager
{

	    /**
	     * Shared by all instances, keyed by bag GUID, and synchronized, as concurrent calls use it.
	     * Every load method writes here. Entries are never removed in this class.
	     */
	    private static Map _bagsCache = Collections.synchronizedMap(new HashMap());
	    /**
	     * Set by a full server load of doLoadBags and reset by doCreateBag. While set,
	     * non-forced calls answer from _bagsCache alone.
	     */
	    private static boolean fullBags = false;
	    /**
	     * Per-instance helper that performs the server calls; each manager creates its own.
	     */
	    private R01EBagsManagerBzd _bagManager;

	    public R01EBagsManager()
	    {
	        _bagManager = new R01EBagsManagerHelper();
	    }

	    /**
	     * With forceServer, or on a cache miss, the bag comes from the helper and is then cached.
	     * A hit returns the cached object itself, not a copy, and returns before anything is
	     * stored.
	     */
	    public R01MBag doLoadBag(String bagOid, boolean forceServer)
	        throws R01MCatalogElementNotFoundException, R01MCatalogException
	    {
	        R01MBag mBag = new R01MBag();
	        try
	        {
	            if(forceServer)
	                mBag = _bagManager.execLoadBag(bagOid);
	            else
	            if(_bagsCache.containsKey(bagOid))
	            {
	                return (R01MBag)_bagsCache.get(bagOid);
	            } else
	            {
	                mBag = _bagManager.execLoadBag(bagOid);
	            }
	            // The key is the returned bag's GUID rather than bagOid, so a later call only hits
	            // if its bagOid equals that GUID.
	            _bagsCache.put(mBag.getBagGUID(), mBag);
	            return mBag;
	        }
	        catch(R01MCatalogElementNotFoundException elementNotFoundExce)
	        {
	            throw elementNotFoundExce;
	        }
	        catch(R01MCatalogException cataExc)
	        {
	            throw cataExc;
	        }
	    }

	    /**
	     * Always calls the server. Each bag in a non-null result is cached by GUID, and the same
	     * list is returned, including when it is null.
	     */
	    public List doLoadBagByXlnetsUid(String xlnetsUid)
	        throws R01MCatalogElementNotFoundException, R01MCatalogException
	    {
	        List bagList = null;
	        try
	        {
	            bagList = _bagManager.execLoadBagByXlnetsUid(xlnetsUid);
	            if(bagList != null)
	            {
	                for(int i = 0; i < bagList.size(); i++)
	                {
	                    R01MBag mBag = (R01MBag)bagList.get(i);
	                    _bagsCache.put(mBag.getBagGUID(), mBag);
	                }

	            }
	            return bagList;
	        }
	        catch(R01MCatalogElementNotFoundException elementNotFoundExce)
	        {
	            throw elementNotFoundExce;
	        }
	        catch(R01MCatalogException cataExc)
	        {
	            throw cataExc;
	        }
	    }

	    /**
	     * A forced call and a non-forced call made before any full load both fetch from the
	     * server, set fullBags and cache each bag. Only a non-forced call after a full load builds
	     * a new list from the cached values, and that list also holds bags cached by other loads
	     * since then.
	     */
	    public Collection doLoadBags(boolean forceServer)
	        throws R01MCatalogException
	    {
	        Collection bags = new ArrayList();
	        try
	        {
	            if(forceServer)
	            {
	                bags = _bagManager.execLoadBags();
	                fullBags = true;
	            } else
	            if(fullBags)
	            {
	                Collection bagsCollection = new ArrayList();
	                R01MBag bag;
	                // The loop update adds bag only after the body has assigned it, so each key
	                // adds exactly one bag. The cache is locked while it is iterated.
	                synchronized(_bagsCache)
	                {
	                for(Iterator bagsIt = _bagsCache.keySet().iterator(); bagsIt.hasNext(); bagsCollection.add(bag))
	                {
	                    String bagGuid = (String)bagsIt.next();
	                    bag = (R01MBag)_bagsCache.get(bagGuid);
	                }
	                }

	                return bagsCollection;
	            } else
	            {
	                bags = _bagManager.execLoadBags();
	                fullBags = true;
	            }
	            R01MBag mbag;
	            // The update part caches each bag only after the body has read it from the
	            // iterator.
	            for(Iterator bagsIt = bags.iterator(); bagsIt.hasNext(); _bagsCache.put(mbag.getBagGUID(), mbag))
	                mbag = (R01MBag)bagsIt.next();

	            return bags;
	        }
	        catch(R01MCatalogException cataEx)
	        {
	            throw cataEx;
	        }
	    }

	    /**
	     * The new bag is not cached, so fullBags is reset and the next doLoadBags loads the bags
	     * from the server.
	     */
	    public String doCreateBag(R01MBag theBag)
	        throws R01MCatalogException, R01MDuplicateCatalogElementException
	    {
	        try
	        {
	            String bagGUID = _bagManager.execCreateBag(theBag);
	            fullBags = false;
	            return bagGUID;
	        }
	        catch(R01MCatalogException cataEx)
	        {
	            throw cataEx;
	        }
	        catch(R01MDuplicateCatalogElementException alreadyExist)
	        {
	            throw alreadyExist;
	        }
	    }

	    /**
	     * The cache is changed only after the server update returns without an exception, and it
	     * then holds the caller's object.
	     */
	    public void doUpdateBag(R01MBag theBag)
	        throws R01MCatalogElementNotFoundException, R01MCatalogException
	    {
	        try
	        {
	            _bagManager.execUpdateBag(theBag);
	            _bagsCache.put(theBag.getBagGUID(), theBag);
	        }
	        catch(R01MCatalogElementNotFoundException elementNotFoundEx)
	        {
	            throw elementNotFoundEx;
	        }
	        catch(R01MCatalogException cataEx)
	        {
	            throw cataEx;
	        }
	    }

	    /**
	     * Always asks the server for the bag that holds the label and caches it by GUID;
	     * doSaveLabel and doRemoveLabel in R01ELabelsManager use it to find a label's bag.
	     */
	    public R01MBag doLoadBagWithLabel(String labelOid)
	        throws R01MCatalogElementNotFoundException, R01MCatalogException
	    {
	        R01MBag mbag = new R01MBag();
	        try
	        {
	            mbag = _bagManager.execLoadBagWithLabel(labelOid);
	            _bagsCache.put(mbag.getBagGUID(), mbag);
	            return mbag;
	        }
	        catch(R01MCatalogElementNotFoundException elementNotFoundEx)
	        {
	            throw elementNotFoundEx;
	        }
	        catch(R01MCatalogException cataEx)
	        {
	            throw cataEx;
	        }
	    }

	    /**
	     * Works like doLoadBagWithLabel, but finds the bag through a structure OID.
	     */
	    public R01MBag doLoadBagWithStructure(String structureOid)
	        throws R01MCatalogElementNotFoundException, R01MCatalogException
	    {
	        R01MBag mbag = new R01MBag();
	        try
	        {
	            mbag = _bagManager.execLoadBagWithStructure(structureOid);
	            _bagsCache.put(mbag.getBagGUID(), mbag);
	            return mbag;
	        }
	        catch(R01MCatalogElementNotFoundException elementNotFoundEx)
	        {
	            throw elementNotFoundEx;
	        }
	        catch(R01MCatalogException cataEx)
	        {
	            throw cataEx;
	        }
	    }

}
