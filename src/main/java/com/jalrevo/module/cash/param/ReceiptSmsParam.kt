/*
 * Bundles two order IDs, a phone and a merchant ID, all nullable and read-only.
 */
package com.jalrevo.module.cash.param

data class ReceiptSmsParam(val payOrderId:String?, val bizOrderNo:String?, val phone:String?, val merchantId:String?)
