/*
 * Holds paging and filters for a withdrawal query, defaulting to page 1 of 20 items.
 */
package com.jalrevo.module.balance.param

/**
 * 提现查询
 */
data class WithdrawPageParam(

		var pageIndex: Int = 1

) {

	/**
	 * 商户ID
	 */
	var merchantId: String? = ""

	var status: String? = ""

	var pageSize: Int = 20
	var createStartTime: Long? = null
	var createEndTime: Long? = null
	var payId: String? = null

}
