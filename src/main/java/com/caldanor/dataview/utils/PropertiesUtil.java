/*
 * Builds property lookups on the inherited two-argument getValue, each method fixing a file and a
 * key prefix, plus two helpers that turn a relative path into a full URL.
 */
package com.caldanor.dataview.utils;

import org.loushang.internet.bindingclass.ThemeBindingManager;
import org.loushang.internet.util.el.Function;

public class PropertiesUtil extends com.caldanor.data.common.utils.PropertiesUtils {
	// 获取当前登录前置信息

	public static String getLoginKey(String key) {
		return PropertiesUtil.getValue("login.properties", "global.sso." + key);
	}
	
	// 获取平台配置属性信息

	public static String getPlatFormKey(String key) {
		return PropertiesUtil.getValue("platform.properties", "global." + key);
	}
	
	// 获取资源交换前置属性信息

	public static String getFileExchangeKey(String key) {
		return PropertiesUtil.getValue("conf.properties", "global.rc." + key);
	}
	// 判断是否为当前主题
	public static boolean isThemes(String theme) {
		return theme.equals(ThemeBindingManager.getCurrentTheme());
	}
	// 获取文档的绝对路径
	public static String getDocUrl(String path) {
		// Only a path holding both a slash and a backslash goes to Function.getUrl; "a/b.pdf" has
		// no backslash, so it becomes the common.docUrl value followed by "a/b.pdf". A null path
		// throws.
		if (path.indexOf("/") >= 0 && path.indexOf("\\") >= 0) {
			return Function.getUrl(path);
		} else {
			return PropertiesUtil.getPlatFormKey("common.docUrl") + path;
		}
	}
	// 获取图片的绝对路径
	public static String getImgUrl(String path) {
		if (path.indexOf("/") >= 0 && path.indexOf("\\") >= 0) {
			return Function.getUrl(path);
		} else {
			return PropertiesUtil.getPlatFormKey("common.imgUrl") + path;
		}
	}
	// 获取文件上传地址
	public static String getFileUpLoadUrl(String path) {
		return PropertiesUtil.getPlatFormKey("common.fileUploadUrl");
	}

}
