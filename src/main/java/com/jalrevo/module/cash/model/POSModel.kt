/*
 * Result of a POS transaction, where isSuccess is true only when code equals zero.
 */
package com.jalrevo.module.cash.model

data class POSModel(
    val code: Int,
    val data: Data,
    val orderNo: String?,
    val sn: String?,
    val transType: String?
) {
    val isSuccess: Boolean
        get() = this.code == 0
}
