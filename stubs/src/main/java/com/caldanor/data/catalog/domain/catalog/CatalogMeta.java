// Stand-in for the data catalog's domain (com.caldanor.data.catalog): a plain bean with the fields this project reads.
package com.caldanor.data.catalog.domain.catalog;

public class CatalogMeta {
	private String table_lk_id;
	private String table_name_en;
	private String database_id;

	public String getTable_lk_id() {
		return table_lk_id;
	}

	public void setTable_lk_id(String table_lk_id) {
		this.table_lk_id = table_lk_id;
	}

	public String getTable_name_en() {
		return table_name_en;
	}

	public void setTable_name_en(String table_name_en) {
		this.table_name_en = table_name_en;
	}

	public String getDatabase_id() {
		return database_id;
	}

	public void setDatabase_id(String database_id) {
		this.database_id = database_id;
	}
}
