/*
 * Single-field data class whose merchantId defaults to an empty string rather than null.
 */
package com.jalrevo.module.balance.param.transfer

data class TransferSupportTypeParam(var merchantId: String? = "")
