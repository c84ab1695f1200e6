/*
 * Runs the RegionForMapInfo mapped statements through the inherited sqlMapClientTemplate for list,
 * count, insert, update and by-name lookups. Every method catches any exception, logs its stack
 * trace under the "RegionInfoDao" tag and returns null or 0 instead. Callers therefore see a
 * failed call as an empty or zero result, not as an exception.
 */
package com.caldanor.dataview.dao.statistics.base.impl;

import com.caldanor.data.common.logger.SystemLogger;
import com.caldanor.dataview.dao.BaseDao;
import com.caldanor.dataview.dao.statistics.base.RegionForMapInfo;
import com.caldanor.dataview.dao.statistics.base.RegionForMapInfoDao;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * 行政区划操作实现类
 *
 */
public class RegionForMapInfoDaoImpl extends BaseDao implements RegionForMapInfoDao {

    @SuppressWarnings("unchecked")
    @Override
    public List<RegionForMapInfo> getRegionInfoList(Map<String, Object> _param) {
        try {
            return sqlMapClientTemplate.queryForList("RegionForMapInfo.getRegionInfoList", _param);
        } catch (Exception ex) {
            SystemLogger.error("RegionInfoDao", "getRegionInfoList()出错！", ExceptionUtils.getStackTrace(ex));
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getRegionInfoCount(Map<String, Object> _param) {
        try {
            // The statement result is unboxed from Integer; a null result makes the unboxing
            // throw, and the catch below turns that into 0.
            return (Integer) sqlMapClientTemplate.queryForObject("RegionForMapInfo.getRegionInfoCount", _param);
        } catch (Exception ex) {
            SystemLogger.error("RegionInfoDao", "getRegionInfoCount()出错！", ExceptionUtils.getStackTrace(ex));
            return 0;
        }
    }

    @Override
    public String createRegionInfo(RegionForMapInfo _regionInfo) {
        try {
            // The insert's return value is cast to String as the new row's key;
            // RegionForMapInfoServiceImpl.createRegionInfo counts null as 0 and anything else as
            // 1.
            return (String) sqlMapClientTemplate.insert("RegionForMapInfo.createRegionInfo", _regionInfo);
        } catch (Exception ex) {
            SystemLogger.error("RegionInfoDao", "createRegionInfo()出错！", ExceptionUtils.getStackTrace(ex));
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public int updateRegionInfo(RegionForMapInfo _regionInfo) {
        try {
            return sqlMapClientTemplate.update("RegionForMapInfo.updateRegionInfo", _regionInfo);
        } catch (Exception ex) {
            SystemLogger.error("RegionInfoDao", "updateRegionInfo()出错！", ExceptionUtils.getStackTrace(ex));
            return 0;
        }
    }

	@Override
	public RegionForMapInfo getRegionInfoByName(String region_name) {
		try {
			// The name is passed as the bare parameter object, not in a map; if more than one row
			// matches, queryForObject throws and this method returns null.
			return (RegionForMapInfo) sqlMapClientTemplate.queryForObject("RegionForMapInfo.getRegionInfoByName",region_name);
		} catch (Exception ex) {
			SystemLogger.error("RegionInfoDao", "getRegionInfoByName()出错！", ExceptionUtils.getStackTrace(ex));
			return null;
		}
	}
}
