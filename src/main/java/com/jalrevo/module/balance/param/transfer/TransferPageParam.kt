/*
 * Paged filter holder defaulting to page 1 of 20 rows; unset filters stay null, merchantId starts
 * empty, and data-class equality uses only pageIndex.
 */
package com.jalrevo.module.balance.param.transfer

data class TransferPageParam(var pageIndex: Int = 1) {
    var applicationBeginTime: Long? = null
    var applicationEndTime: Long? = null
    var orderId: Long? = null

    /**
     * 转账类型
     */
    var transferType: Int? = null

    /**
     * 商户id
     */
    var merchantId: String? = ""

    var pageSize: Int = 20
}
