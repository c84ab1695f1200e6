/*
 * Holds the Spring ApplicationContext in a static field so code outside Spring, such as the Quartz
 * job and the servlet listener, can look up beans by name. Spring fills the field through
 * ApplicationContextAware once this bean is defined. Until then, and after clearHolder, every
 * lookup throws a RuntimeException.
 */
package com.caldanor.dataview.utils.statistics.base;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class SpringBeanGetter implements ApplicationContextAware {

	private static ApplicationContext applicationContext = null;
	
	private static Logger logger = LoggerFactory.getLogger(SpringBeanGetter.class);

	public static ApplicationContext getApplicationContext() {
		assertContextInjected();
		return applicationContext;
	}

	public static <T> T getBean(String name) {
		assertContextInjected();
		
		// The cast is unchecked; a wrong T shows up as a ClassCastException where the caller
		// assigns the result.
		return (T) applicationContext.getBean(name);		
	}

	public static void clearHolder() {
		logger.debug("清除SpringBeanGetter中的ApplicationContext:" + applicationContext);
		applicationContext = null;
	}

	public void setApplicationContext(ApplicationContext applicationContext) {
		logger.debug("注入ApplicationContext到SpringBeanGetter:{}",applicationContext);
		// A second injection replaces the stored context; the warning logs the one being replaced.
		if (SpringBeanGetter.applicationContext != null) {
			logger.warn("SpringBeanGetter中的ApplicationContext被覆盖, 原有ApplicationContext为:"+ SpringBeanGetter.applicationContext);
		}

		SpringBeanGetter.applicationContext = applicationContext;
	}

	/**
	 * Clears the static context, so later lookups throw until a new context is injected.
	 */
	public void destroy() throws Exception {
		clearHolder();
	}
	
	private static void assertContextInjected() {
		if (applicationContext == null) {
			logger.error("applicaitonContext属性未注入, 请在applicationContext.xml中定义SpringBeanGetter.");
			
			throw new RuntimeException("applicaitonContext属性未注入, 请在applicationContext.xml中定义SpringBeanGetter.");
		}
	}

}
