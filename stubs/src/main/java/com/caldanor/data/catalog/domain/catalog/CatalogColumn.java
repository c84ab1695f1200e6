// Stand-in for the data catalog's domain (com.caldanor.data.catalog): a plain bean with the fields this project reads.
package com.caldanor.data.catalog.domain.catalog;

public class CatalogColumn {
	private String column_id;
	private String name_cn;
	private CatalogColumnConfigure cataLogShareColumnConfigure;
	private CatalogColumnConfigure cataLogOpenColumnConfigure;

	public String getColumn_id() {
		return column_id;
	}

	public void setColumn_id(String column_id) {
		this.column_id = column_id;
	}

	public String getName_cn() {
		return name_cn;
	}

	public void setName_cn(String name_cn) {
		this.name_cn = name_cn;
	}

	public CatalogColumnConfigure getCataLogShareColumnConfigure() {
		return cataLogShareColumnConfigure;
	}

	public void setCataLogShareColumnConfigure(CatalogColumnConfigure cataLogShareColumnConfigure) {
		this.cataLogShareColumnConfigure = cataLogShareColumnConfigure;
	}

	public CatalogColumnConfigure getCataLogOpenColumnConfigure() {
		return cataLogOpenColumnConfigure;
	}

	public void setCataLogOpenColumnConfigure(CatalogColumnConfigure cataLogOpenColumnConfigure) {
		this.cataLogOpenColumnConfigure = cataLogOpenColumnConfigure;
	}
}
