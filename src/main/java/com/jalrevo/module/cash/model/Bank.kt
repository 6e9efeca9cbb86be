/*
 * Immutable value holder of nine nullable string fields, compared and copied by value.
 */
package com.jalrevo.module.cash.model

data class Bank(
    val auth_no: String?,
    val card_no: String?,
    val card_organ: String?,
    val expire_date: String?,
    val merchant_no: String?,
    val refer_no: String?,
    val terminal_no: String?,
    val trans_time: String?,
    val voucher_no: String?
)
