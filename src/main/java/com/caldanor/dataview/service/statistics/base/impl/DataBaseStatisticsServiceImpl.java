/*
 * Builds parameter maps for the DataBaseStatistics DAO to read, add, delete and update stored
 * statistics rows by catalog id and conf_type. It can also recompute each row's group_count_num
 * live under an extra filter. getDataBaseStatisticsImme first calls
 * getRecordsByCataIdAndGroupNumToShow, so it inherits that method's non-blank cata_id rule. It
 * then runs each row's stored sql against the catalog's database and writes the result back into
 * the returned maps as JSON.
 */
package com.caldanor.dataview.service.statistics.base.impl;

import com.caldanor.data.catalog.domain.catalog.CatalogMeta;
import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.dataview.dao.statistics.base.DataBaseStatisticsDao;
import com.caldanor.dataview.service.statistics.base.DataBaseStatisticsService;
import com.caldanor.dataview.utils.DataUtils;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.loushang.internet.util.JsonUtils;
import org.springframework.stereotype.Service;

@Service
public class DataBaseStatisticsServiceImpl implements DataBaseStatisticsService{
    /**
     * Set only through the setter below; until it is injected every method fails with
     * NullPointerException.
     */
    private DataBaseStatisticsDao dataBaseStatisticsDao;

    public void setDataBaseStatisticsDao(DataBaseStatisticsDao dataBaseStatisticsDao) {
        this.dataBaseStatisticsDao = dataBaseStatisticsDao;
    }

	@Override
	public List<Map<String, Object>> getRecordsByCataIdAndGroupNumToShow(String cata_id, String conf_type,
			int group_num_limit) {
		if (cata_id == null || "".equals(cata_id.trim())) {
			throw new IllegalArgumentException("cata_id不能为空！");
		}
		Map<String,Object> param=new HashMap<String,Object>();
		param.put("cata_id", cata_id);
		param.put("conf_type", conf_type);
		// Only this variant sends the group_count_num_not_empty flag; the ToCount variant omits it
		// and also accepts a blank cata_id.
		param.put("group_count_num_not_empty", 1);
		// A limit of 0 or below leaves group_num out of the map, so no limit is sent.
		if(group_num_limit>0){
			param.put("group_num", group_num_limit);
		}
		return dataBaseStatisticsDao.getDataBaseStatistics(param);
	}

	@Override
	public List<Map<String, Object>> getRecordsByCataIdAndGroupNumToCount(String cata_id, String conf_type,
			int group_num_limit) {
		Map<String,Object> param=new HashMap<String,Object>();
		if (cata_id != null && !"".equals(cata_id.trim())) {
			param.put("cata_id", cata_id);
		}
		param.put("conf_type", conf_type);
		if(group_num_limit>0){
			param.put("group_num", group_num_limit);
		}
		return dataBaseStatisticsDao.getDataBaseStatistics(param);
	}

	@Override
	public int addRecordByParam(Map<String, Object> params) {
		dataBaseStatisticsDao.addDataBaseStatistics(params);
		return 0;
	}

	@Override
	public int deleteRecordsByCataId(String cata_id, String conf_type) {
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("cata_id", cata_id);
		map.put("conf_type", conf_type);
		dataBaseStatisticsDao.deleteDataBaseStatistics(map);
		return 0;
	}

	@Override
	public int updateGroupCountNumById(int id, String group_count_num) {
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("id", id);
		map.put("group_count_num", group_count_num);
		dataBaseStatisticsDao.updateDataBaseStatistics(map);
		return 0;
	}

	@Override
	public int clearGroupCountNumByCataId(String cata_id,String conf_type) {
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("cata_id", cata_id);
		map.put("conf_type", conf_type);
		// The key is put with an explicit null value, so group_count_num is present in the map;
		// the update is keyed by cata_id and conf_type, not by id as in updateGroupCountNumById.
		map.put("group_count_num", null);
		dataBaseStatisticsDao.updateDataBaseStatistics(map);
		return 0;
	}

	@Override
	public List<Map<String, Object>> getDataBaseStatisticsImme(String cata_id, String conf_type, String where,
			int group_num_limit) {
		List<Map<String,Object>> res=getRecordsByCataIdAndGroupNumToShow(cata_id, conf_type, group_num_limit);
		// A blank filter, or one containing the lowercase text "group by", returns the stored rows
		// unchanged; the check is case-sensitive, so "GROUP BY" goes on to the rewrite.
		if(where==null||"".equals(where.trim())||where.contains("group by")){
			return res;
		}else{
			CatalogMeta catalogMeta = DataUtils.getCatalogMetaServiceNew().getCatalogMeta(cata_id, conf_type);
			String database_id = catalogMeta.getDatabase_id();
			for(Map<String, Object> col:res){
				String sql=col.get("sql").toString();
				String table_name_en=col.get("table_name_en").toString();
				// Padding with spaces makes only a standalone table name match, and every such
				// occurrence gets the filter appended: for table t_a, sql "select x from t_a group
				// by x" and filter "where y=1", the result is "select x from t_a where y=1 group
				// by x".
				table_name_en=" "+table_name_en+" ";
				sql=sql.replace(table_name_en, table_name_en+where+" ");
				List<Map<String, Object>> group_count_num_list = null;
				try {
					group_count_num_list = DataUtils.getDataTableService().queryListBySql(sql, 1, database_id);
				} catch (DataBaseException | SQLException e) {
					throw new IllegalStateException("按条件统计失败：" + sql, e);
				}
				try {
					// The maps in res are changed in place; if JSON conversion fails, the error is
					// only printed and the row keeps the group_count_num it was read with.
					col.put("group_count_num",JsonUtils.convertToString(group_count_num_list));
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return res;
		}
	}
}
