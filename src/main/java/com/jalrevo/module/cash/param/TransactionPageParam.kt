/*
 * Holds the filter and paging fields for a transaction list query, all mutable with defaults: page
 * 1, 20 rows per page, an empty merchant id and every other filter null.
 */
package com.jalrevo.module.cash.param

data class TransactionPageParam(/*当前页从1开始*/var pageIndex: Int = 1) {
    /**
     * 交易类型
     */
    var orderType: String? = null

    /**
     * 订单状态
     */
    var orderStatus: Int? = null

    /**
     * 商家id
     */
    var merchantId: String? = ""

    /**
     * 门店Id
     * 选填
     */
    var shopId: String? = null

    /**
     * 商户PoS机SN
     * 选填
     */
    var posSn: String? = null

    /**
     * Start and end of the time range; both stay null when no range is set.
     */
    var startTime: Long? = null

    var endTime: Long? = null

    /**
     * 查询关键字
     */
    var keyword: String? = null


    /**
     * 每页多少条.默认为20
     */
    var pageSize: Int= 20
}
