/*
 * Models one row of a transaction list for a differ-based paging adapter; only itemNameJoin takes
 * part in the data-class equals and hashCode, while the body fields are compared in
 * areItemsTheSame.
 */
package com.jalrevo.module.transaction.model.list

import com.jalrevo.lib.base.widget.pagingKtx.adapter.DifferData

data class TransactionItemModel(var itemNameJoin: String? = null) : DifferData {
    var orderType:Int? = null
    var gmtCreated:Long? = null
    var realPayAmount:String? = null
    var payType:Int? = null
    var payStatus:Int? = null
    var bizOrderNo:String? = null
    var payMethod:Int? = null
    var owedAmount:String? = null
    var customerPhone:String? = null
    var payBackPlanTime:Long? = null
    var debtOrder:Int? = null
    /**
     * Rows match only when all twelve fields are equal, so a change in any one, such as payStatus
     * going from 1 to 2, makes them different items.
     */
    override fun areItemsTheSame(data: DifferData): Boolean {
        // Any other DifferData type is never the same item.
        val newData: TransactionItemModel = (data as? TransactionItemModel) ?: return false
        return (newData.bizOrderNo == bizOrderNo
                && newData.itemNameJoin == itemNameJoin
                && newData.payMethod == payMethod
                && newData.gmtCreated == gmtCreated
                && newData.realPayAmount == realPayAmount
                && newData.payType == payType
                && newData.payStatus == payStatus
                && newData.orderType == orderType
                && newData.owedAmount == owedAmount
                && newData.customerPhone == customerPhone
                && newData.payBackPlanTime == payBackPlanTime
                && newData.debtOrder == debtOrder)
    }

}
