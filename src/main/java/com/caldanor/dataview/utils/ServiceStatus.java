package com.caldanor.dataview.utils;

/**
 * 服务状态
 */
public interface ServiceStatus {
	
	// 1  服务已创建 状态为created 未发布
	public static final String CREATED = "created";
	
	// 2  服务已创建 状态为published 
	public static final String PUBLISHED = "published";
	
	// 3  服务已创建 状态为deprecated
	public static final String DEPRECATED = "deprecated";
	
	// 4 服务已创建 状态 retired
	public static final String RETIRED = "retired";
	
	//5  屏蔽 blocked
	public static final String BLOCKED = "blocked";
	
	//6. 待审核pending 
	public static final String PENDING = "pending";
	
	//7. 审核没通过 refused 
	public static final String REFUSED = "refused";
	
	//8. 通过审核passed
	public static final String PASSED = "passed";
	
	//9. 推荐recommend
	public static final String RECOMMEND = "recommend";

	
	
}
