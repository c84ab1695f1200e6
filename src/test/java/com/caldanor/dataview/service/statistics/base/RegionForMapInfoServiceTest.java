/*
 * Checks RegionForMapInfoService against the region_for_map_info table, using regions whose codes
 * start with 99. The create helper fills every field and asserts that one row was written. The
 * tests cover duplicate creation, lookups by code and abbr that skip inactive regions, lookups by
 * abbreviated and full name, a status update that keeps the other fields, keyword paging, and the
 * split of active regions over hosts and threads. removeRows deletes the test regions with plain
 * SQL after each test.
 */
package com.caldanor.dataview.service.statistics.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caldanor.data.common.web.PaginationList;
import com.caldanor.dataview.dao.statistics.base.RegionForMapInfo;
import com.caldanor.dataview.service.statistics.base.impl.RegionForMapInfoNotExistException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class RegionForMapInfoServiceTest {
	@Autowired
	private RegionForMapInfoService service;
	/**
	 * Used only by removeRows, to delete test regions directly.
	 */
	@Autowired
	private DataSource dataSource;

	@After
	public void removeRows() {
		// Every test region code begins with 99, so this removes exactly what the tests created,
		// including the rows of a test that failed midway.
		new JdbcTemplate(dataSource).update("delete from region_for_map_info where region_code like '99%'");
	}

	/**
	 * The abbreviated name is the name plus 简称 and abbr is T plus the code; later lookups in the
	 * tests rely on both forms.
	 */
	private RegionForMapInfo create(String code, String name, int status) throws Exception {
		RegionForMapInfo region = new RegionForMapInfo();
		region.setRegion_code(code);
		region.setRegion_name(name);
		region.setAbbr_name(name + "简称");
		region.setAbbr("T" + code);
		region.setParent_code("990000");
		region.setRegion_level(2);
		region.setLongitude(117.5);
		region.setStatus(status);
		assertEquals(1, service.createRegionInfo(region));
		return region;
	}

	private static List<String> codes(List<RegionForMapInfo> regions) {
		List<String> codes = new ArrayList<String>();
		for (RegionForMapInfo region : regions) {
			codes.add(region.getRegion_code());
		}
		return codes;
	}

	@Test
	public void aDuplicateRegionIsNotCreated() throws Exception {
		RegionForMapInfo region = create("990001", "测试市", 1);
		// A second create with the same code returns 0 rather than throwing, so the caller learns
		// of the duplicate only from the count.
		assertEquals(0, service.createRegionInfo(region));
	}

	@Test
	public void byCodeAndAbbrOnlyActiveRegionsAreFound() throws Exception {
		create("990001", "测试市", 1);
		create("990002", "停用市", 0);
		assertEquals("测试市", service.getRegionInfo("990001", "T990001").getRegion_name());
		// Code and abbr must belong to the same region: 990001 with the abbr of 990002 gives null.
		assertNull(service.getRegionInfo("990001", "T990002"));
		// 990002 has status 0, so even its own code and abbr give null.
		assertNull(service.getRegionInfo("990002", "T990002"));
	}

	@Test
	public void byAbbrNameOrNameOrElseNothing() throws Exception {
		create("990001", "测试市", 1);
		assertEquals("990001", service.getRegionInfo("测试市简称").getRegion_code());
		assertEquals("990001", service.getRegionInfoByName("测试市").getRegion_code());
		// A part of a name, 测试, matches nothing and gives null.
		assertNull(service.getRegionInfoByName("测试"));
		// Unlike getRegionInfoByName, an unknown abbreviated name throws
		// RegionForMapInfoNotExistException instead of returning null.
		try {
			service.getRegionInfo("无此简称");
			throw new AssertionError("expected RegionForMapInfoNotExistException");
		} catch (RegionForMapInfoNotExistException expected) {
		}
	}

	@Test
	public void updatingTheStatusLeavesTheRestAsItWas() throws Exception {
		create("990001", "测试市", 1);
		assertEquals(1, service.updateRegionInfoStatus("990001", 0));
		RegionForMapInfo region = service.getRegionInfoByName("测试市");
		assertEquals(0, region.getStatus());
		// The fields set by create come back unchanged, so the update writes the status alone.
		assertEquals("T990001", region.getAbbr());
		assertEquals("990000", region.getParent_code());
		assertEquals(2, region.getRegion_level());
		assertEquals(117.5, region.getLongitude(), 0);
	}

	@Test
	public void aKeywordQueryIsPaged() throws Exception {
		for (int i = 1; i <= 5; i++) {
			create("99000" + i, "测试市" + i, 1);
		}
		create("990009", "别的县", 1);
		// 测试 matches the five 测试市 regions but not 别的县. The last two arguments are both 2, and the
		// result is the second page of two: sorted by code, that is 990003 and 990004, and 5
		// records make 3 pages (2, 2, 1).
		PaginationList<RegionForMapInfo> page = service.queryRegionInfoByPage("测试", "1", "990000", "2", 2, 2);
		assertEquals(Arrays.asList("990003", "990004"), codes(page.getRecords()));
		assertEquals(5, page.getTotalRecord());
		assertEquals(3, page.getTotalPage());
		assertEquals(2, page.getCurrPage());
	}

	@Test
	public void allActiveRegionsAreSplitIntoSharesThatDoNotOverlap() throws Exception {
		create("990001", "测试市", 1);
		create("990002", "停用市", 0);
		create("990003", "测试区", 1);
		create("990004", "测试县", 1);
		create("990006", "测试镇", 1);
		// One host with one thread yields the whole set of active regions, so 990002 with status 0
		// is missing; other regions in the table may appear too, hence containsAll.
		List<String> all = codes(service.getAllRegionInfo(0, 1, 0, 1));
		assertTrue(all.containsAll(Arrays.asList("990001", "990003", "990004", "990006")));
		assertFalse(all.contains("990002"));
		// 2 hosts with 2 threads each: every region in exactly one share
		List<String> shares = new ArrayList<String>();
		// Host and thread indices start at 0, and the count of each is passed after it.
		for (int host = 0; host < 2; host++) {
			for (int thread = 0; thread < 2; thread++) {
				shares.addAll(codes(service.getAllRegionInfo(host, 2, thread, 2)));
			}
		}
		// Only the shares are sorted, so the equality holds only if the full list also comes back
		// sorted by code; a region found in two shares, or in none, would change the length.
		Collections.sort(shares);
		assertEquals(all, shares);
	}
}
