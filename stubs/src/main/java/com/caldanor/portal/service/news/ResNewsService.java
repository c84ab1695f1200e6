// Stand-in for the portal (CMS) services, a part of the platform that is not in this project: only its type is used here.
package com.caldanor.portal.service.news;

public interface ResNewsService {
}
