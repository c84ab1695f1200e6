// Stand-in for the user centre (a sign-in service): a plain bean with the code and the name of one row.
package com.caldanor.uc.api.organization;

public class RegionInfo {
	private String region_code;
	private String region_name;

	public String getRegion_code() {
		return region_code;
	}

	public void setRegion_code(String region_code) {
		this.region_code = region_code;
	}

	public String getRegion_name() {
		return region_name;
	}

	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}
}
