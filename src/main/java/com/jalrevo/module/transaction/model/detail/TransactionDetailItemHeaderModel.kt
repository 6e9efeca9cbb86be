/*
 * Carries a transaction detail's header: amounts, payment status and method, planned payback time,
 * pictures, remark and customer contacts, all mutable after construction.
 */
package com.jalrevo.module.transaction.model.detail

import com.jalrevo.module.api.item.model.OrderTypeEnum

data class TransactionDetailItemHeaderModel(
    val realPayAmount: String
){
    /**
     * Starts as the checkout order type's key, so a header counts as a checkout unless reassigned.
     */
    var orderType: Int? = OrderTypeEnum.ORDER_TYPE_CHECKOUT.key
    var payType: Int? = null
    var payBackPlanTime: Long? = null
    var payStatus: Int? = null
    var payAmount: String? = ""
    var owedAmount: String? = ""
    var discountAmount: String? = ""
    /**
     * Both the list and each entry may be null.
     */
    var pictures: List<String?>? = null
    var remark: String? = ""
    var payMethod: Int? = null
    var customerName: String? = ""
    var customerPhone: String? = ""
    var customerEmail: String? = ""

    companion object {
        const val TRANSACTION_PAY_STATUS_PAY_FULLY = 2
        const val TRANSACTION_PAY_STATUS_PAYMENT_UPDATED = 3
    }
}
