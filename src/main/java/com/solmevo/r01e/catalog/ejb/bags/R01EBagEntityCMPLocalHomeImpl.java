/*
 * Maps catalog bags onto table rows via the shared CMP support. The constructor fixes the query
 * group, the key column and the column order that every insert and update uses, and newEntity
 * wraps each fetched or created row. Bag instances have write-through setters and a label
 * collection that is read again on each traversal.
 */
package com.solmevo.r01e.catalog.ejb.bags;

import com.solmevo.r01e.catalog.ejb.R01ECMPHomeSupport;
import com.solmevo.r01e.catalog.ejb.R01ECMRCollection;
import com.solmevo.r01e.catalog.ejb.labels.R01ELabelEntityCMPUtil;

import java.util.Collection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Persistencia de la entidad CMP de bolsas (tabla R01E01T00, queries de "bagCMP")
 */
public class R01EBagEntityCMPLocalHomeImpl extends R01ECMPHomeSupport implements R01EBagEntityCMPLocalHome {

	public R01EBagEntityCMPLocalHomeImpl() {
		super("bagCMP", "PK_01", new String[] {"GUID_01", "DESCRIPCION_01", "XLNETS_UID_01"});
	}

	protected EntitySupport newEntity(Map row) {
		return new BagEntity(this, row);
	}

	public R01EBagEntityCMPLocal create(String guid, String bagDescription) throws CreateException {
		// Inserts the GUID, the description and a null XLNETS UID in column order. The GUID finder
		// runs first, so an existing GUID raises DuplicateKeyException and nothing is inserted.
		return (R01EBagEntityCMPLocal)create(new Object[] {guid, bagDescription, null}, "findbybagguid", new Object[] {guid});
	}

	public R01EBagEntityCMPLocal findByBagGUID(String guid) throws FinderException {
		return (R01EBagEntityCMPLocal)findOne("findbybagguid", new Object[] {guid});
	}

	/**
	 * Instancia de la entidad bolsa
	 */
	static class BagEntity extends EntitySupport implements R01EBagEntityCMPLocal {

		BagEntity(R01ECMPHomeSupport home, Map row) {
			super(home, row);
		}

		public Integer getBagId() {
			return getInteger("PK_01");
		}

		public Collection getLabels() {
			try {
				// Calling add on this collection sets the label's FK_01 to this bag's key and
				// rewrites that label row.
				return new R01ECMRCollection((R01ECMPHomeSupport)R01ELabelEntityCMPUtil.getLocalHome(), "findbybag", "FK_01", getBagId());
			} catch (NamingException namingEx) {
				throw new EJBException(namingEx);
			}
		}

		public void setBagDescription(String bagDescription) {
			set("DESCRIPCION_01", bagDescription);
		}

		public void setBagXlnetsUID(String bagXlnetsUID) {
			set("XLNETS_UID_01", bagXlnetsUID);
		}
	}
}
