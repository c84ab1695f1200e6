// Stand-in for the open-data management services, a part of the platform that is not in this project: only its type is used here.
package com.caldanor.data.od.service.standard;

public interface DataStandardService {
}
