/*
 * Holds one balance transaction entry with nullable amounts, codes and time, and classifies it as
 * cash by its integer order type.
 */
package com.jalrevo.module.balance.model

data class TransactionItemModel(
    var payOrderId: String? = "",
) {
    var orderType: Int? = null
    var orderStatus: Int? = null
    var totalAmount: Long? = 0
    var transactionTime: Long? = null
    var fee: Long? = 0
    var amount: Long? = 0
    var payId: String? = ""

    fun isOrderTypeCash(): Boolean {
        // Elvis binds tighter than ==, so a null orderType becomes -1 and yields false.
        return orderType ?: -1 == ORDER_TYPE_CASH
    }

    companion object {
        const val ORDER_TYPE_CASH_VALUE = "Cash"
        const val ORDER_TYPE_BANK_CARD_VALUE = "Fund"
        const val ORDER_TYPE_CASH = 1
        const val ORDER_TYPE_BANK_CARD = 2
    }
}
