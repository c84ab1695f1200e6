package com.caldanor.dataview.dao.statistics.base;

import java.util.List;
import java.util.Map;

/**
 * 行政区划-Map接口
 *
 */
public interface RegionForMapInfoDao {

    /**
     * 分页查询行政区划信息
     *
     * @param _param
     * @return
     */
    public List<RegionForMapInfo> getRegionInfoList(Map<String, Object> _param);

    /**
     * 获取行政区划总数
     *
     * @param _param
     * @return
     */
    public int getRegionInfoCount(Map<String, Object> _param);

    /**
     * 创建行政区划信息
     *
     * @param _regionInfo
     * @return
     */
    public String createRegionInfo(RegionForMapInfo _regionInfo);

    /**
     * 修改行政区划信息
     *
     * @param _regionInfo
     * @return
     */
    public int updateRegionInfo(RegionForMapInfo _regionInfo);
    
    /**
     * The implementation returns null both when nothing matches and when the lookup fails.
     */
    public RegionForMapInfo getRegionInfoByName(String region_name);
}
