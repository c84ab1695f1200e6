/*
 * Holds one static reference for each metadata, catalog, asset, standard, tag and ETL service. The
 * static initializer looks each one up by name from ServiceFactory the first time DataUtils is
 * used. Each lookup sits in its own try/catch, so a failed lookup is logged under the tag
 * "DataUtils" and leaves only that field null while the rest still load. Callers read the shared
 * references through the static getters, which do no lookup of their own. The table service getter
 * is the one exception: it repeats the lookup when its field is null.
 */
package com.caldanor.dataview.utils;

import com.caldanor.data.catalog.service.apply.OpenCatalogApplyService;
import com.caldanor.data.catalog.service.apply.ShareCatalogApplyService;
import com.caldanor.data.catalog.service.catalog.CatalogAPIService;
import com.caldanor.data.catalog.service.catalog.CatalogFileService;
import com.caldanor.data.catalog.service.catalog.CatalogMetaService;
import com.caldanor.data.catalog.service.catalog.CatalogService;
import com.caldanor.data.catalog.service.catalog.OpenCatalogService;
import com.caldanor.data.catalog.service.catalog.ShareCatalogService;
import com.caldanor.data.common.logger.SystemLogger;
import com.caldanor.data.od.service.catalog.CataLogGroupService;
import com.caldanor.data.od.service.catalog.CataLogOpinionService;
import com.caldanor.data.od.service.datatag.TagInfoService;
import com.caldanor.data.od.service.gather.DatabaseSyncTaskScheduleService;
import com.caldanor.data.od.service.metadata.database.DataBaseService;
import com.caldanor.data.od.service.metadata.database.DataSourceService;
import com.caldanor.data.od.service.metadata.database.rds.DataTableService;
import com.caldanor.data.od.service.metadata.database.rds.MetaIndexColumnService;
import com.caldanor.data.od.service.metadata.database.rds.MetaSchemaService;
import com.caldanor.data.od.service.metadata.database.rds.MetaTableService;
import com.caldanor.data.od.service.metadata.datamonitor.MetaMonitorService;
import com.caldanor.data.od.service.metadata.element.DataRuleDefineService;
import com.caldanor.data.od.service.metadata.etl.EtlTableMappingService;
import com.caldanor.data.od.service.process.ProcessTaskService;
import com.caldanor.data.od.service.provenance.IDataProvenanceService;
import com.caldanor.data.od.service.standard.DataProTagService;
import com.caldanor.data.od.service.standard.DataStandardService;
import com.caldanor.data.od.service.subjectlib.SubjectlibService;
import com.caldanor.hsf.config.ServiceFactory;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class DataUtils
{

	/*--------------------------------------------metadata---------------------------------------------------- 
	--------------------------------------------metadata------------------------*/
	
	private static ProcessTaskService processTaskService;

	/**
	 * Loaded under the key "dataSourceService". It can be null on its own, separately from
	 * dataBaseService below, because each lookup is caught separately.
	 */
	private static DataSourceService dataSourceService;//数据源管理	
	
	private static DataBaseService dataBaseService;//数据源管理
	
	/**
	 * Looked up under "dataProTagServiceSta", not "dataProTagService", so a search for the field
	 * name will not find its lookup key.
	 */
	private static DataProTagService dataProTagService;//数据源加工元管理，元数据管理及数据标签转换
	
	/**
	 * The table and index-column metadata services are separate lookups, so one may be present
	 * while the other is null.
	 */
	private static MetaTableService metaTableService;
	
	private static MetaIndexColumnService metaIndexColumnService;
	
	/**
	 * The only field whose getter repeats the lookup when it is null; the instance from that
	 * second lookup is never written back here.
	 */
	private static DataTableService dataTableService;
	
	/**
	 * Read through getDatabaseSyncTaskScheduleService, which returns this field exactly as the
	 * static block left it.
	 */
	private static DatabaseSyncTaskScheduleService databaseSyncTaskScheduleService;
	
	/*--------------------------------------------metadata---------------------------------------------------- 
	--------------------------------------------metadata------------------------*/
	
	/*--------------------------------------------catalog----------------------------------------------------
	 --------------------------------------------catalog-----------------------*/
	
	private static SubjectlibService subjectlibService;
	
	/**
	 * Looked up under "cataLogGroupService", spelled with a capital L like its getter and the
	 * other cataLog names.
	 */
	private static CataLogGroupService cataLogGroupService;
	
	/*--------------------------------------------catalog----------------------------------------------------
	--------------------------------------------catalog-----------------------*/		
	
	/*--------------------------------------------DataAsset----------------------------------------------------
	 --------------------------------------------DataAsset-----------------------*/
	private static MetaMonitorService metaMonitorService;
	
	/**
	 * Declared by the interface type IDataProvenanceService; the instance comes from the key
	 * "dataProvenanceService".
	 */
	private static IDataProvenanceService dataProvenanceService;
	
	/**
	 * Declared in the asset group but looked up right after the catalog group service in the
	 * static block.
	 */
	private static CataLogOpinionService cataLogOpinionService;
	
	private static MetaSchemaService metaSchemaService;
	
	private static DataRuleDefineService dataRuleDefineService;
	
	/*--------------------------------------------DataAsset----------------------------------------------------
	--------------------------------------------DataAsset-----------------------*/	
	
	/*--------------------------------------------DataStandard----------------------------------------------------
	 --------------------------------------------DataStandard-----------------------*/
	
	private static DataStandardService dataStandardService;
	
	/*--------------------------------------------DataStandard----------------------------------------------------
	--------------------------------------------DataStandard-----------------------*/	
	
	/*--------------------------------------------datatag----------------------------------------------------
	 --------------------------------------------datatag-----------------------*/
	
	private static TagInfoService tagInfoService;
	
	/*--------------------------------------------datatag----------------------------------------------------
	--------------------------------------------datatag-----------------------*/		

	/*--------------------------------------------ETLMapping----------------------------------------------------
	 --------------------------------------------ETLMapping-----------------------*/
	private static EtlTableMappingService etlTableMappingService;
	/*--------------------------------------------ETLMapping----------------------------------------------------
	--------------------------------------------ETLMapping-----------------------*/		
	
	
	/*--------------------------------------------catalog----------------------------------------------------*/
	
	private static CatalogService catalogServiceNew;
	
	private static OpenCatalogService openCatalogService;
	
	/**
	 * The key is "catalogApiService" while the type is spelled CatalogAPIService; the lookup goes
	 * by the key string, not by the type name.
	 */
	private static CatalogAPIService catalogApiService;
	
	private static CatalogFileService catalogFileService;
	
	/**
	 * Both the field and its key carry the "New" suffix, as catalogServiceNew does, and the getter
	 * keeps that suffix.
	 */
	private static CatalogMetaService catalogMetaServiceNew;
	
	/**
	 * The field and key are spelled "openCataLogApplyService", but the getter is
	 * getOpenCatalogApplyService, so the two names do not match on a text search.
	 */
	private static OpenCatalogApplyService openCataLogApplyService;
	
	private static ShareCatalogService shareCatalogService;
	
	private static ShareCatalogApplyService shareCatalogApplyService;
	
	static{
		// The lookups run top to bottom, once, during class initialization. Each exception is
		// caught and logged, so neither a single failure nor several stop the remaining fields
		// from loading, and class initialization itself still completes.
		try {
			processTaskService = ServiceFactory.getService("processTaskService");
		} catch (Exception e) {
			SystemLogger.error("DataUtils", "获取processTaskService失败", ExceptionUtils.getStackTrace(e));
		}
		try {
			dataSourceService=ServiceFactory.getService("dataSourceService");
		} catch (Exception e) {
			SystemLogger.error("DataUtils", "获取dataSourceService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try {
			dataBaseService = ServiceFactory.getService("dataBaseService");
		} catch (Exception e) {
			SystemLogger.error("DataUtils", "获取dataBaseService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try {
			// The key "dataProTagServiceSta" is the one string here that does not equal its field
			// name.
			dataProTagService = ServiceFactory.getService("dataProTagServiceSta");
		} catch (Exception e) {
			SystemLogger.error("DataUtils", "获取dataProTagService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try {
			metaTableService = ServiceFactory.getService("metaTableService");
		} catch (Exception e) {
			SystemLogger.error("DataUtils", "获取metaTableService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try {
			metaIndexColumnService = ServiceFactory.getService("metaIndexColumnService");
		} catch (Exception e) {
			SystemLogger.error("DataUtils", "获取metaIndexColumnService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try {
			dataTableService = ServiceFactory.getService("dataTableService");
		} catch (Exception e) {
			SystemLogger.error("DataUtils", "获取dataTableService失败", ExceptionUtils.getStackTrace(e));
		}

		try {
			databaseSyncTaskScheduleService = ServiceFactory.getService("databaseSyncTaskScheduleService");
		} catch (Exception e) {
			SystemLogger.error("DataUtils", "获取databaseSyncTaskScheduleService失败", ExceptionUtils.getStackTrace(e));
		}
		// From here the catalog, asset, standard, ETL and tag services load in turn, each with the
		// same catch-and-log pattern as the metadata services above.
		try
		{
			subjectlibService = ServiceFactory.getService("subjectlibService");
		}
		catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取subjectlibService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try
		{
			cataLogGroupService = ServiceFactory.getService("cataLogGroupService");
		}
		catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取cataLogGroupService失败", ExceptionUtils.getStackTrace(e));
		}
		try
		{
			cataLogOpinionService = ServiceFactory.getService("cataLogOpinionService");
		}
		catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取cataLogOpinionService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try
		{
			metaMonitorService = ServiceFactory.getService("metaMonitorService");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取metaMonitorService失败", ExceptionUtils.getStackTrace(e));
		}
		try
		{
			dataProvenanceService = ServiceFactory.getService("dataProvenanceService");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取dataProvenanceService失败", ExceptionUtils.getStackTrace(e));
		}
		try
		{
			metaSchemaService = ServiceFactory.getService("metaSchemaService");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取metaSchemaService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try
		{
			dataRuleDefineService = ServiceFactory.getService("dataRuleDefineService");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取dataRuleDefineService失败", ExceptionUtils.getStackTrace(e));
		}
		
		
		// Every lookup here logs with the same tag "DataUtils", so only the message text shows
		// which service failed.
		try
		{
			dataStandardService = ServiceFactory.getService("dataStandardService");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取dataStandardService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try
		{
			etlTableMappingService = ServiceFactory.getService("etlTableMappingService");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取etlTableMappingService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try
		{
			tagInfoService = ServiceFactory.getService("tagInfoService");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取tagInfoService失败", ExceptionUtils.getStackTrace(e));
		}

		// The catalog services load in an order that differs from their field declarations. No
		// lookup reads another field, so reordering them changes nothing but the order of log
		// lines.
		try
		{
			catalogMetaServiceNew = ServiceFactory.getService("catalogMetaServiceNew");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取catalogMetaServiceNew失败", ExceptionUtils.getStackTrace(e));
		}
		
		try
		{
			catalogFileService = ServiceFactory.getService("catalogFileService");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取catalogFileService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try
		{
			catalogApiService = ServiceFactory.getService("catalogApiService");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取catalogApiService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try
		{
			catalogServiceNew= ServiceFactory.getService("catalogServiceNew");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取catalogService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try
		{
			openCatalogService = ServiceFactory.getService("openCatalogService");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取openCatalogService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try
		{
			openCataLogApplyService = ServiceFactory.getService("openCataLogApplyService");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取openCataLogApplyService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try
		{
			shareCatalogService = ServiceFactory.getService("shareCatalogService");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取shareCatalogService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try
		{
			shareCatalogApplyService = ServiceFactory.getService("shareCatalogApplyService");
		}catch(Exception e)
		{
			SystemLogger.error("DataUtils", "获取ShareCatalogApplyService失败", ExceptionUtils.getStackTrace(e));
		}

	}
	
	/**
	 * Returns null whenever the "subjectlibService" lookup threw in the static block; there is no
	 * retry.
	 */
	public static SubjectlibService getSubjectlibService(){ 
		return subjectlibService;
	}
	
	/**
	 * 静态初始化失败时重新获取
	 * @return DataTableService
	 */
	public static DataTableService getDataTableService(){ 
		// A null field means the static lookup threw or returned null. The second lookup is
		// returned directly and not cached, so each call repeats it while the field stays null.
		// Any exception from that lookup reaches the caller, because nothing here catches it.
		if(dataTableService == null) {
			return ServiceFactory.getService("dataTableService");
		}
		// Normal path: the instance stored by the static block, shared by every caller.
		return dataTableService;
	}
	
	public static MetaTableService getMetaTableService(){ 
		return metaTableService;
	}
	
	public static MetaIndexColumnService getMetaIndexColumnService(){ 
		return metaIndexColumnService;
	}
	
	public static DataProTagService getDataProTagService(){ 
		return dataProTagService;
	}
	
	//获取数据源管理
	public static DataBaseService getDataBaseService(){
		return dataBaseService;		
	}
	
	//获取数据源管理
	public static DataSourceService getDataSourceService(){
		return dataSourceService;		
	}
	
	//获取processTaskService
	public static ProcessTaskService getProcessTaskService(){
		// Returns the process task service loaded first in the static block, or null if that
		// lookup threw.
		return processTaskService;		
	}
	
	//获取databaseSyncTaskScheduleService
	public static DatabaseSyncTaskScheduleService getDatabaseSyncTaskScheduleService(){
		return databaseSyncTaskScheduleService;
	}
	
	public static CataLogGroupService getCataLogGroupService()
	{
		return cataLogGroupService;
	}
	
	public static CataLogOpinionService getCataLogOpinionService()
	{
		return cataLogOpinionService;
	}
	
	public static MetaMonitorService getMetaMonitorService()
	{
		return metaMonitorService;
	}
	
	public static IDataProvenanceService getDataProvenanceService()
	{
		return dataProvenanceService;
	}
	
	public static MetaSchemaService getMetaSchemaService()
	{
		return metaSchemaService;
	}
	
	public static DataRuleDefineService getDataRuleDefineService()
	{
		return dataRuleDefineService;
	}
	
	public static DataStandardService getDataStandardService()
	{
		return dataStandardService;
	}
	
	public static EtlTableMappingService getEtlTableMappingService()
	{
		return etlTableMappingService;
	}
	
	public static TagInfoService getTagInfoService()
	{
		return tagInfoService;
	}
	
	public static CatalogService getCatalogServiceNew()
	{
		// Returns the service loaded under "catalogServiceNew"; the getter keeps the suffix so it
		// matches the field.
		return catalogServiceNew;
	}
	
	public static OpenCatalogService getOpenCatalogService()
	{
		return openCatalogService;
	}
	
	public static CatalogAPIService getCatalogApiService()
	{
		return catalogApiService;
	}
	public static CatalogFileService getCatalogFileService()
	{
		return catalogFileService;
	}
	
	public static CatalogMetaService getCatalogMetaServiceNew()
	{
		return catalogMetaServiceNew;
	}
	
	public static OpenCatalogApplyService getOpenCatalogApplyService()
	{
		// Returns openCataLogApplyService, the field whose spelling differs from this getter's
		// name.
		return openCataLogApplyService;
	}
	
	public static ShareCatalogService getShareCatalogService()
	{
		return shareCatalogService;
	}
	
	public static ShareCatalogApplyService getShareCatalogApplyService()
	{
		return shareCatalogApplyService;
	}
}
