/*
 * Holds one transaction row keyed by a payment order ID, plus constants pairing order-type codes 1
 * and 2 with labels.
 */
package com.jalrevo.module.cash.model

data class TransactionItemModel (
    var payOrderId:String? = ""
) {
    var amount:Long? = 0 //付款金额
    var transactionTime:Long? = null //交易时间
    var orderType:Int? = null  //订单类型:1为Cash，2为Purchase
    var orderStatus:Int? = null //订单状态

    companion object {
        const val ORDER_TYPE_CASH = 1
        const val ORDER_TYPE_CASH_VALUE = "Cash"
        const val ORDER_TYPE_BANK_CARD = 2
        const val ORDER_TYPE_BANK_CARD_VALUE = "Purchase"
    }

    fun isOrderTypeCash(): Boolean {
        // Null or any code other than 1 yields false.
        return orderType != null && orderType == ORDER_TYPE_CASH
    }
}
