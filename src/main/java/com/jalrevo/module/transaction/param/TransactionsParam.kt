/*
 * Holds paging defaults and optional filters for a paged transactions list request; unset filters
 * remain null.
 */
package com.jalrevo.module.transaction.param

class TransactionsParam(var pageIndex: Int = 1) {
    var startTime: Long? = null
    var endTime: Long? = null
    var orderStatus: Int? = null
    var moneyType: Int? = null
    var payType: Int? = null
    /**
     * A single string, not a list type.
     */
    var orderTypeList: String? = null
    var shopId: String? = null
    var posSn: String? = null
    var buyerId: String? = null
    var pageSize: Int = 20
    var merchantId: String? = null
}
