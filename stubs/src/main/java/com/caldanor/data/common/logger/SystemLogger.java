// Stand-in for the platform's system logger (com.caldanor.data.common): writes through commons-logging.
package com.caldanor.data.common.logger;

import org.apache.commons.logging.LogFactory;

public class SystemLogger {
	public static void error(String module, String message, String detail) {
		LogFactory.getLog(module).error(message + "\n" + detail);
	}
}
