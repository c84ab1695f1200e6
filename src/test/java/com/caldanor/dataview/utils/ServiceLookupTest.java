/*
 * Checks that the static lookups in DataUtils and SystemUtils return the very objects that
 * BeanUtil.getBean finds under the matching names. It also checks that the lookups for process
 * task, adv and role-domain services give null here instead of throwing.
 */
package com.caldanor.dataview.utils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.caldanor.data.catalog.service.catalog.CatalogMetaService;
import com.caldanor.data.catalog.service.catalog.CatalogService;

import org.junit.Test;

public class ServiceLookupTest {

	@Test
	public void theUtilitiesHandOnWhatTheRegistryServesAndLeaveTheRestNull() {
		assertTrue(BeanUtil.getBean("catalogServiceNew") instanceof CatalogService);
		assertSame(BeanUtil.getBean("catalogServiceNew"), DataUtils.getCatalogServiceNew());
		assertTrue(DataUtils.getCatalogMetaServiceNew() instanceof CatalogMetaService);
		assertSame(BeanUtil.getBean("dataTableService"), DataUtils.getDataTableService());
		assertSame(BeanUtil.getBean("OrganizationService"), SystemUtils.getOrganizationService());
		assertNull(DataUtils.getProcessTaskService());
		assertNull(CmsUtils.getAdvService());
		assertNull(SystemUtils.getRoleDomain());
	}
}
