/*
 * Base for DAO classes that share an iBatis SqlMapClientTemplate.
 */
package com.caldanor.dataview.dao;

import org.springframework.orm.ibatis.SqlMapClientTemplate;

/**
 * DAO基类：持有Spring注入的SqlMapClientTemplate
 */
public class BaseDao {
	protected SqlMapClientTemplate sqlMapClientTemplate;

	/**
	 * The field stays null until this setter runs, so call it before any query.
	 */
	public void setSqlMapClientTemplate(SqlMapClientTemplate sqlMapClientTemplate) {
		this.sqlMapClientTemplate = sqlMapClientTemplate;
	}
}
