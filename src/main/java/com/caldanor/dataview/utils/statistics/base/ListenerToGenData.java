/*
 * Schedules statistics jobs when the web application starts. init reads numbered job_classN,
 * job_nameN and job_cronN entries from conf.properties into conf. contextInitialized then
 * registers each job whose class was found on the Spring "genDataTaskScheduler" scheduler, with a
 * cron trigger. contextDestroyed does nothing.
 */
package com.caldanor.dataview.utils.statistics.base;

import com.caldanor.common.utils.PropertiesUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.quartz.CronScheduleBuilder;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;

/**
 * 系统生成统计数据定时器。<br>
 * 可配置项：conf.properties
 */
public class ListenerToGenData implements ServletContextListener {
	
	// 配置文件名称
	private String confFileName = "conf.properties";
	// 定时任务集合
	private ArrayList<HashMap<String,Object>> conf = new ArrayList<HashMap<String,Object>>();
	
	
	
	/**
	 * 初始化定时任务。
	 */
	private void init(){
		Class<? extends Job> jobClass = null;
		String jobName = "";
		String jobCron = "";
		
		int i = 1;
		// Reading stops at the first missing job_nameN, so numbering must run on from 1: with
		// entries 1, 2 and 4, only 1 and 2 are loaded.
		while(true){
			String keyClass = "job_class" + i;
			String keyName = "job_name" + i;
			String keyCron = "job_cron" + i;
			
			jobName = PropertiesUtil.getValue(confFileName, keyName);
			if(jobName == null) break;
			
			jobCron = PropertiesUtil.getValue(confFileName, keyCron);
			
			try {
				// If the class is not found, the entry is still added, with a null class, and
				// contextInitialized skips it.
				jobClass = (Class<? extends Job>) Class.forName(PropertiesUtil.getValue(confFileName, keyClass));
			} catch (ClassNotFoundException e) {
				jobClass = null;
				e.printStackTrace();
			}
			
			HashMap<String, Object> map = new HashMap<String,Object>();
			map.put("jobClass", jobClass);
			map.put("jobName", jobName);
			map.put("jobCron", jobCron);
			conf.add(map);
			i++;
		}
	}
	
	public void contextInitialized(ServletContextEvent sce) {
		init();
		// 获取调度器实例
		Scheduler scheduler = SpringBeanGetter.getBean("genDataTaskScheduler");
		
		for(HashMap<String, Object> map : conf) {
			Class<? extends Job> jobClass = (Class<? extends Job>) map.get("jobClass");
			if (map.get("jobClass") == null)
				continue;
			String jobName = map.get("jobName").toString();
			String jobCron = map.get("jobCron").toString();
			
			try {
				// 构建job信息(实例化org.quartz.Job接口)
				JobDetail jobDetail = JobBuilder.newJob(jobClass)
						.withIdentity(jobName).build();
				
				// 触发器，基于cron表达式
				TriggerBuilder<Trigger> triggerBuilder = TriggerBuilder.newTrigger()
						.withIdentity(jobName);
				// 通过cron表达式来配置定时规则
				Trigger trigger = triggerBuilder.withSchedule(
						CronScheduleBuilder.cronSchedule(jobCron)).build();
				
				// 通过调度器进行定时任务的调度
				scheduler.scheduleJob(jobDetail, trigger);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void contextDestroyed(ServletContextEvent arg0) {
		
	}

}
