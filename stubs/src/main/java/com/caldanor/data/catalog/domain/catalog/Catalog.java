// Stand-in for the data catalog's domain (com.caldanor.data.catalog): a plain bean with the fields this project reads.
package com.caldanor.data.catalog.domain.catalog;

public class Catalog {
	private String cata_id;
	private String cata_title;

	public String getCata_id() {
		return cata_id;
	}

	public void setCata_id(String cata_id) {
		this.cata_id = cata_id;
	}

	public String getCata_title() {
		return cata_title;
	}

	public void setCata_title(String cata_title) {
		this.cata_title = cata_title;
	}
}
