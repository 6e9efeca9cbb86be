/*
 * Immutable holder nesting one Bank. acquirer, check_value, email and ptsp are non-null; the other
 * strings may be null.
 */
package com.jalrevo.module.cash.model

data class Data(
    val acquirer: String,
    val actual_amount: String?,
    val bank: Bank,
    val channel_discount_amount: String?,
    val check_value: String,
    val email: String,
    val order_amount: String?,
    val ptsp: String,
    val refund_amount: String?,
    val trans_status: String?,
    val trans_type: String?,
    val version: String?,
    val void_amount: String?
)
