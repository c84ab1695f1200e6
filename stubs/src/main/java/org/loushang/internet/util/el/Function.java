// Stand-in for the loushang web framework's link functions: the application's absolute address
// (frame.properties app.url, scheme://host:port/context) joined with the given path.
package org.loushang.internet.util.el;

import com.caldanor.data.common.utils.PropertiesUtils;

public class Function {
	public static String getLink(String src) {
		return PropertiesUtils.getValue("frame.properties", "app.url") + (src.startsWith("/") ? src : "/" + src);
	}

	public static String getUrl(String path) {
		return getLink(path);
	}
}
