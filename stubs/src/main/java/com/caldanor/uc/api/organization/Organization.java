// Stand-in for the user centre (a sign-in service): a plain bean with the code and the name of one row.
package com.caldanor.uc.api.organization;

public class Organization {
	private String org_code;
	private String org_name;

	public String getOrg_code() {
		return org_code;
	}

	public void setOrg_code(String org_code) {
		this.org_code = org_code;
	}

	public String getOrg_name() {
		return org_name;
	}

	public void setOrg_name(String org_name) {
		this.org_name = org_name;
	}
}
