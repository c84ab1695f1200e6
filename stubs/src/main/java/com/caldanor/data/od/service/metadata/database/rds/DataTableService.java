// Stand-in for the open-data management's table service (com.caldanor.data.od): the call this project makes.
package com.caldanor.data.od.service.metadata.database.rds;

import com.caldanor.data.common.exception.DataBaseException;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface DataTableService {
	List<Map<String, Object>> queryListBySql(String sql, int type, String database_id) throws DataBaseException, SQLException;
}
