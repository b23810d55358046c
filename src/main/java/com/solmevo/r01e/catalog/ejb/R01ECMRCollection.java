package com.solmevo.r01e.catalog.ejb;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * Coleccion de una relacion CMR uno a muchos (bolsa-etiquetas, etiqueta-terminos,
 * estructura-relaciones): al recorrerla lee las filas enlazadas con el propietario y add(entidad)
 * enlaza esa fila con el propietario (actualiza su clave ajena).
 */
public class R01ECMRCollection extends AbstractCollection {

	private R01ECMPHomeSupport _home;
	private String _query;
	private String _fkColumn;
	private Integer _ownerId;

	/**
	 * Constructor
	 * @param home home de las entidades enlazadas
	 * @param query finder de las entidades enlazadas con el propietario (parametro: su clave)
	 * @param fkColumn clave ajena al propietario
	 * @param ownerId clave del propietario
	 */
	public R01ECMRCollection(R01ECMPHomeSupport home, String query, String fkColumn, Integer ownerId) {
		_home = home;
		_query = query;
		_fkColumn = fkColumn;
		_ownerId = ownerId;
	}

	private Collection _load() {
		try {
			return _home.findMany(_query, new Object[] {_ownerId});
		} catch (FinderException findEx) {
			throw new EJBException(findEx);
		}
	}

	public Iterator iterator() {
		return Collections.unmodifiableCollection(_load()).iterator();
	}

	public int size() {
		return _load().size();
	}

	public boolean add(Object entity) {
		((R01ECMPHomeSupport.EntitySupport)entity).set(_fkColumn, _ownerId);
		return true;
	}
}
