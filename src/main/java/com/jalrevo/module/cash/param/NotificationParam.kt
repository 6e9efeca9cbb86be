/*
 * Pages by biz type and index, 20 per page by default; constants name two type values.
 */
package com.jalrevo.module.cash.param

data class NotificationParam(val bizType:String, val pageIndex:Int) {
    var pageSize = 20
    var receiver: String? = ""
    companion object {
        const val NOTIFICATION_TYPE_COMMON = "COMMON_FIREBASE"
        const val NOTIFICATION_TYPE_TRANSACTION = "TRANSACTION_FIREBASE"
    }
}
