// Stand-in for the user centre's user domain (a sign-in service): the fields of one row of the
// stand-in table uc_user (stubs/.../schema/usercentre.sql), or null.
package com.caldanor.uc.api.user.impl;

import com.caldanor.uc.api.user.IUserDomain;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class UserDomainImpl extends JdbcDaoSupport implements IUserDomain {

	@Override
	public Map<String, Object> getUserByUid(int uid) {
		List<Map<String, Object>> rows = getJdbcTemplate().queryForList("select * from uc_user where uid = ?", uid);
		return rows.isEmpty() ? null : rows.get(0);
	}
}
