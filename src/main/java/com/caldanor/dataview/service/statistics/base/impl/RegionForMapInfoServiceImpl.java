/*
 * Serves region lookups, updates and paging on top of RegionForMapInfoDao by turning arguments
 * into parameter maps. Several methods log a Spring DataAccessException and rethrow it as
 * DataBaseException, and the paging and getAll methods do the same for any Exception.
 * Single-region lookups take the first row of a list query. queryRegionInfoByPage runs the list
 * and count statements with one map and combines them into a PaginationList. getAllRegionInfo
 * passes a task slot derived from host and thread numbers.
 */
package com.caldanor.dataview.service.statistics.base.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.logger.SystemLogger;
import com.caldanor.data.common.web.PageLimit;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.dataview.dao.statistics.base.RegionForMapInfo;
import com.caldanor.dataview.dao.statistics.base.RegionForMapInfoDao;
import com.caldanor.dataview.service.statistics.base.RegionForMapInfoService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Service;

/**
 * 行政区划Service实现类
 *
 */
@Service
public class RegionForMapInfoServiceImpl implements RegionForMapInfoService {
    private RegionForMapInfoDao regionForMapInfoDao;

    public RegionForMapInfoDao getRegionForMapInfoDao() {
        return regionForMapInfoDao;
    }

    public void setRegionForMapInfoDao(RegionForMapInfoDao regionForMapInfoDao) {
        this.regionForMapInfoDao = regionForMapInfoDao;
    }

    @Override
    public int createRegionInfo(RegionForMapInfo _regionInfo) {
        // The DAO returns null both when the insert yields no key and when it fails, so either
        // case gives 0; any non-null key gives 1.
        return regionForMapInfoDao.createRegionInfo(_regionInfo) == null ? 0 : 1;
    }

    @Override
    public RegionForMapInfo getRegionInfo(String _id, String _abbr) throws RegionForMapInfoNotExistException, DataBaseException {
        try {
            HashMap<String, Object> paramMap = new HashMap<String, Object>();
            paramMap.put("region_code", _id);
            paramMap.put("abbr", _abbr);
            // Status is added to the filter as the string "1"; when nothing matches, this overload
            // returns null, while the abbr_name overload throws.
            paramMap.put("status", "1");
            List<RegionForMapInfo> result = regionForMapInfoDao.getRegionInfoList(paramMap);
            // A null list, which the DAO returns after logging a failure, is treated the same as
            // no match.
            if (result == null || result.isEmpty()) {
                return null;
            }
            return result.get(0);
        } catch (DataAccessException ex) {
            SystemLogger.error("RegionForMapInfoService", "查询行政区划信息失败", ExceptionUtils.getStackTrace(ex));
            throw new DataBaseException();
        }
    }

    @Override
    public List<RegionForMapInfo> getRegionInfoByparam(Map<String, Object> _param) throws RegionForMapInfoNotExistException, DataBaseException {
        try {
            // The caller's map goes to the list statement unchanged, so its keys must be the ones
            // that statement reads.
            return regionForMapInfoDao.getRegionInfoList(_param);
        } catch (DataAccessException ex) {
            SystemLogger.error("RegionForMapInfoService", "查询行政区划信息失败", ExceptionUtils.getStackTrace(ex));
           
            throw new DataBaseException();
        }
    }
    
    @Override
    public int updateRegionInfo(RegionForMapInfo _regionInfo) throws DataBaseException {
        try {
            return regionForMapInfoDao.updateRegionInfo(_regionInfo);
        } catch (DataAccessException ex) {
            SystemLogger.error("RegionForMapInfoService", "修改行政区划信息失败", ExceptionUtils.getStackTrace(ex));
            throw new DataBaseException();
        }
    }

    @Override
    public int updateRegionInfoStatus(String _region_code, int _status) throws DataBaseException {
        try {
            // The new object carries only region_code and status; all its other fields stay at
            // their defaults (null strings, 0 numbers, null childRegion) when passed to the same
            // update statement as updateRegionInfo.
            RegionForMapInfo regionInfo = new RegionForMapInfo();
            regionInfo.setRegion_code(_region_code);
            regionInfo.setStatus(_status);
            return regionForMapInfoDao.updateRegionInfo(regionInfo);
        } catch (DataAccessException ex) {
            SystemLogger.error("RegionForMapInfoService", "更新行政区划信息状态失败", ExceptionUtils.getStackTrace(ex));
            throw new DataBaseException();
        }
    }

    @Override
    public PaginationList<RegionForMapInfo> queryRegionInfoByPage(String keywords, String status,
                                                                  String parent_code, String region_level, int page, int pageSize) throws DataBaseException {
        PaginationList<RegionForMapInfo> result = new PaginationList<RegionForMapInfo>();
        List<RegionForMapInfo> resultList = null;
        int totalCount = 0;
        // page is 1-based: page 3 with pageSize 20 gives endIndex 60 and startIndex 40, so the
        // limit starts at row 40 and takes 20 rows.
        int endIndex = pageSize * page;
        int startIndex = endIndex - pageSize;
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        // The keywords argument is sent under the region_name key.
        paramMap.put("region_name", keywords);
        paramMap.put("region_level", region_level);
        paramMap.put("status", status);
        paramMap.put("parent_code", parent_code);
        PageLimit _limit = new PageLimit();
        _limit.set_pstart(startIndex);
        _limit.set_psize(pageSize);
        paramMap.put("_limit", _limit);
        try {
            resultList = regionForMapInfoDao.getRegionInfoList(paramMap);
            // The count is read with the same map as the list, so both see identical filters.
            totalCount = regionForMapInfoDao.getRegionInfoCount(paramMap);
            result.setPageSize(pageSize);
            result.setCurrPage(page);
            // Total pages round up: 41 records at pageSize 20 give 41 / 20.0 = 2.05, hence 3
            // pages.
            result.setTotalPage((int) Math.ceil((double) totalCount / pageSize));
            result.setRecords(resultList);
            result.setTotalRecord(totalCount);
        } catch (Exception ex) {
            SystemLogger.error("RegionForMapInfoService", "分页查询行政区划信息失败", ExceptionUtils.getStackTrace(ex));
            throw new DataBaseException();
        }
        return result;
    }

    @Override
    public RegionForMapInfo getRegionInfo(String abbr_name) throws RegionForMapInfoNotExistException, DataBaseException {
        try {
            HashMap<String, Object> paramMap = new HashMap<String, Object>();
            paramMap.put("abbr_name", abbr_name);
            List<RegionForMapInfo> result = regionForMapInfoDao.getRegionInfoList(paramMap);
            if (result == null || result.isEmpty()) {
                // This is thrown inside the try, but the catch only takes DataAccessException, so
                // it reaches the caller; a null list from a failed DAO call also ends up here.
                throw new RegionForMapInfoNotExistException();
            }
            return result.get(0);
        } catch (DataAccessException ex) {
            SystemLogger.error("RegionForMapInfoService", "查询行政区划信息失败", ExceptionUtils.getStackTrace(ex));
            throw new DataBaseException();
        }
    }

    @Override
    public List<RegionForMapInfo> getAllRegionInfo(int _hostId, int _hostNum,
                                                   int _currentThread, int _threadNum)
            throws DataBaseException, InvalidParametersException {
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("status", "1");
        paramMap.put("hostId", _hostId);
        // Each host and thread pair gets its own slot: with threadNum 4, host 1 and thread 2 give
        // taskNum 6, and hostNum 3 gives allTaskNum 12, so slots run from 0 to 11 while hostId <
        // hostNum and currentThread < threadNum.
        paramMap.put("taskNum", _hostId * _threadNum + _currentThread);
        paramMap.put("allTaskNum", _hostNum * _threadNum);
        try {
            return regionForMapInfoDao.getRegionInfoList(paramMap);
        } catch (Exception ex) {
            SystemLogger.error("RegionForMapInfoService", "查询行政区划信息失败", ExceptionUtils.getStackTrace(ex));
            throw new DataBaseException();
        }
    }

	@Override
	public RegionForMapInfo getRegionInfoByName(String region_name) {
		// Nothing is converted here; the DAO itself returns null on failure or when no row
		// matches.
		return regionForMapInfoDao.getRegionInfoByName(region_name);
	}

}
