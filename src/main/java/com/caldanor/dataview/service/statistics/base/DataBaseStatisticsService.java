package com.caldanor.dataview.service.statistics.base;

import java.util.List;
import java.util.Map;

/**
 * Where group_num_limit applies, 0 or a negative value adds no limit. Where cata_id is optional, a
 * blank value adds no cata_id filter.
 */
public interface DataBaseStatisticsService {
	/**
	 * 根据CataId查询需要展示的DataBaseStatistics记录
	 * @param cata_id
	 * @param conf_type
	 * @param group_num_limit
	 * @return
	 */
	public List<Map<String,Object>> getRecordsByCataIdAndGroupNumToShow(String cata_id,String conf_type,int group_num_limit);

	/**
	 * 根据CataId查询需要统计的DataBaseStatistics记录
	 * @param cata_id 资源目录id，为空则不按资源目录过滤
	 * @param conf_type 数据库表类型
	 * @param group_num_limit 一次取记录数，取0则不限制
	 * @return
	 */
	public List<Map<String,Object>> getRecordsByCataIdAndGroupNumToCount(String cata_id,String conf_type,int group_num_limit);

	/**
	 * 根据Map条件新增记录
	 * @param params
	 * @return
	 */
	public int addRecordByParam(Map<String,Object> params);
	
	/**
	 * 根据cata_id删除DataBaseStatistics记录
	 * @param cata_id
	 * @param conf_type
	 * @return
	 */
	public int deleteRecordsByCataId(String cata_id,String conf_type);
	
	/**
	 * 根据id更新group_count_num
	 * @param id 要更新的表中主键id
	 * @param group_count_num group_count_num数据
	 * @return
	 */
	public int updateGroupCountNumById(int id,String group_count_num);
	
	/**
	 * 根据cata_id,conf_type清空group_count_num
	 * @param cata_id
	 * @param conf_type
	 * @return
	 */
	public int clearGroupCountNumByCataId(String cata_id,String conf_type);
	
	
	/**
	 * 过滤数据
	 * @param cata_id
	 * @param conf_type
	 * @param where
	 * @param group_num_limit
	 * @return
	 */
	public List<Map<String,Object>> getDataBaseStatisticsImme(String cata_id,String conf_type,String where,int group_num_limit);
}
