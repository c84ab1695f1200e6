/*
 * Exercises DataBaseStatisticsService against the database from applicationContext.xml, using rows
 * that hold a catalog id, conf type, column id, group_num and SQL. Each test inserts rows through
 * add, which reads the new id back from the count query. The tests then check three things: the
 * show query needs group_count_num to be set, both queries honour a group_num limit, and clearing
 * and deleting stay within one catalog and type. removeRows wipes both test catalogs after each
 * test.
 */
package com.caldanor.dataview.service.statistics.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class DataBaseStatisticsServiceTest {
	/**
	 * Catalog ids for test rows; removeRows deletes both of them afterwards, so one test's rows
	 * never reach the next.
	 */
	private static final String CATA = "test-stat-service";
	private static final String OTHER = "test-stat-other";

	@Autowired
	private DataBaseStatisticsService service;

	/**
	 * Covers conf types 1 and 2 of both catalogs, which are the only types the tests write.
	 */
	@After
	public void removeRows() {
		for (String cata : new String[] { CATA, OTHER }) {
			service.deleteRecordsByCataId(cata, "1");
			service.deleteRecordsByCataId(cata, "2");
		}
	}

	/**
	 * The id comes from the last row that the count query returns for this catalog and type with
	 * limit 0, so it depends on that query listing the new row last.
	 */
	private int add(String cata, String confType, String column, int groupNum) {
		Map<String, Object> record = new HashMap<String, Object>();
		record.put("cata_id", cata);
		record.put("conf_type", confType);
		record.put("column_id", column);
		record.put("group_num", groupNum);
		record.put("sql", "select 1");
		service.addRecordByParam(record);
		List<Map<String, Object>> all = service.getRecordsByCataIdAndGroupNumToCount(cata, confType, 0);
		return Integer.parseInt(all.get(all.size() - 1).get("id").toString());
	}

	/**
	 * Keeps the service's order, so the list assertions also check the order of records.
	 */
	private static List<Object> columns(List<Map<String, Object>> records) {
		List<Object> columns = new ArrayList<Object>();
		for (Map<String, Object> record : records) {
			columns.add(record.get("column_id"));
		}
		return columns;
	}

	@Test
	public void onlyRecordsWithCountsAreShownWithinTheGroupLimit() {
		int a = add(CATA, "1", "a", 3);
		int b = add(CATA, "1", "b", 500);
		int c = add(CATA, "1", "c", 2);
		// No record has group_count_num yet, so the show query returns nothing even though all
		// three rows exist.
		assertTrue(service.getRecordsByCataIdAndGroupNumToShow(CATA, "1", 0).isEmpty());

		service.updateGroupCountNumById(a, "[{\"item\":\"x\",\"count_num\":3}]");
		service.updateGroupCountNumById(b, "[]");
		// An empty string counts as no counts, so c is left out below, while b with the empty JSON
		// list is shown.
		service.updateGroupCountNumById(c, "");
		List<Map<String, Object>> shown = service.getRecordsByCataIdAndGroupNumToShow(CATA, "1", 0);
		assertEquals(Arrays.<Object>asList("a", "b"), columns(shown));
		assertEquals("[{\"item\":\"x\",\"count_num\":3}]", shown.get(0).get("group_count_num"));
		// With limit 300, b (group_num 500) drops out and a (group_num 3) stays.
		assertEquals(Arrays.<Object>asList("a"), columns(service.getRecordsByCataIdAndGroupNumToShow(CATA, "1", 300)));
	}

	@Test(expected = IllegalArgumentException.class)
	public void showingNeedsACatalog() {
		// A catalog id made only of whitespace counts as missing.
		service.getRecordsByCataIdAndGroupNumToShow(" ", "1", 0);
	}

	@Test
	public void countingFiltersByCatalogTypeAndGroupLimit() {
		add(CATA, "1", "a", 3);
		add(CATA, "1", "b", 300);
		add(CATA, "2", "c", 1);
		assertEquals(Arrays.<Object>asList("a", "b"), columns(service.getRecordsByCataIdAndGroupNumToCount(CATA, "1", 0)));
		// A group_num equal to the limit is excluded: b with 300 is dropped at limit 300, so only
		// rows below the limit pass, while 0 means no limit.
		assertEquals(Arrays.<Object>asList("a"), columns(service.getRecordsByCataIdAndGroupNumToCount(CATA, "1", 300)));
		// Conf type 2 of the same catalog is filtered apart from type 1.
		assertEquals(Arrays.<Object>asList("c"), columns(service.getRecordsByCataIdAndGroupNumToCount(CATA, "2", 0)));
	}

	@Test
	public void clearingAndDeletingTouchOnlyThatCatalogAndType() {
		int a = add(CATA, "1", "a", 3);
		int b = add(CATA, "2", "b", 3);
		int o = add(OTHER, "1", "o", 3);
		// Gives all three rows counts so the show query finds them before the clear.
		for (int id : new int[] { a, b, o }) {
			service.updateGroupCountNumById(id, "[]");
		}
		// Clearing drops a from what is shown, while b (other type) and o (other catalog) keep
		// their counts.
		service.clearGroupCountNumByCataId(CATA, "1");
		assertTrue(service.getRecordsByCataIdAndGroupNumToShow(CATA, "1", 0).isEmpty());
		assertEquals(1, service.getRecordsByCataIdAndGroupNumToShow(CATA, "2", 0).size());
		assertEquals(1, service.getRecordsByCataIdAndGroupNumToShow(OTHER, "1", 0).size());

		// Deleting removes the row itself, so even the count query, which finds rows without
		// counts, no longer returns it.
		service.deleteRecordsByCataId(CATA, "1");
		assertTrue(service.getRecordsByCataIdAndGroupNumToCount(CATA, "1", 0).isEmpty());
		assertEquals(1, service.getRecordsByCataIdAndGroupNumToCount(CATA, "2", 0).size());
		assertEquals(1, service.getRecordsByCataIdAndGroupNumToCount(OTHER, "1", 0).size());
	}
}
