// Stand-in for the PaaS operation and maintenance (OAM) services, a part of the platform that is not in this project: only its type is used here.
package com.caldanor.paas.api.oam;

public interface IServiceDocManageService {
}
