/*
 * Passes parameter maps to the statements of the DataBaseStatistics namespace through the
 * inherited sqlMapClientTemplate, one statement per method. Lookups come back as raw column maps
 * rather than beans, and no exception is caught here, so database errors reach the caller.
 */
package com.caldanor.dataview.dao.statistics.base.impl;

import com.caldanor.dataview.dao.BaseDao;
import com.caldanor.dataview.dao.statistics.base.DataBaseStatisticsDao;

import java.util.List;
import java.util.Map;

public class DataBaseStatisticsDaoImpl extends BaseDao implements DataBaseStatisticsDao{
    @Override
    public List<Map<String, Object>> getDataBaseStatistics(Map<String, Object> params) {
        // The map keys this statement reads, such as cata_id, conf_type or group_num, are filled
        // in by DataBaseStatisticsServiceImpl.
        return sqlMapClientTemplate.queryForList("DataBaseStatistics.getDataBaseStatisticsByParam", params);
    }

	@Override
	public int addDataBaseStatistics(Map<String, Object> params) {
		sqlMapClientTemplate.insert("DataBaseStatistics.addDataBaseStatistics", params);
		return 0;
	}

	@Override
	public int updateDataBaseStatistics(Map<String, Object> params) {
		sqlMapClientTemplate.update("DataBaseStatistics.updateDataBaseStatistics", params);
		return 0;
	}

	@Override
	public int deleteDataBaseStatistics(Map<String, Object> params) {
		sqlMapClientTemplate.delete("DataBaseStatistics.deleteDataBaseStatistics", params);
		return 0;
	}
}
