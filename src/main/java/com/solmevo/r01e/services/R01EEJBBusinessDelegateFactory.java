/*
 * Hands out the business delegates for the bag, label and structure manager beans from one shared
 * factory instance. Each static getter asks the inherited getBzd for
 * R01EProperties.applicationCode and a fixed bean name, then casts the result to the matching
 * interface. A BzdConfigException is printed to standard output and wrapped in an
 * R01ECatalogException.
 */
package com.solmevo.r01e.services;

import com.solmevo.r01e.services.interfaces.R01EBagsManagerBzd;
import com.solmevo.r01e.services.interfaces.R01ELabelsManagerBzd;
import com.solmevo.r01e.services.interfaces.R01EStructuresManagerBzd;
import com.solmevo.r01e.structures.exceptions.R01ECatalogException;
import com.solmevo.r01e.util.R01EProperties;
import com.solmevo.r01f.businessdelegate.BaseBusinessDelegateFactory;
import com.solmevo.r01f.businessdelegate.BzdConfigException;
import com.solmevo.r01f.log.R01FLog;

public class R01EEJBBusinessDelegateFactory extends BaseBusinessDelegateFactory{

	/**
	 * The holder class is initialised, and the instance built, on the first getInstance call; JVM
	 * class initialisation runs that exactly once without explicit locking.
	 */
	private static final class SingletonHolder {
	    static final R01EEJBBusinessDelegateFactory instance = new R01EEJBBusinessDelegateFactory();
	    static{
	    	R01FLog.to("r01e.manager").finest("Se ha inicializado el Singleton holder con la instancia del R01EEJBBusinessDelegateFactory...");
	    }
    }
	
	private static R01EEJBBusinessDelegateFactory getInstance() {
        return SingletonHolder.instance;
    }
	
	/*
    * La instancia se obtiene via el Singleton Holder
    */
    R01EEJBBusinessDelegateFactory() { /* nothing */ }
    
    public static R01EBagsManagerBzd getBagManagerSLBzd() throws R01ECatalogException {
	    try {
		    // The cast fails with ClassCastException if the delegate configured under this name
		    // does not implement the interface.
		    return (R01EBagsManagerBzd) getInstance().getBzd(R01EProperties.applicationCode,"bagManagerSL");
	    } catch (BzdConfigException bzdCfgEx) {
		    bzdCfgEx.printStackTrace(System.out);
		    throw new R01ECatalogException("Error de configuracion: No se puede obtener un Bzd contra el EJB 'bagManagerSL'", bzdCfgEx);
	    }
    }
    
    public static R01ELabelsManagerBzd getLabelManagerSLBzd() throws R01ECatalogException {
	    try {
		    return (R01ELabelsManagerBzd) getInstance().getBzd(R01EProperties.applicationCode,"labelManagerSL");
	    } catch (BzdConfigException bzdCfgEx) {
		    bzdCfgEx.printStackTrace(System.out);
		    throw new R01ECatalogException("Error de configuracion: No se puede obtener un Bzd contra el EJB 'labelManagerSL'", bzdCfgEx);
	    }
    }
    
    public static R01EStructuresManagerBzd getStructureManagerSLBzd() throws R01ECatalogException{
	    try {
		    return (R01EStructuresManagerBzd) getInstance().getBzd(R01EProperties.applicationCode,"structureManagerSL");
	    } catch (BzdConfigException bzdCfgEx) {
		    bzdCfgEx.printStackTrace(System.out);
		    throw new R01ECatalogException("Error de configuracion: No se puede obtener un Bzd contra el EJB 'structureManagerSL'", bzdCfgEx);
	    }	
    }
	
}
