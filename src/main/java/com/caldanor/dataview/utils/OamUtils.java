/*
 * Holds one process-wide reference to each operations-and-maintenance remote service the dataview
 * code calls, looked up by name from ServiceFactory in a static initializer when the class is
 * first loaded. Every lookup sits in its own try block, so a lookup that throws is logged and
 * leaves only that field null while the rest still load. Callers read the references through
 * static getters, and the matching static setters replace a reference for every caller at once,
 * since all state here is static.
 */
package com.caldanor.dataview.utils;

import com.caldanor.hsf.config.ServiceFactory;
import com.caldanor.paas.api.oam.IAuthorizeService;
import com.caldanor.paas.api.oam.IClientManageService;
import com.caldanor.paas.api.oam.IMonitorItemService;
import com.caldanor.paas.api.oam.IOAMAppService;
import com.caldanor.paas.api.oam.IOperationMessage;
import com.caldanor.paas.api.oam.IServiceDocManageService;
import com.caldanor.paas.api.oam.IServiceErrorCodeService;
import com.caldanor.paas.api.oam.IServiceGroupManageService;
import com.caldanor.paas.api.oam.IServiceHostInfoService;
import com.caldanor.paas.api.oam.IServiceLevelManage;
import com.caldanor.paas.api.oam.IServiceManageService;
import com.caldanor.paas.api.oam.IServiceRespTimeReport;
import com.caldanor.paas.api.oam.IServiceSubscriptionService;
import com.caldanor.paas.api.oam.IServiceTagManagerService;
import com.caldanor.paas.api.oam.IServiceUsageLog;
import com.caldanor.paas.api.oam.IServiceUsageReport;
import com.caldanor.paas.api.oam.IServiceVisitsReport;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OamUtils {
	/**
	 * Commons Logging logger used by the static initializer, which records each failed lookup at
	 * error level together with its exception.
	 */
	private static Log log = LogFactory.getLog(OamUtils.class);
	
	/**
	 * Each of these fields starts as null and stays null if its lookup below throws, until a
	 * setter assigns it.
	 */
	private static IServiceUsageLog serviceUsageLog;
	private static IServiceGroupManageService iServiceGroupManageService;
	private static IServiceManageService iServiceManageService;
	private static IServiceSubscriptionService iServiceSubscriptionService;
	private static IClientManageService iClientManageService;
	private static IAuthorizeService iAuthorizeService;
	private static IServiceUsageReport iServiceUsageReport;
	private static IServiceLevelManage iServiceLevelManage;
	private static IOAMAppService  iOAMAppService;
	private static IMonitorItemService iMonitorItemService;
	private static IServiceHostInfoService iServiceHostInfoService;
	private static IServiceTagManagerService iServiceTagManagerService;
	private static IOperationMessage iOperationMessage;
	private static IServiceVisitsReport iServiceVisitsReport;
	private static IServiceDocManageService iServiceDocManageService;
	private static IServiceErrorCodeService iServiceErrorCodeService;
	private static IServiceRespTimeReport iServiceRespTimeReport;
	
	static {
		
		// Lookups run in this order, one at a time; no lookup reads another field, so the order
		// only affects the sequence of log entries.
		try {
			// No cast is written, so getService takes its return type from the field being
			// assigned; the string is the name the factory resolves.
			iServiceVisitsReport = ServiceFactory.getService("serviceVisitsReportService");
		} catch (Exception e) {
			// Catching Exception instead of rethrowing keeps the class loadable, because an
			// exception escaping a static initializer would make every later use of OamUtils fail.
			log.error("DataUtils获取serviceVisitsReportService失败", e);
		}
		
		try {
			serviceUsageLog = ServiceFactory.getService("serviceUsageLogService");
		} catch (Exception e) {
			log.error("DataUtils获取serviceUsageLogService失败", e);
		}
		
		try {
			iServiceGroupManageService = ServiceFactory.getService("serviceGroupService");
		} catch (Exception e) {
			log.error("DataUtils获取serviceGroupService失败", e);
		}
		
		try {
			iServiceManageService = ServiceFactory.getService("serviceManageService");
		} catch (Exception e) {
			log.error("DataUtils获取serviceManageService失败", e);
		}
		
		try {
			iServiceSubscriptionService = ServiceFactory.getService("serviceSubscriptionService");
		} catch (Exception e) {
			log.error("DataUtils获取serviceSubscriptionService失败", e);
		}
		
		try {
			iClientManageService = ServiceFactory.getService("clientManageService");
		} catch (Exception e) {
			log.error("DataUtils获取clientManageService失败", e);
		}
		try {
			iAuthorizeService = ServiceFactory.getService("authorizeService");
		} catch (Exception e) {
			log.error("DataUtils获取authorizeService失败", e);
		}
		try {
			iServiceUsageReport = ServiceFactory.getService("serviceUsageReportService");
		} catch (Exception e) {
			log.error("DataUtils获取serviceUsageReportService失败", e);
		}
		try {
			iServiceLevelManage = ServiceFactory.getService("serviceLevelManageService");
		} catch (Exception e) {
			log.error("DataUtils获取serviceLevelManageService失败", e);
		}
		try {
			iOAMAppService = ServiceFactory.getService("oamAppService");
		} catch (Exception e){
			log.error("DataUtils获取oamAppService失败", e);
		}
		try {
			// The lookup name is shorter than the field here: monitorService fills
			// iMonitorItemService, and hostInfoService and serviceTagService below follow the same
			// pattern.
			iMonitorItemService = ServiceFactory.getService("monitorService");
		} catch (Exception e){
			log.error("DataUtils获取monitorService失败", e);
		}
		try {
			iServiceHostInfoService = ServiceFactory.getService("hostInfoService");
		} catch (Exception e){
			log.error("DataUtils获取hostInfoService失败", e);
		}
		try {
			iServiceTagManagerService = ServiceFactory.getService("serviceTagService");
		} catch (Exception e){
			log.error("DataUtils获取serviceTagService失败", e);
		}
		try {
			iOperationMessage = ServiceFactory.getService("operationMessageService");
		} catch (Exception e){
			log.error("DataUtils获取operationMessageService失败", e);
		}
		try {
			iServiceDocManageService = ServiceFactory.getService("serviceDocManageService");
		} catch (Exception e){
			log.error("DataUtils获取serviceDocManageService失败", e);
		}
		try {
			iServiceErrorCodeService = ServiceFactory.getService("serviceErrorCodeService");
		} catch (Exception e){
			log.error("DataUtils获取serviceErrorCodeService失败", e);
		}
		try {
			// Unlike most lookups here, this name has no Service suffix, so it must be passed
			// exactly as serviceRespTimeReport.
			iServiceRespTimeReport = ServiceFactory.getService("serviceRespTimeReport");
		} catch (Exception e){
			log.error("DataUtils获取serviceRespTimeReport失败", e);
		}
	}

	/**
	 * Returns whatever the initializer or the latest setter stored, which is null if the
	 * serviceUsageLogService lookup failed; callers get no exception from here and see a failure
	 * only as null.
	 */
	public static IServiceUsageLog getServiceUsageLog() {
		return serviceUsageLog;
	}

	public static void setServiceUsageLog(IServiceUsageLog serviceUsageLog) {
		// The class name qualifies the field because the parameter shadows it; from then on every
		// getter call returns this instance.
		OamUtils.serviceUsageLog = serviceUsageLog;
	}

	/**
	 * Backed by the lookup named serviceGroupService, not serviceGroupManageService; null if that
	 * lookup failed.
	 */
	public static IServiceGroupManageService getiServiceGroupManageService() {
		return iServiceGroupManageService;
	}

	public static void setiServiceGroupManageService(IServiceGroupManageService iServiceGroupManageService) {
		OamUtils.iServiceGroupManageService = iServiceGroupManageService;
	}

	public static IServiceManageService getiServiceManageService() {
		return iServiceManageService;
	}

	/**
	 * Replacing this reference affects every caller of getiServiceManageService, since the field
	 * is static and not held per instance.
	 */
	public static void setiServiceManageService(IServiceManageService iServiceManageService) {
		OamUtils.iServiceManageService = iServiceManageService;
	}

	public static IServiceSubscriptionService getiServiceSubscriptionService() {
		return iServiceSubscriptionService;
	}

	public static void setiServiceSubscriptionService(IServiceSubscriptionService iServiceSubscriptionService) {
		OamUtils.iServiceSubscriptionService = iServiceSubscriptionService;
	}

	public static IClientManageService getiClientManageService() {
		return iClientManageService;
	}

	public static void setiClientManageService(IClientManageService iClientManageService) {
		OamUtils.iClientManageService = iClientManageService;
	}

	/**
	 * Backed by the authorizeService lookup; null when it failed and no setter has run.
	 */
	public static IAuthorizeService getiAuthorizeService() {
		return iAuthorizeService;
	}

	public static void setiAuthorizeService(IAuthorizeService iAuthorizeService) {
		OamUtils.iAuthorizeService = iAuthorizeService;
	}

	public static IServiceUsageReport getiServiceUsageReport() {
		return iServiceUsageReport;
	}

	public static void setiServiceUsageReport(IServiceUsageReport iServiceUsageReport) {
		OamUtils.iServiceUsageReport = iServiceUsageReport;
	}

	/**
	 * Backed by the lookup named serviceLevelManageService.
	 */
	public static IServiceLevelManage getiServiceLevelManage() {
		return iServiceLevelManage;
	}

	public static void setiServiceLevelManage(IServiceLevelManage iServiceLevelManage) {
		OamUtils.iServiceLevelManage = iServiceLevelManage;
	}

	public static IOAMAppService getiOAMAppService() {
		return iOAMAppService;
	}

	public static void setiOAMAppService(IOAMAppService iOAMAppService) {
		OamUtils.iOAMAppService = iOAMAppService;
	}

	public static IMonitorItemService getiMonitorItemService() {
		return iMonitorItemService;
	}

	public static void setiMonitorItemService(IMonitorItemService iMonitorItemService) {
		OamUtils.iMonitorItemService = iMonitorItemService;
	}

	public static IServiceHostInfoService getiServiceHostInfoService() {
		return iServiceHostInfoService;
	}

	public static void setiServiceHostInfoService(IServiceHostInfoService iServiceHostInfoService) {
		OamUtils.iServiceHostInfoService = iServiceHostInfoService;
	}

	/**
	 * Backed by serviceTagService; a null here means that lookup threw at class load and nothing
	 * has set it since.
	 */
	public static IServiceTagManagerService getiServiceTagManagerService() {
		return iServiceTagManagerService;
	}

	public static void setiServiceTagManagerService(IServiceTagManagerService iServiceTagManagerService) {
		OamUtils.iServiceTagManagerService = iServiceTagManagerService;
	}

	/**
	 * Backed by the operationMessageService lookup.
	 */
	public static IOperationMessage getiOperationMessage() {
		return iOperationMessage;
	}

	public static void setiOperationMessage(IOperationMessage iOperationMessage) {
		OamUtils.iOperationMessage = iOperationMessage;
	}

	/**
	 * Although its accessors sit near the end, this field is the first one the initializer fills,
	 * from serviceVisitsReportService.
	 */
	public static IServiceVisitsReport getiServiceVisitsReport() {
		return iServiceVisitsReport;
	}

	public static void setiServiceVisitsReport(IServiceVisitsReport iServiceVisitsReport) {
		OamUtils.iServiceVisitsReport = iServiceVisitsReport;
	}

	public static IServiceDocManageService getiServiceDocManageService() {
		return iServiceDocManageService;
	}

	public static void setiServiceDocManageService(IServiceDocManageService iServiceDocManageService) {
		OamUtils.iServiceDocManageService = iServiceDocManageService;
	}

	public static IServiceErrorCodeService getiServiceErrorCodeService() {
		return iServiceErrorCodeService;
	}

	public static void setiServiceErrorCodeService(IServiceErrorCodeService iServiceErrorCodeService) {
		OamUtils.iServiceErrorCodeService = iServiceErrorCodeService;
	}

	/**
	 * Backed by the serviceRespTimeReport lookup, the last one the initializer attempts.
	 */
	public static IServiceRespTimeReport getiServiceRespTimeReport() {
		return iServiceRespTimeReport;
	}

	/**
	 * As with every setter here, null is accepted and makes the getter return null afterward.
	 */
	public static void setiServiceRespTimeReport(IServiceRespTimeReport iServiceRespTimeReport) {
		OamUtils.iServiceRespTimeReport = iServiceRespTimeReport;
	}
	
	
}
