/*
 * Reads single keys from conf.properties, frame.properties or login.properties through the common
 * PropertiesUtil, passing the key unchanged with no prefix.
 */
package com.caldanor.dataview.utils;

public class PropertiesUtils {
	// 获取conf.properties属性文件的值 key 是指属性的名字
	public static String getValue(String key) {
		return com.caldanor.common.utils.PropertiesUtil.getValue("conf.properties", key);
	}
	
	public static String getFrameValue(String key) {
		return com.caldanor.common.utils.PropertiesUtil.getValue("frame.properties", key);
	}
	
	public static String getLoginConf(String key) {
		return com.caldanor.common.utils.PropertiesUtil.getValue("login.properties", key);
	}
}
