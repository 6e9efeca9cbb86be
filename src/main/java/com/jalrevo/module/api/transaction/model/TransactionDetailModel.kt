/*
 * Holds the fields of one transaction's detail: order, payment, customer and merchant data, plus
 * item and payment-history lists. Only bizOrderNo is a constructor property, so the data class's
 * equals, hashCode and toString consider it alone. Several fields have private setters and can be
 * read but not assigned from outside the class.
 */
package com.jalrevo.module.api.transaction.model

import com.jalrevo.module.api.item.model.ItemModel

data class TransactionDetailModel(
    var bizOrderNo: String? = null
) {

    var orderStatus: Int? = null
        private set
    var amount: String? = null
        private set
    var gmtCreated: Long? = null
    var note: String? = null
        private set
    var title: String? = null
    var orderType: Int? = null
    var remark: String? = null
    var items: List<ItemModel>? = null
    var buyerId: String? = null
    var customerEmail: String? = null
    var customerName: String? = null
    var customerPhone: String? = null
    var realPayAmount: String? = null
    var id: String? = null
    var isBusinessCash = false
    var depositAmount: String? = null
    var owedAmount: String? = null
    var merchantName: String? = null
    var merchantId: String? = null
        private set
    var transactionTime: Long? = null
        private set
    var totalAmount: String? = null
    var payAmount: String? = null
    var payType: Int? = null
    var payStatus: Int? = null
    var payTime: Long? = null
        private set
    var payBackPlanTime: Long? = null
    var repay = false
    var result: String? = null
        private set
    var payHistory: List<PayHistoryModel>? = null
    var debtOrder: Int = 0
    var extraInfo: ExtraInfoModel? = null
    var payMethod: Int? = null
    var merchantDiscountAmount: String? = null


    /**
     * A debtOrder of exactly 1 marks a debt order; the default 0, or any other value, does not.
     */
    val isDebtOrder: Boolean
        get() = debtOrder == 1

    // Debt orders carry no payment method; the stored value is cleared as well.
    val paymentMethod: Int? get() {
        // For example, debtOrder 1 with payMethod 3 returns null, while debtOrder 0 with payMethod
        // 3 returns 3.
        if (isDebtOrder) {
            payMethod = null
        }
        return payMethod
    }

}
