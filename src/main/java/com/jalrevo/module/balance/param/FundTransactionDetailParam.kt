/*
 * Detail lookup key; both ids are nullable and take part in equals.
 */
package com.jalrevo.module.balance.param

data class FundTransactionDetailParam(
    val payOrderId: String?,
    val merchantId: String?
) {

}
