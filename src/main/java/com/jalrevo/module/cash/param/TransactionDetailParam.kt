/*
 * Identifies a transaction by nullable pay order ID and merchant ID.
 */
package com.jalrevo.module.cash.param

data class TransactionDetailParam(val payOrderId:String?, val merchantId:String?)
