/*
 * Checks that GetLink.getLink turns a relative path into an absolute link that carries the port
 * from conf.properties.
 */
package com.caldanor.dataview.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GetLinkTest {

	@Test
	public void theLinkCarriesTheConfiguredPortInPlaceOfTheFrameworks() {
		// the framework gives http://localhost:80/dataview/..., conf.properties says port=8080
		assertEquals("http://localhost:8080/dataview/page/index.html", GetLink.getLink("page/index.html"));
		// Only the port in the address changes; a path segment 80 stays as it is.
		assertEquals("http://localhost:8080/dataview/page/80/index.html", GetLink.getLink("page/80/index.html"));
	}
}
