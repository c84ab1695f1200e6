/*
 * Holds one administrative region row as a serializable bean, with a child list so that a region
 * and its sub-regions can form a tree. The DAO layer returns lists of it, and the service layer
 * builds, filters and pages it. Every field is reached through plain getters and setters that do
 * no checks, so any value, including null, is accepted.
 */
package com.caldanor.dataview.dao.statistics.base;

import java.io.Serializable;
import java.util.List;

public class RegionForMapInfo implements Serializable{
	
	/**
	 * Explicit version id, so the serialized form does not depend on the compiler-computed
	 * default; it has to be raised by hand if a field change makes old serialized data
	 * incompatible.
	 */
	private static final long serialVersionUID = 1L;
	
	private String region_code;
	private int region_level;
	private String parent_code;
	private String region_config_code;
	private String region_name;
	private String abbr_name;
	private String abbr;
	private String spell;
	/**
	 * The service filters on status "1" in getRegionInfo(id, abbr) and getAllRegionInfo and writes
	 * it through updateRegionInfoStatus; left unset it is 0.
	 */
	private int status;
	private int municipality;
	private String full_region_name;
	/**
	 * Coordinates are primitives, so a region built without them carries 0.0 rather than null.
	 */
	private double longitude;
	private double latitude;
	
	/*
	 * 孩子节点
	 */
	private List<RegionForMapInfo> childRegion;

	public String getRegion_config_code() {
		return region_config_code;
	}
	public void setRegion_config_code(String region_config_code) {
		this.region_config_code = region_config_code;
	}
	/**
	 * Returns the held list itself, not a copy, and null until setChildRegion is called.
	 */
	public List<RegionForMapInfo> getChildRegion() {
		return childRegion;
	}
	public void setChildRegion(List<RegionForMapInfo> childRegion) {
		this.childRegion = childRegion;
	}
	public String getAbbr_name() {
		return abbr_name;
	}
	public void setAbbr_name(String abbr_name) {
		this.abbr_name = abbr_name;
	}
	public int getRegion_level() {
		return region_level;
	}
	public void setRegion_level(int region_level) {
		this.region_level = region_level;
	}
	public String getParent_code() {
		return parent_code;
	}
	public void setParent_code(String parent_code) {
		this.parent_code = parent_code;
	}
	public String getRegion_name() {
		return region_name;
	}
	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}
	public String getRegion_code() {
		return region_code;
	}
	public void setRegion_code(String region_code) {
		this.region_code = region_code;
	}
	public String getAbbr() {
		return abbr;
	}
	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}
	public String getSpell() {
		return spell;
	}
	public void setSpell(String spell) {
		this.spell = spell;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getMunicipality() {
		return municipality;
	}
	public void setMunicipality(int municipality) {
		this.municipality = municipality;
	}
	public String getFull_region_name() {
		return full_region_name;
	}
	public void setFull_region_name(String full_region_name) {
		this.full_region_name = full_region_name;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	
	@Override
	public String toString() {
		// childRegion is appended through the list's own toString, which calls toString on each
		// child, so the text covers the whole subtree below this node and grows with it.
		return new StringBuilder("RegionForMapInfo [region_code=").append(region_code).append(", region_level=")
				.append(region_level).append(", parent_code=").append(parent_code).append(", region_config_code=")
				.append(region_config_code).append(", region_name=").append(region_name).append(", abbr_name=")
				.append(abbr_name).append(", abbr=").append(abbr).append(", spell=").append(spell).append(", status=")
				.append(status).append(", municipality=").append(municipality).append(", full_region_name=")
				.append(full_region_name).append(", longitude=").append(longitude).append(", latitude=")
				.append(latitude).append(", childRegion=").append(childRegion).append("]").toString();
	}
}
