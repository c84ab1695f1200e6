package com.caldanor.dataview.service.statistics.base;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.dataview.dao.statistics.base.RegionForMapInfo;
import com.caldanor.dataview.service.statistics.base.impl.RegionForMapInfoNotExistException;

import java.util.List;
import java.util.Map;

/**
 * 行政区划Service
 *
 */
public interface RegionForMapInfoService {

    /**
     * 新增行政区划信息
     *
     * @param _regionInfo
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int createRegionInfo(RegionForMapInfo _regionInfo) throws DataBaseException, InvalidParametersException;

    /**
     * 按照行政区划信息id查询行政区划信息
     *
     * @param _id
     * @param _abbr
     * @return
     * @throws RegionForMapInfoNotExistException
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public RegionForMapInfo getRegionInfo(String _id, String _abbr)
            throws RegionForMapInfoNotExistException, DataBaseException, InvalidParametersException;

    /**
     * 按照行政区划信息name查询行政区划信息
     *
     * @param _abbr_name
     * @return
     * @throws RegionForMapInfoNotExistException
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public RegionForMapInfo getRegionInfo(String _abbr_name)
            throws RegionForMapInfoNotExistException, DataBaseException, InvalidParametersException;

    /**
     * 根据条件查询行政区划信息
     *
     * @param _param
     * @return
     * @throws RegionForMapInfoNotExistException
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public List<RegionForMapInfo> getRegionInfoByparam(Map<String, Object> _param)
            throws RegionForMapInfoNotExistException, DataBaseException, InvalidParametersException;
    
    /**
     * 修改行政区划信息
     *
     * @param _regionInfo
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int updateRegionInfo(RegionForMapInfo _regionInfo) throws DataBaseException, InvalidParametersException;

    /**
     * 修改行政区划信息状态
     *
     * @param _region_code
     * @param _status
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int updateRegionInfoStatus(String _region_code, int _status) throws DataBaseException, InvalidParametersException;

    /**
     * 分页查询行政区划信息
     *
     * @param keywords
     * @param page
     * @param pageSize
     * @param status
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<RegionForMapInfo> queryRegionInfoByPage(String keywords, String status,
                                                                  String parent_code, String region_level, int page, int pageSize) throws DataBaseException, InvalidParametersException;
    /**
     * 查询所有行政区划信息
     *
     * @param _hostId
     * @param _hostNum
     * @param _currentThread
     * @param _threadNum
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public List<RegionForMapInfo> getAllRegionInfo(int _hostId, int _hostNum, int _currentThread, int _threadNum)
            throws DataBaseException, InvalidParametersException;

	/**
	 * Declares no checked exceptions and returns the DAO's result as is, including null.
	 */
	public RegionForMapInfo getRegionInfoByName(String region_name);
}
