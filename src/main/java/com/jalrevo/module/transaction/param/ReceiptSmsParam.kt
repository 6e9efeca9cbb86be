/*
 * Order number and phone decide equality; merchantId and content are assigned afterwards and are
 * left out of it.
 */
package com.jalrevo.module.transaction.param

data class ReceiptSmsParam(
    val bizOrderNo: String?,
    val phone: String?
) {
    var merchantId: String? = null
    var content: String? = null
}
