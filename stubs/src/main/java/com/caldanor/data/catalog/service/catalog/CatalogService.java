// Stand-in for the data catalog service (com.caldanor.data.catalog): the calls this project makes.
package com.caldanor.data.catalog.service.catalog;

import com.caldanor.data.catalog.domain.catalog.Catalog;
import com.caldanor.data.catalog.domain.catalog.CatalogColumn;

import java.util.List;
import java.util.Map;

public interface CatalogService {
	List<CatalogColumn> getCatalogColumnList(String cata_id, Map<String, Object> filter);

	List<Catalog> getCatalogInfoListForThread(Map<String, Object> param, int currentThread, int threadNum);
}
