/*
 * Fund transaction page query; only pageIndex takes part in equals and copy.
 */
package com.jalrevo.module.balance.param

data class FunTransactionPageParam(
    var pageIndex: Int = 1,

    ) {
    var endTime: Long? = null
    var keyword: String? = null
    var orderStatus: Int? = null
    var orderType: Int? = null
    var posSn: String? = null
    var startTime: Long? = null
    /**
     * Defaults to 20 per page, unlike the statement query's 3.
     */
    var pageSize: Int = 20

    var merchantId: String? = ""
}
