/*
 * Looks up a transaction by order or pay id; merchantId and querySubOrder, which defaults to true,
 * stay out of equality.
 */
package com.jalrevo.module.transaction.param

data class TransactionDetailParam(
    var bizOrderNo: String? = "",
    var payOrderId: String? = ""
) {
    var merchantId: String? = null
    var querySubOrder: Boolean = true
}
