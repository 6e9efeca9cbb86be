/*
 * Paging query holder starting at page 1 with 20 rows per page; data-class equality and copy use
 * only pageIndex.
 */
package com.jalrevo.module.balance.param.transfer

/**
 * @description 最近收款参数
 */
data class RecentTransferParam(var pageIndex: Int = 1) {
    var key: String? = null

    var type: Int? = null

    /**
     * 商户id
     */
    var merchantId: String? = ""

    var pageSize: Int = 20
}
