/*
 * Holds static handles to user-centre and portal services looked up from ServiceFactory when the
 * class loads, each lookup failure logged and leaving its field null. Organization and region
 * records are fetched through OrganizationService and cached in synchronized maps keyed by code
 * until the clear methods empty them. The remaining helpers read login state from the HTTP
 * session: the user info map, the numeric uid and the developer id.
 */
package com.caldanor.dataview.utils;

import com.caldanor.hsf.config.ServiceFactory;
import com.caldanor.portal.service.interact.MessageFeedBackService;
import com.caldanor.portal.service.user.UserCollectionService;
import com.caldanor.portal.service.user.UserScoreService;
import com.caldanor.uc.api.menu.IMenuDomain;
import com.caldanor.uc.api.organization.Organization;
import com.caldanor.uc.api.organization.OrganizationService;
import com.caldanor.uc.api.organization.RegionInfo;
import com.caldanor.uc.api.role.IRoleDomain;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SystemUtils {
	private static Log log = LogFactory.getLog(SystemUtils.class);

	private static OrganizationService organizationService;

	private static IRoleDomain roleDomain;

	private static IMenuDomain menuDomain;
	
	private static MessageFeedBackService messageFeedBackService;
	
	private static UserCollectionService userCollectionService;
	
	private static UserScoreService userScoreService;

	/**
	 * synchronizedMap locks each single get or put, not the get-then-put pair in getOrganization,
	 * so concurrent misses for one code may each query the service.
	 */
	private static Map<String, Organization> orgMapList = Collections.synchronizedMap(new HashMap<String, Organization>());

	private static Map<String, RegionInfo> regionMapList = Collections.synchronizedMap(new HashMap<String, RegionInfo>());
	
	static {
		
		try {
		menuDomain = ServiceFactory.getService("IMenuDomain");
		} catch (Exception e){
			log.error("SystemUtils获取IMenuDomain失败", e);
		}
		try {
			organizationService = ServiceFactory.getService("OrganizationService");
		} catch (Exception e) {
			log.error("SystemUtils获取OrganizationService失败", e);
		}
		try {
			roleDomain = ServiceFactory.getService("uc.IRoleDomain");
		} catch (Exception e) {
			log.error("SystemUtils获取uc.IRoleDomain失败", e);
		}
		try {
			messageFeedBackService = ServiceFactory.getService("messageFeedBackService");
		} catch (Exception e) {
			log.error("SystemUtils获取messageFeedBackService失败", e);
		}
		try {
			userCollectionService = ServiceFactory.getService("userCollectionService");
		} catch (Exception e) {
			log.error("SystemUtils获取userCollectionService失败", e);
		}
		try {
			userScoreService = ServiceFactory.getService("userScoreService");
		} catch (Exception e) {
			log.error("SystemUtils获取userScoreService失败", e);
		}
	}

	public static IMenuDomain getIMenuDomain() {
		return menuDomain;
	}

	public static OrganizationService getOrganizationService() {
		return organizationService;
	}

	public static IRoleDomain getRoleDomain() {
		return roleDomain;
	}
	
	public static MessageFeedBackService getMessageFeedBackService() {
		return messageFeedBackService;
	}

	public static UserCollectionService getUserCollectionService() {
		return userCollectionService;
	}

	public static UserScoreService getUserScoreService() {
		return userScoreService;
	}

	public static Organization getOrganization(String org_code) {
		Organization organization = orgMapList.get(org_code);
		// A miss and a cached null look the same, so a code the service answered with null is
		// fetched again on every call.
		if (organization == null) {
			try {
				// If organizationService is null because its lookup failed, this call throws, the
				// catch logs it and null is returned with nothing cached.
				organization = organizationService.getOrganization(org_code);
				orgMapList.put(org_code, organization);
			} catch (Exception e) {
				log.error("SystemUtils获取组织机构信息getOrganization失败", e);
			}
		}
		return organization;
	}

	public static RegionInfo getRegionInfo(String region_code) {

		RegionInfo regionInfo = regionMapList.get(region_code);

		if (regionInfo == null) {
			try {
				regionInfo = organizationService.getRegionInfo(region_code);
				regionMapList.put(region_code, regionInfo);
			} catch (Exception e) {
				log.error("SystemUtils获取行政区域信息getRegionInfo失败", e);
			}
		}
		return regionInfo;
	}

	/**
	 * 清除行政区域缓存信息
	 */
	public static void clearRegionInfoMap() {
		// After clearing, the next getRegionInfo call for each code queries the service again.
		regionMapList.clear();
	}

	/**
	 * 清除组织机构缓存信息
	 */
	public static void clearOrganizationfoMap() {
		orgMapList.clear();
	}

	public static Map<String, Object> getUserInfo(HttpServletRequest request) {
		try {
			// getSession() creates a session when none exists, so a new visitor gets one here and
			// this method returns null for them.
			if (request.getSession().getAttribute("userInfo") == null) {
				return null;
			}
			// The cast holds only if the value stored under userInfo is a Map; anything else
			// throws, is logged, and yields null.
			@SuppressWarnings("unchecked")
			Map<String, Object> userInfo = (Map<String, Object>) request.getSession().getAttribute("userInfo");
			return userInfo;
		} catch (Exception e) {
			log.error("SystemUtils获取用户登陆信息getUserInfo失败", e);
		}
		return null;

	}
	
	/**
	 * 获取用户的uid
	 * @param request
	 * @return
	 */
	public static int  getUid(HttpServletRequest request) {
		try {
			// A missing uid attribute throws on toString and a non-numeric one on parseInt; both
			// are caught, logged and turned into 0, while "42" yields 42.
			return Integer.parseInt(request.getSession().getAttribute("uid").toString());
		} catch (Exception e) {
			log.error("SystemUtils获取用户登录标识getUid失败", e);
		}
		return 0;

	}
	
	/**
	 * 获取developer_id值
	 */
	public static String getDevelopIdFromSession(HttpServletRequest request){
		
		String developerId = "";
        
        // getSession(false) does not create a session, so a request without one returns the empty
        // string.
        HttpSession session = request.getSession(false);
        if(null != session){
            // developer_id wins when present; ac_developer_id is read only when developer_id is
            // absent, and if neither is present the empty string remains.
            Object developerIdObj = session.getAttribute("developer_id");
            if(null != developerIdObj){
                developerId = String.valueOf(developerIdObj);
            }else{
                developerIdObj = session.getAttribute("ac_developer_id");
                if(developerIdObj == null){
                    developerId = "";
                }else{
                    developerId = developerIdObj.toString();
                }
            }
        }
        
        return developerId;
        
	}

}
