/*
 * Looks up a service by its id through ServiceFactory and returns it untyped.
 */
package com.caldanor.dataview.utils;

import com.caldanor.hsf.config.ServiceFactory;

/**
 * 得到某个bean即可
 * 
 */
public class BeanUtil
{

	/**
	 * 得到对应的服务接口
	 * 
	 * @param beanId
	 * @return
	 */
	public static Object getBean(String beanId)
	{
		return ServiceFactory.getService(beanId);
	}
}
