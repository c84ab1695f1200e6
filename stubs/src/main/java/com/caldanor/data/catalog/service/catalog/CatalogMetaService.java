// Stand-in for the data catalog's table service (com.caldanor.data.catalog): the call this project makes.
package com.caldanor.data.catalog.service.catalog;

import com.caldanor.data.catalog.domain.catalog.CatalogMeta;

public interface CatalogMetaService {
	CatalogMeta getCatalogMeta(String cata_id, String conf_type);
}
