/*
 * Gets a link from Function.getLink and swaps its port for the configured "port" property when
 * that property is non-empty.
 */
package com.caldanor.dataview.utils;

import org.loushang.internet.util.el.Function;

public class GetLink {
	public static String getLink(String src) {
		String link = Function.getLink(src);
		// 按配置的端口替换链接中的端口
		String linkarry[] = link.split(":");
		String port = linkarry[2].split("/")[0];
		String conPort = PropertiesUtils.getValue("port");
		if(conPort!=null&&!conPort.isEmpty()) {
			link = link.replaceFirst(":" + port, ":" + conPort);
		}
		return link;
	}

}
