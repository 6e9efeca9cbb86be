/*
 * Statement page query over a time range; equality ignores merchantId and pageSize.
 */
package com.jalrevo.module.balance.param

data class BalanceStatementPageParam(
    var pageIndex: Int = 1,
    var endTime: Long?,
    var beginTime: Long?
) {
    var merchantId: String? = ""
    var pageSize: Int = 3
}
