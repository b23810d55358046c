/* Stand-in for the r01f framework's QueryExecutor: JDBC statements on a connection named in the application's configuration. */
package com.solmevo.r01f.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.solmevo.r01f.xmlproperties.XMLProperties;

/**
 * Ejecuta SQL sobre la conexion connections/&lt;nombre&gt; (url, user, password) de la configuracion.
 * Cada llamada abre su conexion (auto-commit) y la cierra al terminar.
 */
public class QueryExecutor {

	private String _url;
	private String _user;
	private String _password;

	public QueryExecutor(String appCode, String connectionName) {
		String base = "connections/" + connectionName + "/";
		_url = XMLProperties.get(appCode, base + "url");
		_user = XMLProperties.get(appCode, base + "user");
		_password = XMLProperties.get(appCode, base + "password");
	}

	/**
	 * Consulta sin parametros.
	 */
	public List executeQuery(String sql) throws SQLException {
		return executeQuery(sql, null);
	}

	/**
	 * Consulta con parametros posicionales; devuelve una lista de filas (HashMap columna en mayusculas -> valor).
	 */
	public List executeQuery(String sql, List params) throws SQLException {
		Connection con = _open();
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			_bind(ps, params);
			ResultSet rs = ps.executeQuery();
			ResultSetMetaData meta = rs.getMetaData();
			List rows = new ArrayList();
			while (rs.next()) {
				Map row = new HashMap();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					row.put(meta.getColumnLabel(i).toUpperCase(), rs.getObject(i));
				}
				rows.add(row);
			}
			return rows;
		} finally {
			con.close();
		}
	}

	/**
	 * INSERT, UPDATE o DELETE con parametros posicionales; devuelve el numero de filas afectadas.
	 */
	public int executeUpdate(String sql, List params) throws SQLException {
		Connection con = _open();
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			_bind(ps, params);
			return ps.executeUpdate();
		} finally {
			con.close();
		}
	}

	/**
	 * INSERT con parametros posicionales; devuelve la clave generada (primera columna) o null.
	 */
	public Integer executeInsert(String sql, List params) throws SQLException {
		Connection con = _open();
		try {
			PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			_bind(ps, params);
			ps.executeUpdate();
			ResultSet keys = ps.getGeneratedKeys();
			if (keys == null || !keys.next() || keys.getObject(1) == null) return null;
			Object key = keys.getObject(1);
			return (key instanceof Number) ? new Integer(((Number) key).intValue()) : new Integer(key.toString());
		} finally {
			con.close();
		}
	}

	private Connection _open() throws SQLException {
		if (_url == null) throw new SQLException("No hay url configurada para la conexion");
		return DriverManager.getConnection(_url, (_user == null) ? "" : _user, (_password == null) ? "" : _password);
	}

	private static void _bind(PreparedStatement ps, List params) throws SQLException {
		if (params == null) return;
		for (int i = 0; i < params.size(); i++) {
			Object value = params.get(i);
			if (value == null) ps.setNull(i + 1, Types.VARCHAR);
			else ps.setObject(i + 1, value);
		}
	}
}
