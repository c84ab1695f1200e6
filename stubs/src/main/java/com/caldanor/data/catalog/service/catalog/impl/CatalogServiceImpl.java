// Stand-in for the data catalog service: reads the stand-in tables catalog and catalog_column (stubs/.../schema/catalog.sql).
package com.caldanor.data.catalog.service.catalog.impl;

import com.caldanor.data.catalog.domain.catalog.Catalog;
import com.caldanor.data.catalog.domain.catalog.CatalogColumn;
import com.caldanor.data.catalog.domain.catalog.CatalogColumnConfigure;
import com.caldanor.data.catalog.service.catalog.CatalogService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class CatalogServiceImpl extends JdbcDaoSupport implements CatalogService {

	@Override
	public List<CatalogColumn> getCatalogColumnList(String cata_id, Map<String, Object> filter) {
		return getJdbcTemplate().query("select column_id, name_cn, share_column_name_en, open_column_name_en"
				+ " from catalog_column where cata_id = ? and is_count = ? and is_public = ? order by column_id",
				(rs, row) -> {
					CatalogColumn column = new CatalogColumn();
					column.setColumn_id(rs.getString("column_id"));
					column.setName_cn(rs.getString("name_cn"));
					column.setCataLogShareColumnConfigure(configure(rs.getString("share_column_name_en")));
					column.setCataLogOpenColumnConfigure(configure(rs.getString("open_column_name_en")));
					return column;
				}, cata_id, filter.get("is_count"), filter.get("is_public"));
	}

	private static CatalogColumnConfigure configure(String meta_column_name_en) {
		if (meta_column_name_en == null) {
			return null;
		}
		CatalogColumnConfigure configure = new CatalogColumnConfigure();
		configure.setMeta_column_name_en(meta_column_name_en);
		return configure;
	}

	/** The catalogs of thread currentThread (counted from 1) when they are dealt out over threadNum threads. */
	@Override
	public List<Catalog> getCatalogInfoListForThread(Map<String, Object> param, int currentThread, int threadNum) {
		List<Catalog> all = getJdbcTemplate().query("select cata_id, cata_title from catalog order by cata_id",
				new BeanPropertyRowMapper<Catalog>(Catalog.class));
		List<Catalog> share = new ArrayList<Catalog>();
		for (int i = currentThread - 1; i < all.size(); i += threadNum) {
			share.add(all.get(i));
		}
		return share;
	}
}
