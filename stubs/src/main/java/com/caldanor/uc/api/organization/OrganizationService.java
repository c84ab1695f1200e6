// Stand-in for the user centre (a sign-in service): the calls this project makes.
package com.caldanor.uc.api.organization;

public interface OrganizationService {
	Organization getOrganization(String org_code);

	RegionInfo getRegionInfo(String region_code);
}
