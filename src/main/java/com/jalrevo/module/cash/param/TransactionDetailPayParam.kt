/*
 * Identifies a payment by nullable pay ID and merchant ID, both read-only.
 */
package com.jalrevo.module.cash.param

data class TransactionDetailPayParam(val payId:String?, val merchantId:String?)
