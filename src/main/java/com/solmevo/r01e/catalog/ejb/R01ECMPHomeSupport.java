package com.solmevo.r01e.catalog.ejb;

import com.solmevo.r01e.dbhelppers.R01EQueries;
import com.solmevo.r01f.sql.QueryExecutor;
import com.solmevo.r01m.utils.R01MConstants;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

/**
 * Persistencia comun de las entidades CMP (el trabajo que haria el contenedor): cada home lee y
 * escribe su tabla con las SQL de su entidad en el mapa de queries. "create" y "store" llevan las
 * columnas en el orden del home ("store" con la clave al final) y "remove" borra por clave.
 */
public abstract class R01ECMPHomeSupport implements EJBLocalHome {

	private QueryExecutor _qryExec = new QueryExecutor(R01MConstants.STRUCTURES_APPCODE,"labelsConnection");
	private String _entity;
	private String _pkColumn;
	private String[] _columns;

	/**
	 * Constructor
	 * @param entity nombre de la entidad en el mapa de queries
	 * @param pkColumn columna de la clave numerica
	 * @param columns columnas que se insertan y actualizan
	 */
	protected R01ECMPHomeSupport(String entity, String pkColumn, String[] columns) {
		_entity = entity;
		_pkColumn = pkColumn;
		_columns = columns;
	}

	/**
	 * Instancia de la entidad para una fila de su tabla
	 */
	protected abstract EntitySupport newEntity(Map row);

	private List _execute(String query, Object[] params) throws SQLException {
		List rows = _qryExec.executeQuery(R01EQueries.get(_entity, query), Arrays.asList(params));
		return (rows != null) ? rows : new ArrayList();
	}

	/**
	 * Finder de varias entidades: las que devuelve la query, quiza ninguna
	 */
	protected List findMany(String query, Object[] params) throws FinderException {
		try {
			List rows = _execute(query, params);
			List entities = new ArrayList(rows.size());
			for (int i = 0; i < rows.size(); i++) {
				entities.add(newEntity((Map)rows.get(i)));
			}
			return entities;
		} catch (SQLException sqlEx) {
			throw new FinderException("Error al ejecutar la SQL " + _entity + "." + query + ": " + sqlEx.getMessage());
		}
	}

	/**
	 * Finder de una entidad: la primera fila, ObjectNotFoundException si no hay ninguna
	 */
	protected EntitySupport findOne(String query, Object[] params) throws FinderException {
		List entities = findMany(query, params);
		if (entities.isEmpty()) {
			throw new ObjectNotFoundException("No existe " + _entity + " " + Arrays.asList(params));
		}
		return (EntitySupport)entities.get(0);
	}

	/**
	 * Inserta la fila con los valores de las columnas (en su orden) y devuelve la entidad
	 * @param uniqueQuery finder que no debe encontrar nada (DuplicateKeyException), o null
	 */
	protected EntitySupport create(Object[] values, String uniqueQuery, Object[] uniqueParams) throws CreateException {
		try {
			if (uniqueQuery != null && !_execute(uniqueQuery, uniqueParams).isEmpty()) {
				throw new DuplicateKeyException("Ya existe " + _entity + " " + Arrays.asList(uniqueParams));
			}
			Map row = new HashMap();
			for (int i = 0; i < _columns.length; i++) {
				row.put(_columns[i], values[i]);
			}
			row.put(_pkColumn, _qryExec.executeInsert(R01EQueries.get(_entity, "create"), Arrays.asList(values)));
			return newEntity(row);
		} catch (SQLException sqlEx) {
			throw new CreateException("Error al crear " + _entity + ": " + sqlEx.getMessage());
		}
	}

	/**
	 * Escribe la fila de la entidad
	 */
	void store(Map row) {
		List params = new ArrayList(_columns.length + 1);
		for (int i = 0; i < _columns.length; i++) {
			params.add(row.get(_columns[i]));
		}
		params.add(row.get(_pkColumn));
		try {
			_qryExec.executeUpdate(R01EQueries.get(_entity, "store"), params);
		} catch (SQLException sqlEx) {
			throw new EJBException("Error al actualizar " + _entity + ": " + sqlEx.getMessage(), sqlEx);
		}
	}

	/**
	 * Borra la entidad por su clave
	 */
	public void remove(Object primaryKey) throws RemoveException {
		int count = 0;
		try {
			count = _qryExec.executeUpdate(R01EQueries.get(_entity, "remove"), Arrays.asList(new Object[] {primaryKey}));
		} catch (SQLException sqlEx) {
			throw new RemoveException("Error al eliminar " + _entity + " " + primaryKey + ": " + sqlEx.getMessage());
		}
		if (count == 0) throw new RemoveException("No existe " + _entity + " " + primaryKey);
	}

	/**
	 * Base de las instancias de las entidades: la fila leida al encontrarlas, que los setters
	 * actualizan y escriben en el momento
	 */
	public abstract static class EntitySupport implements EJBLocalObject {

		private R01ECMPHomeSupport _home;
		private Map _row;

		protected EntitySupport(R01ECMPHomeSupport home, Map row) {
			_home = home;
			_row = row;
		}

		public EJBLocalHome getEJBLocalHome() {
			return _home;
		}

		public Object getPrimaryKey() {
			return getInteger(_home._pkColumn);
		}

		public boolean isIdentical(EJBLocalObject obj) {
			return obj instanceof EntitySupport && ((EntitySupport)obj)._home == _home
					&& getPrimaryKey().equals(obj.getPrimaryKey());
		}

		public void remove() throws RemoveException {
			_home.remove(getPrimaryKey());
		}

		protected String getString(String column) {
			return (_row.get(column) != null) ? _row.get(column).toString() : null;
		}

		protected Integer getInteger(String column) {
			return (_row.get(column) != null) ? new Integer(_row.get(column).toString()) : null;
		}

		protected void set(String column, Object value) {
			_row.put(column, value);
			_home.store(_row);
		}
	}
}
