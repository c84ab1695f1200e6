// Stand-in for the platform's HSF service registry: serves by name the beans of hsf-services.xml,
// a Spring context of stand-in services that it loads once, on the first call.
package com.caldanor.hsf.config;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ServiceFactory {
	private static ApplicationContext context;

	@SuppressWarnings("unchecked")
	public static synchronized <T> T getService(String name) {
		if (context == null) {
			context = new ClassPathXmlApplicationContext("hsf-services.xml");
		}
		return (T) context.getBean(name);
	}
}
