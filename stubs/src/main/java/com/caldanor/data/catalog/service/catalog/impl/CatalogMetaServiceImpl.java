// Stand-in for the data catalog's table service: reads the stand-in table catalog_meta (stubs/.../schema/catalog.sql).
package com.caldanor.data.catalog.service.catalog.impl;

import com.caldanor.data.catalog.domain.catalog.CatalogMeta;
import com.caldanor.data.catalog.service.catalog.CatalogMetaService;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class CatalogMetaServiceImpl extends JdbcDaoSupport implements CatalogMetaService {

	/** The table behind the catalog for conf_type (1 share, 2 open), or null when it has none. */
	@Override
	public CatalogMeta getCatalogMeta(String cata_id, String conf_type) {
		List<CatalogMeta> metas = getJdbcTemplate().query(
				"select table_lk_id, table_name_en, database_id from catalog_meta where cata_id = ? and conf_type = ?",
				new BeanPropertyRowMapper<CatalogMeta>(CatalogMeta.class), cata_id, conf_type);
		return metas.isEmpty() ? null : metas.get(0);
	}
}
