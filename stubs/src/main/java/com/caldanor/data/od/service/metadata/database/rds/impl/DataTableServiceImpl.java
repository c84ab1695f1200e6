// Stand-in for the open-data management's table service: runs SQL on the data sources that
// hsf-services.xml registers by id.
package com.caldanor.data.od.service.metadata.database.rds.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.od.service.metadata.database.rds.DataTableService;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

public class DataTableServiceImpl implements DataTableService {
	private Map<String, DataSource> dataSources;

	public void setDataSources(Map<String, DataSource> dataSources) {
		this.dataSources = dataSources;
	}

	/** The rows of the query, as maps keyed by column label; type 1 (a relational table) is the only kind asked for. */
	@Override
	public List<Map<String, Object>> queryListBySql(String sql, int type, String database_id) throws DataBaseException, SQLException {
		DataSource dataSource = dataSources.get(database_id);
		if (dataSource == null) {
			throw new DataBaseException();
		}
		try (Connection connection = dataSource.getConnection();
				Statement statement = connection.createStatement();
				ResultSet rs = statement.executeQuery(sql)) {
			ResultSetMetaData meta = rs.getMetaData();
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			while (rs.next()) {
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					row.put(meta.getColumnLabel(i), rs.getObject(i));
				}
				rows.add(row);
			}
			return rows;
		}
	}
}
