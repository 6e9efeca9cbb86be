package com.jalrevo.module.compliance.model

/**
 * The state of the merchant's fund account (settlement/fundAccount): accountStatus 3 is frozen.
 */
data class BalanceStateResp(val accountStatus: Int? = null)
