/*
 * Represents one statement entry and classifies it by its transType code; the two public checks
 * overlap only on "q1" entries.
 */
package com.jalrevo.module.balance.model

import amount.AmountCompareUtils

data class StatementItemModel(
    val amount: String?,
    val balanceAmount: String?,
    val createTime: Long?,
    val payId: String?,
    /** 交易类型 */
    val transType: String?,
    val updateTime: Long?,
    /** 交易类型描述 */
    val transTypeDesc: String?,
    val showDetail: Boolean?,
    var payerName: String? = null,
    var payerPortrait: String? = null

) {

    //q1 类型且金额等于 0
    private fun isBToBReceivedFromMerchant():Boolean{
        return transType=="q1" && AmountCompareUtils.isEqual(amount,"0")
    }

    //转账是否为来自商家收款
    fun isTransferFromMerchant():Boolean{
        return transType=="q1"
    }
    //是否为转账b端（收款）
     fun isTransferTypeToB():Boolean{
        // For example, "q1" with amount "0" is true here and in isTransferFromMerchant, but "q1"
        // with amount "5" is true only there.
        return transType=="o9" || transType=="03" || isBToBReceivedFromMerchant()
    }
}
