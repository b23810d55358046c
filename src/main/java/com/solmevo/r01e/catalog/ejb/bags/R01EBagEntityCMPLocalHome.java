package com.solmevo.r01e.catalog.ejb.bags;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Home local de la entidad CMP de bolsas de catalogacion
 */
public interface R01EBagEntityCMPLocalHome extends EJBLocalHome {

	public R01EBagEntityCMPLocal create(String guid, String bagDescription) throws CreateException;

	public R01EBagEntityCMPLocal findByBagGUID(String guid) throws FinderException;
}
