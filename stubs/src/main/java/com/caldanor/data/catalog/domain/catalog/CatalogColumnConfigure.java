// Stand-in for the data catalog's domain (com.caldanor.data.catalog): a plain bean with the fields this project reads.
package com.caldanor.data.catalog.domain.catalog;

public class CatalogColumnConfigure {
	private String meta_column_name_en;

	public String getMeta_column_name_en() {
		return meta_column_name_en;
	}

	public void setMeta_column_name_en(String meta_column_name_en) {
		this.meta_column_name_en = meta_column_name_en;
	}
}
