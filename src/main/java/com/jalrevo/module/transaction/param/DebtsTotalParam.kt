/*
 * Immutable one-field parameter; merchantId can only be set when it is constructed.
 */
package com.jalrevo.module.transaction.param

data class DebtsTotalParam(
    val merchantId: String? = ""
)
