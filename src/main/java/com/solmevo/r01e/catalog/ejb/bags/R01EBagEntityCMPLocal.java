package com.solmevo.r01e.catalog.ejb.bags;

import java.util.Collection;

import javax.ejb.EJBLocalObject;

/**
 * Vista local de la entidad CMP de bolsas de catalogacion (tabla R01E01T00)
 */
public interface R01EBagEntityCMPLocal extends EJBLocalObject {

	public Integer getBagId();

	/**
	 * Etiquetas de la bolsa (R01ELabelEntityCMPLocal); add enlaza la etiqueta con la bolsa
	 */
	public Collection getLabels();

	public void setBagDescription(String bagDescription);

	public void setBagXlnetsUID(String bagXlnetsUID);
}
