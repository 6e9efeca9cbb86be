/*
 * Holds payment-update fields, all nullable with null defaults; payAmount is a String.
 */
package com.jalrevo.module.transaction.param

data class UpdatePaymentParam(
    var bizOrderNo: String?= null,
    var payAmount: String?= null,
    var payType: Int?=null
)
