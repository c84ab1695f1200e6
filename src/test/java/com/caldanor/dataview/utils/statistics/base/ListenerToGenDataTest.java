/*
 * Calls the listener's context hook by hand, without a servlet context, and checks that it
 * registers the dataBaseStatistics job on the genDataTaskScheduler bean. The job must be of class
 * DataBaseStatisticsUtil, with a cron trigger that fires at 02:00 every day. The test then deletes
 * the job again.
 */
package com.caldanor.dataview.utils.statistics.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.quartz.CronTrigger;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.TriggerKey;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class ListenerToGenDataTest {

	@Test
	public void theConfiguredJobIsScheduled() throws Exception {
		new ListenerToGenData().contextInitialized(null);

		Scheduler scheduler = SpringBeanGetter.getBean("genDataTaskScheduler");
		try {
			assertEquals(DataBaseStatisticsUtil.class, scheduler.getJobDetail(new JobKey("dataBaseStatistics")).getJobClass());
			CronTrigger trigger = (CronTrigger) scheduler.getTrigger(new TriggerKey("dataBaseStatistics"));
			assertEquals("0 0 2 * * ?", trigger.getCronExpression());
		} finally {
			// Runs in finally so the job is removed even when an assertion fails; Quartz's
			// deleteJob also unschedules the job's triggers.
			scheduler.deleteJob(new JobKey("dataBaseStatistics"));
		}
	}
}
