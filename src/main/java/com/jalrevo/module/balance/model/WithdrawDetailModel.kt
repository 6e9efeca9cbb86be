/*
 * Describes one withdrawal: recipient bank data, amounts kept as text, status text and nullable
 * timestamps. isFailedOrClosed checks statusDesc alone to tell whether the withdrawal ended failed
 * or closed.
 */
package com.jalrevo.module.balance.model

import com.jalrevo.module.base.enum_.OrderStatusEnum

data class WithdrawDetailModel(
    val payId: String? = "",
) {
    /**
     * Body properties are left out of the generated equals, hashCode, toString and copy, so two
     * instances with the same payId compare equal whatever these hold.
     */
    val recipient = ""
    val topShowAmount: String? = null
    var creator: String? = null
    val bankName = ""
    val bankCode = ""
    val bankAccountNo = ""
    var remark: String? = null
    var orderNo: String? = null
    val status: String? = null
    val statusDesc = ""
    val statusDetailedDesc: String? = null
    val reqCompleteDate: Long? = null
    val payRouteId = ""
    val totalAmount: String? = null
    val amountCurrency = ""
    val paymentMethodDesc: String? = null
    val paymentTypeDesc: String? = null
    val withdrawAmount: String? = null
    val vat: String? = null
    val fee: String? = null
    val totalFee: String? = null
    val merchantId: String? = null
    val fundId: Long? = null
    val postedDate: Long? = null
    val transactionDate: Long? = null

    fun isFailedOrClosed(): Boolean {
        return (OrderStatusEnum.ORDER_STATUS_FAILED.value == this.statusDesc)
                || (OrderStatusEnum.ORDER_STATUS_CLOSED.value == this.statusDesc)
    }

    companion object {
        const val STATUS_SUBMITTED: String = "11"
    }
}
