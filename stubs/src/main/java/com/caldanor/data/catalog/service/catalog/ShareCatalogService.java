// Stand-in for the data catalog services, a part of the platform that is not in this project: only its type is used here.
package com.caldanor.data.catalog.service.catalog;

public interface ShareCatalogService {
}
