/*
 * Carries the page number, page size and optional filters for a transaction page request.
 */
package com.jalrevo.module.transaction.param

data class TransactionPageParam(
    var pageIndex: Int = 1
) {
    /**
     * These fields are declared in the class body, so data-class equals and copy ignore them.
     */
    var pageSize: Int = 20
    var startTime: Long? = null
    var endTime: Long? = null
    var orderType: Int? = null
    var payType: Int? = null
    var buyerId: String? = null
    var payMethod: Int? = null
    var merchantId: String? = null
}
