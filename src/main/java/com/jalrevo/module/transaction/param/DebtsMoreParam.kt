/*
 * Describes a paged query with an optional time range and filters; only pageIndex is part of
 * equals, hashCode and copy.
 */
package com.jalrevo.module.transaction.param

//----查欠配置的----------------------------------
data class DebtsMoreParam(
    var pageIndex: Int = 1
) {
    var pageSize = 20
    var endTime: Long? = null
    var startTime: Long? = null
    var buyerId: String? = null
    var merchantId: String? = null
    var payMethod: Int? = null
    var payType: Int? = null
    var orderType: Int? = null
}
