/*
 * Holds statement paging and a nullable time range; paging defaults to page 1 with 20 items.
 */
package com.jalrevo.module.balance.param

/**
 * 账单查询
 */
data class StatementPageParam(

		var pageIndex: Int = 1,

		var endTime: Long?,

		var beginTime: Long?

) {

		/**
		 * 商户ID
		 */
		var merchantId: String? = ""

		var pageSize: Int = 20
}
