/*
 * Statement entry that is read-only except payerName and avatar, which default to null and can be
 * set later.
 */
package com.jalrevo.module.cash.model

data class StatementItemModel(
    val amount: String?,
    val balanceAmount: String?,
    val createTime: Long?,
    val payId: String?,
    val transType: String?,
    val updateTime: Long?,
    val transTypeDesc: String?,
    val showDetail: Boolean?,
    var payerName: String? = null,
    var avatar: String? = null,
) {
    /**
     * True only for the two listed transType codes; a null transType gives false.
     */
    val isTransferTypeToB: Boolean
        get() = transType == "o9" || transType == "03"
}
