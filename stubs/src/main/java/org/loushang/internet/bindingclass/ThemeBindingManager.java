// Stand-in for the loushang web framework's theme binding: the theme named in frame.properties.
package org.loushang.internet.bindingclass;

import com.caldanor.data.common.utils.PropertiesUtils;

public class ThemeBindingManager {
	public static String getCurrentTheme() {
		return PropertiesUtils.getValue("frame.properties", "theme");
	}
}
