// Stand-in for the platform's settings reader (com.caldanor.data.common): reads a .properties file
// from the classpath once, as UTF-8, and answers its keys; null when the file or the key is absent.
package com.caldanor.data.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class PropertiesUtils {
	private static final Map<String, Properties> files = new ConcurrentHashMap<String, Properties>();

	public static String getValue(String file, String key) {
		Properties properties = files.get(file);
		if (properties == null) {
			properties = new Properties();
			try (InputStream in = PropertiesUtils.class.getClassLoader().getResourceAsStream(file)) {
				if (in != null) {
					properties.load(new InputStreamReader(in, "UTF-8"));
				}
			} catch (IOException e) {
				throw new IllegalStateException("cannot read " + file, e);
			}
			files.put(file, properties);
		}
		return properties.getProperty(key);
	}
}
