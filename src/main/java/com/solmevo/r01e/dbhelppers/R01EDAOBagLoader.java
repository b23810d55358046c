package com.solmevo.r01e.dbhelppers;

import com.solmevo.r01e.structures.exceptions.R01ECatalogException;
import com.solmevo.r01e.structures.exceptions.R01EElementNotFoundException;
import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.sql.QueryExecutor;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.utils.R01MConstants;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Loader helpler para cargar los datos de la bolsas
 */
public class R01EDAOBagLoader {

	/**
	 * Read once when the class loads, so changing the "r01e.dao" log level later does not turn SQL
	 * logging on or off for this class.
	 */
	private static final boolean DEBUG = R01FLog.getLogLevel("r01e.dao").intValue() != Level.OFF.intValue();

	// ---------------------------------------------------------------------------
	// VARIABLES MIEMBRO
	// ---------------------------------------------------------------------------

	private QueryExecutor _qryExec = null;

	// ---------------------------------------------------------------------------
	// CONSTRUCTOR
	// ---------------------------------------------------------------------------

	/**
	 * Constructor de la clase
	 */
	public R01EDAOBagLoader() {

		// Each loader opens its own executor on the "labelsConnection" connection of the
		// structures application.
		this._qryExec = new QueryExecutor(R01MConstants.STRUCTURES_APPCODE, "labelsConnection");
	}

	/**
	 * Ejecución de la carga de los nombres de una bolsa
	 * @param bagGuid el guid de la bolsa
	 * @return el mapa con los nombres de la bolsa (Idioma, Valor)
	 * @throws R01ECatalogException si se produce alguna excepcion
	 */
	private Map executeLoadBagNames(final String bagGuid) throws R01ECatalogException {

		String sql = null;
		final List params = new ArrayList();
		params.add(bagGuid);

		try {

			// The SQL text is looked up by group and key, and the bag GUID is its only bind
			// parameter.
			sql = R01EQueries.get("bag", "loadbagnames");

			if (DEBUG) {
				R01FLog.to("r01e.dao")
						.fine("BAG DAO > Cargando los nombres de la bolsa " + bagGuid + "\r\n\t>>>> SQL: " + sql);
			}

			final List namesData = this._qryExec.executeQuery(sql, params);

			Map names = null;
			Map rowMap = null;

			// A null result gives a null map, while zero rows give an empty map, so callers must
			// handle both.
			if (namesData != null) {

				names = new HashMap();

				for (int i = 0; i < namesData.size(); i++) {

					rowMap = (Map)namesData.get(i);

					// IDIOMA_08 must never be null, or toString() throws a NullPointerException
					// that the SQLException handler does not catch. If a language appears twice,
					// the later row overwrites the earlier one.
					final String language = rowMap.get("IDIOMA_08").toString();
					final String value = (rowMap.get("VALOR_08") != null ) ? rowMap.get("VALOR_08").toString():null;

					names.put(language,value);
				}
			}

			return names;

		} catch (final SQLException sqlEx) {
			throw new R01ECatalogException("Error al ejecutar la SQL de carga de los nombres de la bolsa: "
					+ sqlEx.getMessage(), sqlEx);
		}
	}

	/**
	 * Ejecución de la sql de carga de los datos de un bolsa
	 * @param bagGuid el guid de la bolsa
	 * @return el bean con los datos de la bolsa
	 * @throws R01ECatalogException la excepcion se produce si se se produce alguna excepcion
	 * @throws R01EElementNotFoundException se produce si no existe la bolsa
	 */
	public R01MBag executeLoadBag(final String bagGuid) throws R01ECatalogException, R01EElementNotFoundException {

		String sql = null;
		final List params = new ArrayList();
		params.add(bagGuid);

		try {

			sql = R01EQueries.get("bag", "loadbagbyoid");

			if (DEBUG) {
				R01FLog.to("r01e.dao")
						.fine("BAG DAO > Cargando la Bolsa " + bagGuid + "\r\n\t>>>> SQL: " + sql);
			}

			final List bagData = this._qryExec.executeQuery(sql, params);

			if (bagData == null || bagData.size() == 0) {
				throw new R01EElementNotFoundException("No se han podido cargar los datos de la bolsa " + bagGuid);
			}

			final R01MBag bag = new R01MBag();

			// Only the first row is used, and any further rows are ignored.
			Map rowMap = (Map)bagData.get(0);

			// The GUID comes from the argument, not from the row, so the bag keeps the exact value
			// the caller passed.
			bag.setBagGUID(bagGuid);
			bag.setBagDescription((rowMap.get("DESCRIPCION_01") != null ) ? rowMap.get("DESCRIPCION_01").toString():null);
			// PK_01 must hold an integer in text form, or a NumberFormatException escapes uncaught
			// instead of an R01ECatalogException.
			bag.setBagId(Integer.parseInt(rowMap.get("PK_01").toString()));
			bag.setBagXlnetsUID((rowMap.get("XLNETS_UID_01") != null ) ? rowMap.get("XLNETS_UID_01").toString():null);
			// This runs a second query. Its SQL errors are already wrapped inside
			// executeLoadBagNames, so they reach the caller as R01ECatalogException without
			// passing through this handler.
			bag.setBagNames(this.executeLoadBagNames(bagGuid));

			return bag;

		} catch (final SQLException sqlEx) {
			throw new R01ECatalogException("Error al ejecutar la SQL de carga de la bolsa: " + sqlEx.getMessage(),
					sqlEx);
		}
	}

	/**
	 * Ejecución de la sql de carga de las bolsas
	 * @return el bean con los datos de las bolsa
	 * @throws R01ECatalogException la excepcion se produce si se se produce alguna excepcion
	 */
	public List executeLoadBags() throws R01ECatalogException {

		String sql = null;
		final List params = new ArrayList();

		try {

			// This query takes no parameters, so the list stays empty.
			sql = R01EQueries.get("bag", "loadbags");

			if (DEBUG) {
				R01FLog.to("r01e.dao")
						.fine("BAG DAO > Cargando todas las bolsas \r\n\t>>>> SQL: " + sql);
			}

			final List bagsData = this._qryExec.executeQuery(sql, params);

			List bags  = null;
			Map rowMap = null;

			// As with the names map, a null result returns a null list, while zero rows return an
			// empty list.
			if (bagsData != null) {

				bags = new ArrayList();

				for (int i = 0; i < bagsData.size(); i++) {

					rowMap = (Map)bagsData.get(i);

					R01MBag bag = new R01MBag();

					bag.setBagDescription((rowMap.get("DESCRIPCION_01") != null )?rowMap.get("DESCRIPCION_01").toString():null);
					bag.setBagId(Integer.parseInt(rowMap.get("PK_01").toString()));
					bag.setBagXlnetsUID((rowMap.get("XLNETS_UID_01") != null )?rowMap.get("XLNETS_UID_01").toString():null);
					// GUID_01 must not be null, because it is needed to load the names.
					final String bagGuid =rowMap.get("GUID_01").toString();
					bag.setBagGUID(bagGuid);
					// Names are loaded with one extra query per bag, so N bags cost N+1 queries in
					// total.
					bag.setBagNames(this.executeLoadBagNames(bagGuid));

					bags.add(bag);
				}
			}

			return bags;

		} catch (final SQLException sqlEx) {
			throw new R01ECatalogException("Error al ejecutar la SQL de carga de los nombres de la bolsa: "
					+ sqlEx.getMessage(), sqlEx);
		}
	}

	/**
	 * Ejecución de la sql de carga de las bolsas por uid de xlnets
	 * @param xlnetsBagUid el uid de xlnets de la bolsa
	 * @return el bean con los datos de las bolsa
	 * @throws R01ECatalogException la excepcion se produce si se se produce alguna excepcion
	 * @throws R01EElementNotFoundException se produce si no existe la bolsa
	 */
	public List executeLoadBagByXLNETSUid(final String xlnetsBagUid) throws R01ECatalogException, R01EElementNotFoundException {

		String sql = null;
		final List params = new ArrayList();
		params.add(xlnetsBagUid);

		try {

			sql = R01EQueries.get("bag", "loadbagbyxlnetsuid");

			if (DEBUG) {
				R01FLog.to("r01e.dao")
						.fine("BAG DAO > Cargando la Bolsa con uid de xlnets " + xlnetsBagUid + "\r\n\t>>>> SQL: " + sql);
			}

			final List bagData = this._qryExec.executeQuery(sql, params);

			// Unlike executeLoadBags, an empty result here is reported as not found rather than
			// returned as an empty list.
			if (bagData == null || bagData.size() == 0) {
				throw new R01EElementNotFoundException("No se han podido cargar los datos de la bolsa " + xlnetsBagUid);
			}

			List bags = null;
			Map rowMap = null;

			if (bagData != null) {

				bags = new ArrayList();

				// Every matching row becomes a bag, so one XLNETS uid can return several bags.
				for (int i = 0; i < bagData.size(); i++) {

					rowMap = (Map)bagData.get(i);

					R01MBag bag = new R01MBag();

					// The uid is taken from the argument rather than from XLNETS_UID_01.
					bag.setBagXlnetsUID(xlnetsBagUid);
					bag.setBagDescription((rowMap.get("DESCRIPCION_01") != null )?rowMap.get("DESCRIPCION_01").toString():null);
					bag.setBagId(Integer.parseInt(rowMap.get("PK_01").toString()));
					final String bagGuid = rowMap.get("GUID_01").toString();
					bag.setBagGUID(bagGuid);
					bag.setBagNames(this.executeLoadBagNames(bagGuid));

					bags.add(bag);
				}
			}

			return bags;

		} catch (final SQLException sqlEx) {
			throw new R01ECatalogException("Error al ejecutar la SQL de carga de la bolsa: " + sqlEx.getMessage(),
					sqlEx);
		}
	}

	/**
	 * Carga una bolsa a partir de una estructura que contiene
	 * @param structureGuid el guid de la estructura
	 * @return el bean con los datos de la bolsa
	 * @throws R01ECatalogException la excepcion se produce si se se produce alguna excepcion
	 * @throws R01EElementNotFoundException se produce si no existe la bolsa
	 */
	public R01MBag executeLoadBagWithStructure(final String structureGuid) throws R01ECatalogException, R01EElementNotFoundException {

		String sql = null;
		final List params = new ArrayList();
		params.add(structureGuid);

		try {

			sql = R01EQueries.get("bag", "loadbagwithstructure");

			if (DEBUG) {
				R01FLog.to("r01e.dao")
						.fine("BAG DAO > Cargando la Bolsa que contiene la estructura"+ structureGuid  + "\r\n\t>>>> SQL: " + sql);
			}

			final List bagData = this._qryExec.executeQuery(sql, params);

			if (bagData == null || bagData.size() == 0) {
				throw new R01EElementNotFoundException("No se han podido cargar los datos de la bolsa que contiene la estructura" + structureGuid);
			}

			final R01MBag bag = new R01MBag();

			// Only the first bag containing the structure is returned.
			Map rowMap = (Map)bagData.get(0);

			bag.setBagDescription((rowMap.get("DESCRIPCION_01") != null ) ? rowMap.get("DESCRIPCION_01").toString():null);
			bag.setBagId(Integer.parseInt(rowMap.get("PK_01").toString()));
			bag.setBagXlnetsUID((rowMap.get("XLNETS_UID_01") != null ) ? rowMap.get("XLNETS_UID_01").toString():null);
			final String bagGuid = rowMap.get("GUID_01").toString();
			bag.setBagGUID(bagGuid);
			bag.setBagNames(this.executeLoadBagNames(bagGuid));

			return bag;

		} catch (final SQLException sqlEx) {
			throw new R01ECatalogException("Error al ejecutar la SQL de carga de la bolsa: " + sqlEx.getMessage(),
					sqlEx);
		}
	}


	/**
	 * Carga una bolsa a partir de una etiqueta que contiene
	 * @param labelGuid el guid de la etiqueta
	 * @return el bean con los datos de la bolsa
	 * @throws R01ECatalogException la excepcion se produce si se se produce alguna excepcion
	 * @throws R01EElementNotFoundException se produce si no existe la bolsa
	 */
	public R01MBag executeLoadBagWithLabel(final String labelGuid) throws R01ECatalogException, R01EElementNotFoundException {

		String sql = null;
		final List params = new ArrayList();
		params.add(labelGuid);

		try {
			sql = R01EQueries.get("bag", "loadbagwithlabel");

			if (DEBUG) {
				R01FLog.to("r01e.dao")
						.fine("BAG DAO > Cargando la Bolsa que contiene la etiqueta" + labelGuid + "\r\n\t>>>> SQL: " + sql);
			}

			final List bagData = this._qryExec.executeQuery(sql, params);

			if (bagData == null || bagData.size() == 0) {
				throw new R01EElementNotFoundException("No se han podido cargar los datos de la bolsa que contiene la etiqueta" + labelGuid);
			}

			final R01MBag bag = new R01MBag();

			// Only the first bag containing the label is returned.
			final Map rowMap = (Map)bagData.get(0);

			bag.setBagDescription((rowMap.get("DESCRIPCION_01") != null ) ? rowMap.get("DESCRIPCION_01").toString():null);
			bag.setBagId(Integer.parseInt(rowMap.get("PK_01").toString()));
			bag.setBagXlnetsUID((rowMap.get("XLNETS_UID_01") != null ) ? rowMap.get("XLNETS_UID_01").toString():null);
			final String bagGuid = rowMap.get("GUID_01").toString();
			bag.setBagGUID(bagGuid);
			bag.setBagNames(this.executeLoadBagNames(bagGuid));

			return bag;

		} catch (final SQLException sqlEx) {
			throw new R01ECatalogException("Error al ejecutar la SQL de carga de la bolsa: " + sqlEx.getMessage(),	sqlEx);
		}
	}
}
