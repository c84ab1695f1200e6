/*
 * Rebuilds per-column grouping statistics for catalogs as a Quartz job. For each catalog and each
 * configuration type ("1" and "2"), generateGroupNum replaces the stored records with one record
 * per countable public column, holding its distinct-value count and a group-by SQL statement.
 * generateGroupCountNum then runs the stored SQL for records under a group limit and saves the
 * rows as JSON. execute skips a run while an earlier one is still going, splits catalogs across
 * threadNum callables, and waits for all of them. The service is looked up from Spring when the
 * class loads, so SpringBeanGetter must already hold a context by then.
 */
package com.caldanor.dataview.utils.statistics.base;

import com.caldanor.data.catalog.domain.catalog.Catalog;
import com.caldanor.data.catalog.domain.catalog.CatalogColumn;
import com.caldanor.data.catalog.domain.catalog.CatalogColumnConfigure;
import com.caldanor.data.catalog.domain.catalog.CatalogMeta;
import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.dataview.service.statistics.base.DataBaseStatisticsService;
import com.caldanor.dataview.utils.DataUtils;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.loushang.internet.util.JsonUtils;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public class DataBaseStatisticsUtil implements Job {
	private static Log log = LogFactory.getLog(DataBaseStatisticsUtil.class);
	
	/**
	 * Resolved once in the static block below; if SpringBeanGetter has no context yet, the
	 * RuntimeException turns class initialisation into an ExceptionInInitializerError.
	 */
	private static DataBaseStatisticsService dataBaseStatisticsService;
	// 状态变量，判断上次执行该定时任务是否完成
	private static boolean job1RunningFlag = false;
	// 统计线程数
	private static final int threadNum = 1;	
    static {
		dataBaseStatisticsService = SpringBeanGetter.getBean("dataBaseStatisticsService");
    }
    /*
     * 生成分组数
     */
	public void generateGroupNum(Catalog cataLog) throws DataBaseException, InvalidParametersException, SQLException{
		
		String cata_id = cataLog.getCata_id();
		String cata_title = cataLog.getCata_title();
		
		// i selects the column configuration: 1 uses the share configuration, 2 the open one.
		for (int i = 1; i <= 2; i++) {
			String conf_type = i + "";
			
			CatalogMeta catalogMeta = DataUtils.getCatalogMetaServiceNew().getCatalogMeta(cata_id, conf_type);
			
			if (catalogMeta != null) {
				String table_id = catalogMeta.getTable_lk_id();// 表id
				String table_name_en = catalogMeta.getTable_name_en();// 表名
				String database_id = catalogMeta.getDatabase_id(); //数据源id

				// One map is reused for all columns: catalog-level keys stay fixed and the column
				// keys are overwritten on each pass before the record is added.
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("cata_id", cata_id);
				map.put("conf_type", conf_type);
				map.put("cata_title", cata_title);
				map.put("table_id", table_id);
				map.put("table_name_en", table_name_en);
				
				//根据资源类型和目录id清空记录
				dataBaseStatisticsService.deleteRecordsByCataId(cata_id, conf_type);

				//获取列信息：可统计的公开字段
				
				Map<String, Object> paramMap = new HashMap<String, Object>();
				paramMap.put("is_count", 1);
				paramMap.put("is_public", 1);
				
				// The column list depends only on cata_id; the configure check below filters it
				// per type.
				List<CatalogColumn> colList = DataUtils.getCatalogServiceNew().getCatalogColumnList(cata_id, paramMap);
				
				for (CatalogColumn col : colList) {
					String column_id = col.getColumn_id();
					String column_id_en = "";
					CatalogColumnConfigure configure = null;
					if (i==1) {
						configure = col.getCataLogShareColumnConfigure();
					} else {
						configure = col.getCataLogOpenColumnConfigure();
					}
					if (configure == null) {
						continue;
					}
					column_id_en = configure.getMeta_column_name_en();
					
					String column_id_desc = col.getName_cn();
					
					map.put("column_id", column_id);
					map.put("column_id_en", column_id_en);
					map.put("column_id_desc", column_id_desc);
					
					String tmp_sql = "select count(distinct " + column_id_en
							+ ") as group_num from " + table_name_en + ";";
					List<Map<String, Object>> group_num_list = DataUtils
							.getDataTableService().queryListBySql(tmp_sql, 1,
									database_id);
					// The count query returns one row, so only index 0 is read. COUNT(DISTINCT)
					// ignores NULL, so a column holding A, B and NULL gets group_num 2, while the
					// grouped SQL below yields three groups.
					int group_num = Integer.parseInt(group_num_list.get(0)
							.get("group_num").toString());
					
					map.put("group_num", group_num);
					// 组合分组字段的group 语句
					String sql = "select ifnull(" + column_id_en + ",'_未指定_') as item"
							+ ", count(ifnull(" + column_id_en
							+ ",'_未指定_')) as count_num from " + table_name_en
							+ " group by " + column_id_en
							+ " order by count_num desc;";
					
					map.put("sql", sql);

					dataBaseStatisticsService.addRecordByParam(map);
				}
		
			} 
		}

	}
	/**
	 * 生成组内计算
	 * @param cata_id
	 * @param group_num_limit 计算前N条分组的总数
	 * @throws DataBaseException
	 * @throws SQLException
	 * @throws IOException
	 */
	public void generateGroupCountNum(String cata_id, int group_num_limit) throws DataBaseException, SQLException, IOException{
		
		// Depends on records written by generateGroupNum for the same cata_id and conf_type; the
		// service returns those whose group_num is below group_num_limit.
		for (int i = 1; i <= 2; i++) {
			String conf_type = i + "";
			// 获得分组数小于group_num_limit个的字段
			List<Map<String, Object>> colList = dataBaseStatisticsService.getRecordsByCataIdAndGroupNumToCount(cata_id, conf_type, group_num_limit);
			
			CatalogMeta catalogMeta = DataUtils.getCatalogMetaServiceNew().getCatalogMeta(cata_id, conf_type);
			
			if (catalogMeta != null) {
				String database_id = catalogMeta.getDatabase_id(); //数据源id
				for (Map<String, Object> col : colList) {
					String sql = col.get("sql").toString();
					//生成每个分项的统计量
					List<Map<String, Object>> group_count_num_list = DataUtils.getDataTableService().queryListBySql(sql, 1, database_id);
					
					//更新数据库记录
					dataBaseStatisticsService.updateGroupCountNumById(Integer.parseInt(col.get("id").toString()), JsonUtils.convertToString(group_count_num_list));
				}
			} 
		}
		
	}
	
	/**
	 * Logs any failure and returns null; the callable checks for null before iterating.
	 */
	public List<Catalog> getCataLogList(Map<String, Object> paramMap, int currentThread, int threadNum){
		
		try {
			return DataUtils.getCatalogServiceNew().getCatalogInfoListForThread(paramMap, currentThread, threadNum);
			
		} catch (Exception e) {
			log.error(e, e);
		}
		return null;
	}
	
	@Override
	public void execute(JobExecutionContext context)
			throws JobExecutionException {
		// 仅由本次执行置位的标志才在结束时清除
		boolean started = false;
		try {
			// 如果上次执行该任务没有完成本次就不执行
			if (!job1RunningFlag) {
				job1RunningFlag = true;
				started = true;
				// A new pool per run; shutdown stops new submissions but lets the submitted
				// callables finish.
				ExecutorService pool = Executors.newFixedThreadPool(threadNum);
				List<Future> list = new ArrayList<Future>();
				for (int i = 0; i < threadNum; i++) {
					Callable c = new CataLogCountCallable(threadNum, i);
					Future f = pool.submit(c);
					list.add(f);
				}
				
				// 关闭线程池
				pool.shutdown();

				// 获取所有并发任务的运行结果
				for (Future f : list) {
					// 从Future对象上获取任务的返回值，并输出到日志
					log.info("实体数据分组统计" + f.get().toString());
				}
			} else {
				log.info("实体数据分组统计任务上次执行未完成，本次不再重复执行");
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Only the execution that set the flag clears it; a skipped execution must leave
			// another run's flag in place.
			if (started) {
				job1RunningFlag = false;
			}
		}
	}
	
    /**
     * Not static, so call() can reach the outer job's generate methods and getCataLogList.
     */
    class CataLogCountCallable implements Callable<Object>{

    	private int threadNum;
    	private int currentThread;
    	
    	CataLogCountCallable(int threadNum, int currentThread){
    		this.threadNum = threadNum;
    		this.currentThread = currentThread;
    	}
    	
		@Override
		public Object call() throws Exception {
			Date startDate = new Date();
			int failed = 0;
			try{
				Map<String, Object> paramMap = new HashMap<String, Object>();
				
				// The slice index passed on is 1-based: with threadNum 1, the single callable
				// (currentThread 0) asks for slice 1 of 1.
				List<Catalog> catalog_list = getCataLogList(paramMap, currentThread + 1, threadNum);				
				if (catalog_list != null && catalog_list.size() > 0) {
					
					for (Catalog catalog: catalog_list){
						// 一个目录统计失败不影响其余目录
						try {
							generateGroupNum(catalog);
							
							// 300 is the group limit: only columns whose group_num is below it get
							// their group counts computed.
							generateGroupCountNum(catalog.getCata_id(), 300);
						} catch (Exception e) {
							failed++;
							log.error("实体数据分组统计失败，目录" + catalog.getCata_id(), e);
						}
					}
				}
				
				
			}catch(Exception e){
				log.error(e, e);
			}
			Date endDate = new Date();
			long time = endDate.getTime() - startDate.getTime();
			// Execute writes this summary to the log; the failed-catalog part appears only when
			// failed is above zero.
			return "实体数据分组统计线程" + (currentThread + 1) + "任务执行完成," + (failed > 0 ? "其中" + failed + "个目录统计失败," : "") + "任务耗时【" + time + "毫秒】";
		}
    
    }    
}
