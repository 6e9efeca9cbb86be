/*
 * Paged query where only pageIndex counts for equality; pageSize starts at 20 and allPaid stays
 * null unless set.
 */
package com.jalrevo.module.transaction.param

data class DebtsPageParam(
    var pageIndex: Int = 1
) {
    var pageSize = 20
    var merchantId: String? = ""
    var allPaid: Boolean? = null
}
