/*
 * Runs the scheduled statistics job, DataBaseStatisticsUtil, over one catalog built before each
 * test: a 300-row table plus rows in catalog, catalog_meta and catalog_column, all dropped or
 * deleted afterwards. The job should write one data_base_statistics record per countable public
 * column of the share table, holding its SQL and group_num. It should store group_count_num only
 * where the groups are few. The tests check those records, the on-demand counts under a filter,
 * and that a failing catalog does not stop the others.
 */
package com.caldanor.dataview.utils.statistics.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.caldanor.dataview.service.statistics.base.DataBaseStatisticsService;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The scheduled statistics job on a catalog whose share table (conf_type 1) test_stat_data has 300 rows:
 * kind 'a' 150 times, 'b' 149 times and NULL once; code 1 to 300; secret (not public).
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class DataBaseStatisticsUtilTest {
	private static final String CATA = "test-stat-job";
	private static final String BROKEN = "test-stat-a-broken";
	/**
	 * The counts the kind column must get: 150, 149 and 1 in descending order, with the NULL row
	 * under _未指定_.
	 */
	private static final String KIND_COUNTS = "[{\"item\":\"a\",\"count_num\":150},{\"item\":\"b\",\"count_num\":149},{\"item\":\"_未指定_\",\"count_num\":1}]";

	@Autowired
	private DataBaseStatisticsService service;
	@Autowired
	private DataSource dataSource;
	private JdbcTemplate jdbc;

	@Before
	public void putInACatalog() {
		jdbc = new JdbcTemplate(dataSource);
		// Clears what a failed run may have left, including the table, so the create below does
		// not find it already there.
		removeRows();
		jdbc.execute("create table test_stat_data (id int primary key, kind varchar(16), code int, secret varchar(16)) default charset=utf8mb4");
		// seq_1_to_300 supplies the numbers 1 to 300: rows 1 to 150 get a, 151 to 299 get b and
		// 300 gets NULL, which gives the 150/149/1 split.
		jdbc.update("insert into test_stat_data select seq, if(seq <= 150, 'a', if(seq < 300, 'b', null)), seq, 'x' from seq_1_to_300");
		jdbc.update("insert into catalog values (?, '测试目录')", CATA);
		jdbc.update("insert into catalog_meta values (?, '1', 't1', 'test_stat_data', 'dataview')", CATA);
		// tc1 (kind) has both a share and an open column name, tc2 (code) has a share name only,
		// tc3 is the column marked not public, and tc4 has an open name only; for conf type 1,
		// only tc1 and tc2 end up with records.
		jdbc.update("insert into catalog_column values ('tc1', ?, '类别', 1, 1, 'kind', 'kind'), ('tc2', ?, '编号', 1, 1, 'code', null),"
				+ " ('tc3', ?, '密', 1, 0, 'secret', null), ('tc4', ?, '只开放', 1, 1, null, 'kind')", CATA, CATA, CATA, CATA);
	}

	@After
	public void removeRows() {
		jdbc.execute("drop table if exists test_stat_data");
		for (String table : new String[] { "catalog", "catalog_meta", "catalog_column", "data_base_statistics" }) {
			// Also deletes the broken catalog of the last test and the data_base_statistics
			// records the job wrote.
			jdbc.update("delete from " + table + " where cata_id in (?, ?)", CATA, BROKEN);
		}
	}

	@Test
	public void theJobBuildsOneRecordPerCountablePublicColumnWithItsCounts() throws Exception {
		// Running the job twice must still leave two records, so a run replaces the catalog's
		// records rather than adding to them.
		new DataBaseStatisticsUtil().execute(null);
		new DataBaseStatisticsUtil().execute(null);

		List<Map<String, Object>> records = service.getRecordsByCataIdAndGroupNumToCount(CATA, "1", 0);
		assertEquals(2, records.size());
		Map<String, Object> kind = records.get(0);
		assertEquals("tc1", kind.get("column_id"));
		assertEquals("测试目录", kind.get("cata_title"));
		// group_num is 2, for a and b, with the NULL row not counted, while the counts list three
		// items.
		assertEquals(2, kind.get("group_num"));
		// The stored SQL maps NULL to _未指定_ in both the item and the count, groups by the raw
		// column and reads the table named in catalog_meta.
		assertEquals("select ifnull(kind,'_未指定_') as item, count(ifnull(kind,'_未指定_')) as count_num"
				+ " from test_stat_data group by kind order by count_num desc;", kind.get("sql"));
		assertEquals(KIND_COUNTS, kind.get("group_count_num"));
		Map<String, Object> code = records.get(1);
		assertEquals("tc2", code.get("column_id"));
		assertEquals(300, code.get("group_num"));
		// With 300 distinct codes, the job stores group_num but no counts.
		assertNull(code.get("group_count_num"));
		// catalog_meta has no conf type 2 row for this catalog, so nothing is recorded for that
		// type.
		assertTrue(service.getRecordsByCataIdAndGroupNumToCount(CATA, "2", 0).isEmpty());
	}

	@Test
	public void theImmediateCountsFollowTheFilter() throws Exception {
		new DataBaseStatisticsUtil().execute(null);

		// where id > 290 leaves rows 291 to 300: nine b rows and the NULL one.
		List<Map<String, Object>> filtered = service.getDataBaseStatisticsImme(CATA, "1", "where id > 290", 0);
		assertEquals(1, filtered.size());
		assertEquals("[{\"item\":\"b\",\"count_num\":9},{\"item\":\"_未指定_\",\"count_num\":1}]", filtered.get(0).get("group_count_num"));
		// An empty filter gives the same counts as the job.
		assertEquals(KIND_COUNTS, service.getDataBaseStatisticsImme(CATA, "1", "", 0).get(0).get("group_count_num"));
		// With group by in it, the filter has no effect: id > 1 would drop row 1 and leave a at
		// 149, yet the counts are the full 150/149/1.
		assertEquals(KIND_COUNTS, service.getDataBaseStatisticsImme(CATA, "1", "where id > 1 group by kind", 0).get(0).get("group_count_num"));
		try {
			// A filter naming a missing column ends in IllegalStateException rather than in empty
			// counts.
			service.getDataBaseStatisticsImme(CATA, "1", "where no_such_column > 1", 0);
			fail("a filter that can't run gives no counts");
		} catch (IllegalStateException expected) {
		}
	}

	@Test
	public void aCatalogThatFailsIsReportedAndTheOthersAreStillCounted() throws Exception {
		// sorted before CATA; its column is not in its table
		jdbc.update("insert into catalog values (?, '坏目录')", BROKEN);
		// The broken catalog points at the same test table, and its only column names a column
		// that table lacks.
		jdbc.update("insert into catalog_meta values (?, '1', 't0', 'test_stat_data', 'dataview')", BROKEN);
		jdbc.update("insert into catalog_column values ('tc0', ?, '无此列', 1, 1, 'no_such_column', null)", BROKEN);
		// Calls one inner worker directly rather than the whole job; the text of its result
		// reports how many catalogs failed.
		Object report = new DataBaseStatisticsUtil().new CataLogCountCallable(1, 0).call();

		assertTrue(report.toString(), report.toString().contains("1个目录统计失败"));
		// Even though the broken catalog failed first, CATA still gets its counts.
		assertEquals(KIND_COUNTS, service.getRecordsByCataIdAndGroupNumToCount(CATA, "1", 0).get(0).get("group_count_num"));
	}
}
