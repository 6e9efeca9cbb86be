/*
 * Carries a withdrawal's status text, detailed status and nullable completion time.
 */
package com.jalrevo.module.balance.model

data class WithdrawDetailStatusModel(
    val statusDesc: String? = "",
    val statusDetailedDesc: String? = "",
    val reqCompleteDate: Long? = null,
)
