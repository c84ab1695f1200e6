/*
 * Reads the settings files on the test classpath through PropertiesUtils and PropertiesUtil. The
 * tests check the values those files hold, that a missing key or file gives null, how document and
 * image URLs are built, and how the theme is compared.
 */
package com.caldanor.dataview.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SettingsTest {

	@Test
	public void readsTheShippedSettingsFiles() {
		assertEquals("8080", PropertiesUtils.getValue("port"));
		// The platform reader, given the file name directly, returns the same port as the
		// one-argument getValue.
		assertEquals("8080", com.caldanor.common.utils.PropertiesUtil.getValue("conf.properties", "port"));
		assertEquals("default", PropertiesUtils.getFrameValue("theme"));
		// The file name a.txt does not appear in the upload URL.
		assertEquals("http://localhost:8080/dataview/upload", PropertiesUtil.getFileUpLoadUrl("a.txt"));
	}

	@Test
	public void anAbsentKeyOrFileIsNull() {
		assertNull(PropertiesUtils.getValue("no_such_key"));
		// getLoginConf gives null for any key here, the case where its file is absent.
		assertNull(PropertiesUtils.getLoginConf("anything"));
	}

	@Test
	public void docAndImageUrlsPutTheConfiguredAddressBeforeAPlainPath() {
		// A plain relative path is appended to the configured address under doc or img.
		assertEquals("http://localhost:8080/dataview/doc/a.pdf", PropertiesUtil.getDocUrl("a.pdf"));
		assertEquals("http://localhost:8080/dataview/img/b.png", PropertiesUtil.getImgUrl("b.png"));
		// a path with both kinds of separator goes to the framework's address instead
		assertEquals("http://localhost:80/dataview/x/y\\z.png", PropertiesUtil.getImgUrl("x/y\\z.png"));
	}

	@Test
	public void isThemesComparesWithTheCurrentTheme() {
		assertTrue(PropertiesUtil.isThemes("default"));
		assertFalse(PropertiesUtil.isThemes("blue"));
	}
}
