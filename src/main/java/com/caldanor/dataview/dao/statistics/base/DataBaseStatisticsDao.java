package com.caldanor.dataview.dao.statistics.base;

import java.util.List;
import java.util.Map;

/**
 * Rows come back as column-name maps. The params keys must match what the DataBaseStatistics
 * mapped statements expect.
 */
public interface DataBaseStatisticsDao {
    /**
     * 根据Map条件检索记录
     * @param params
     * @return
     */
	public List<Map<String, Object>> getDataBaseStatistics(Map<String, Object> params);
    
    /**
     * 新增记录
     * @param params
     * @return
     */
	public int addDataBaseStatistics(Map<String, Object> params);
    
    /**
     * 更新记录
     * @param params
     * @return
     */
	public int updateDataBaseStatistics(Map<String, Object> params);
    
    /**
     * 删除记录
     * @param params
     * @return
     */
	public int deleteDataBaseStatistics(Map<String, Object> params);
}
