/*
 * Pairs an order number with a merchant id; both fields are mutable and nullable.
 */
package com.jalrevo.module.transaction.param

data class DeleteOrderParam (
    var bizOrderNo: String? = null,
    var merchantId: String? = null
)
