/*
 * Wraps one nullable bizOrderNo, which can only be set at construction.
 */
package com.jalrevo.module.transaction.param

data class SearchDebtSmsParam(
    val bizOrderNo: String?,
)
