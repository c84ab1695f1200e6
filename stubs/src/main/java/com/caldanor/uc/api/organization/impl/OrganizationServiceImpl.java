// Stand-in for the user centre's organization service (a sign-in service): reads one row of the
// stand-in tables uc_organization and uc_region (stubs/.../schema/usercentre.sql), or null.
package com.caldanor.uc.api.organization.impl;

import com.caldanor.uc.api.organization.Organization;
import com.caldanor.uc.api.organization.OrganizationService;
import com.caldanor.uc.api.organization.RegionInfo;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class OrganizationServiceImpl extends JdbcDaoSupport implements OrganizationService {

	@Override
	public Organization getOrganization(String org_code) {
		return first("select org_code, org_name from uc_organization where org_code = ?", Organization.class, org_code);
	}

	@Override
	public RegionInfo getRegionInfo(String region_code) {
		return first("select region_code, region_name from uc_region where region_code = ?", RegionInfo.class, region_code);
	}

	private <T> T first(String sql, Class<T> type, String code) {
		List<T> rows = getJdbcTemplate().query(sql, new BeanPropertyRowMapper<T>(type), code);
		return rows.isEmpty() ? null : rows.get(0);
	}
}
