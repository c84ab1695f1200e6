/*
 * Holds nine portal services (news columns, news media, stored news, ads, ad locations, feedback
 * messages and three survey services) in static fields. The static initializer fills them once,
 * when the class is first used. Each lookup by name through ServiceFactory has its own try/catch,
 * so a failure is logged and leaves only that field null while the others still load. The static
 * getters just return these shared fields and never retry, so callers must be ready for a null
 * service.
 */
package com.caldanor.dataview.utils;

import com.caldanor.data.common.logger.SystemLogger;
import com.caldanor.hsf.config.ServiceFactory;
import com.caldanor.portal.service.adv.AdvLocationService;
import com.caldanor.portal.service.adv.AdvService;
import com.caldanor.portal.service.interact.MessageFeedBackService;
import com.caldanor.portal.service.news.NewsColumnService;
import com.caldanor.portal.service.news.NewsMediaService;
import com.caldanor.portal.service.news.ResNewsService;
import com.caldanor.portal.service.survey.SurveyQuestionItemService;
import com.caldanor.portal.service.survey.SurveyQuestionService;
import com.caldanor.portal.service.survey.SurveyService;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class CmsUtils
{
	private static NewsColumnService newsColumnService;//新闻栏目管理
	private static ResNewsService resNewsService;//新闻基本信息
	private static AdvService advService;//广告管理
	private static AdvLocationService advLocationService;//广告位管理
	private static NewsMediaService newsMediaService;//新闻媒体资源管理
	private static MessageFeedBackService messageFeedBackService;
/**
 * The three survey fields are looked up under "surveyService", "surveyQuestionService" and
 * "questionItemService"; the keys for the last two differ from their field names.
 */
private static SurveyService surveyService;
private static SurveyQuestionService questionService;
private static SurveyQuestionItemService itemService;
	 
	static{
		// The question item and question services are looked up before the news services; no
		// lookup reads another field, so the order here carries no dependency.
		try {
			itemService = ServiceFactory.getService("questionItemService");
		} catch (Exception e) {
			SystemLogger.error("SystemUtils", "获取NewsColumnService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try {
			questionService = ServiceFactory.getService("surveyQuestionService");
		} catch (Exception e) {
			SystemLogger.error("SystemUtils", "获取NewsColumnService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try {
			newsColumnService = ServiceFactory.getService("newsColumnService");
		} catch (Exception e) {
			SystemLogger.error("SystemUtils", "获取NewsColumnService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try {
			newsMediaService = ServiceFactory.getService("newsMediaService");
		} catch (Exception e) {
			SystemLogger.error("SystemUtils", "获取NewsMediaService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try {
			resNewsService = ServiceFactory.getService("resNewsService");
		} catch (Exception e) {
			SystemLogger.error("SystemUtils", "获取ResNewsService失败", ExceptionUtils.getStackTrace(e));	
		}
		
		// Logged under the tag "Index" rather than "SystemUtils", so a search of the logs by tag
		// alone will not find a failed advService lookup.
		try {
			advService = ServiceFactory.getService("advService");
		} catch (Exception e) {
			SystemLogger.error("Index", "获取AdvService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try {
			advLocationService = ServiceFactory.getService("advLocationService");
		} catch (Exception e) {
			SystemLogger.error("SystemUtils", "获取advLocationService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try {
			messageFeedBackService = ServiceFactory.getService("messageFeedBackService");
		} catch (Exception e) {
			SystemLogger.error("SystemUtils", "获取messageFeedBackService失败", ExceptionUtils.getStackTrace(e));
		}
		
		try {
			surveyService = ServiceFactory.getService("surveyService");
		} catch (Exception e) {
			SystemLogger.error("SystemUtils", "获取surveyService失败", ExceptionUtils.getStackTrace(e));
		}
	}
	
	//获取新闻栏目管理
	public static NewsColumnService getNewsColumnService(){ 
		// Null if the "newsColumnService" lookup threw during static initialization; nothing here
		// repeats the lookup.
		return newsColumnService;
	}
	
	public static NewsMediaService getNewsMediaService(){ 
		return newsMediaService;
	}
	
	//获取存出来的新闻
	public static ResNewsService getResNewsService(){
		return resNewsService;
	}
	
	//获取广告信息
	public static AdvService getAdvService() {
		return advService;
	}
	
	//获取广告位信息
	public static AdvLocationService getAdvLocationService(){
		return advLocationService;
	}
	
	//获取意见反馈信息
	public static MessageFeedBackService getMessageFeedBackService(){
		return messageFeedBackService;		
	}
	
	public static SurveyService getSurveyService(){
		return surveyService;
	}
	
	public static SurveyQuestionService getQuestionService(){
		// Returns the service looked up under "surveyQuestionService", the key that differs from
		// this getter's name.
		return questionService;
	}
	public static SurveyQuestionItemService getItemService(){
		// Returns the service looked up under "questionItemService"; it is null whenever that
		// first lookup failed.
		return itemService;
	}
}
