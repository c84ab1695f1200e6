/*
 * Checks the SystemUtils lookups of organizations and regions, which read the user centre tables
 * and keep results in static caches. It also checks the SystemUtils readers of session attributes
 * and LoginUserImpl's user lookup. putInAUserCentre inserts one organization, one region and one
 * user and empties both caches, so each test starts with rows present and nothing cached.
 * removeRows deletes the rows after each test, and tests also call it midway to show that cached
 * entries outlive their rows.
 */
package com.caldanor.dataview.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.caldanor.uc.api.organization.Organization;
import com.caldanor.uc.api.organization.RegionInfo;

import java.util.Collections;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** The user centre's tables are created with the application's context. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class SystemUtilsTest {
	@Autowired
	private DataSource dataSource;
	/**
	 * Created in putInAUserCentre; removeRows uses it, so removeRows works only after that method
	 * has run.
	 */
	private JdbcTemplate jdbc;

	@Before
	public void putInAUserCentre() {
		jdbc = new JdbcTemplate(dataSource);
		// Removes test rows that an earlier failed run may have left, so the inserts below start
		// from none.
		removeRows();
		jdbc.update("insert into uc_organization values ('test-org', '测试机构')");
		jdbc.update("insert into uc_region values ('990001', '测试市')");
		jdbc.update("insert into uc_user values (99001, '张三', 'test-org')");
		// The caches are static and survive from one test to the next, so they are emptied here as
		// well.
		SystemUtils.clearOrganizationfoMap();
		SystemUtils.clearRegionInfoMap();
	}

	@After
	public void removeRows() {
		jdbc.update("delete from uc_organization where org_code = 'test-org'");
		jdbc.update("delete from uc_region where region_code = '990001'");
		jdbc.update("delete from uc_user where uid = 99001");
	}

	@Test
	public void anOrganizationIsLookedUpOnceThenServedFromTheCache() {
		Organization organization = SystemUtils.getOrganization("test-org");
		assertEquals("测试机构", organization.getOrg_name());
		// With the rows gone, the second lookup can succeed only from the cache, and it returns
		// the same object.
		removeRows();
		assertSame(organization, SystemUtils.getOrganization("test-org"));
		SystemUtils.clearOrganizationfoMap();
		// Once the cache is cleared, the deleted organization is looked up again, is not found,
		// and null comes back.
		assertNull(SystemUtils.getOrganization("test-org"));
	}

	@Test
	public void aRegionIsLookedUpOnceThenServedFromTheCache() {
		RegionInfo region = SystemUtils.getRegionInfo("990001");
		assertEquals("测试市", region.getRegion_name());
		removeRows();
		assertSame(region, SystemUtils.getRegionInfo("990001"));
		SystemUtils.clearRegionInfoMap();
		assertNull(SystemUtils.getRegionInfo("990001"));
	}

	@Test
	public void theSessionReadersReadWhatTheSessionHolds() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		// With no session attributes, the developer id is an empty string, the user info is null
		// and the uid is 0.
		assertEquals("", SystemUtils.getDevelopIdFromSession(request));
		assertNull(SystemUtils.getUserInfo(request));
		assertEquals(0, SystemUtils.getUid(request));

		HttpSession session = request.getSession();
		Map<String, Object> user = Collections.<String, Object>singletonMap("user_name", "张三");
		session.setAttribute("userInfo", user);
		// uid is stored as the string 99001, yet getUid returns the number.
		session.setAttribute("uid", "99001");
		session.setAttribute("ac_developer_id", "ac-7");
		assertSame(user, SystemUtils.getUserInfo(request));
		assertEquals(99001, SystemUtils.getUid(request));
		assertEquals("ac-7", SystemUtils.getDevelopIdFromSession(request));
		// Once developer_id is set it wins over ac_developer_id, and the integer 7 comes back as
		// the string 7.
		session.setAttribute("developer_id", 7);
		assertEquals("7", SystemUtils.getDevelopIdFromSession(request));
	}

	@Test
	public void theLoginUserIsReadFromTheUserCentre() {
		// The uid is passed as a string; the result carries the org_code inserted above as well as
		// the name.
		Map<String, Object> user = new LoginUserImpl().getUserInfo("99001");
		assertEquals("张三", user.get("user_name"));
		assertEquals("test-org", user.get("org_code"));
	}
}
