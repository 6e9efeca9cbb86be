/*
 * Groups a bookkeeping entry's optional parts (amount paid, customer, pay-back schedule) with a
 * pay type and answers validity checks over them. Each part counts invalid when null or when its
 * own test fails, and the public checks combine these private tests.
 */
package com.jalrevo.module.bookkeeping.model.bookkeeping

import appcontext.AppContextHolder
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.item.model.PayTypeEnum

/**
 * 可选项模型
 */
data class OptionalItemModel(
    var amountPaidItemModel: AmountPaidItemModel? = null,// 已付金额
    var customerItemModel: CustomerItemModel? = null,// 顾客信息
    var payingBackInModel: PayingBackInModel? = null,// 还款
    var payType: Int = PayTypeEnum.PAY_TYPE_FULLY_PAID.key,// 支付类型
) {
    /**
     * 判断已付金额、顾客、还款是否全部无效
     */
    private fun isAllEmpty(): Boolean {
        return isAmountPaidInvalid() && isCustomerInvalid() && isPayingBackInvalid()
    }

    /**
     * 判断amountPaidItemModel是否无效
     */
    private fun isAmountPaidInvalid(): Boolean {
        return amountPaidItemModel == null || amountPaidItemModel?.inAmountPaidInvalid(AppContextHolder.context) == true
    }

    /**
     * 仅顾客有效
     */
    private fun isOnlyCustomerValid(): Boolean {
        return !isCustomerInvalid() && isAmountPaidInvalid() && isPayingBackInvalid()
    }

    /**
     * 判断顾客是否无效
     */
    fun isCustomerInvalid(): Boolean {
        return customerItemModel == null || customerItemModel?.isInvalid == true
    }

    /**
     * 判断还款数据是否无效：未设置还款计划时间即无效
     */
    private fun isPayingBackInvalid(): Boolean {
        // A pay-back model with a filled option list but no chosen plan time still counts as
        // invalid.
        return payingBackInModel == null || payingBackInModel?.payBackPlanTime == null
    }

    /**
     * 判断是否为全额支付类型
     */
    fun isPayTypeFullPayment(): Boolean {
        return (payType == PayTypeEnum.PAY_TYPE_FULLY_PAID.key)
    }

    /**
     * 判断是否为部分支付类型,顾客和还款都有效
     */
    fun isPartialPayment(): Boolean {
        // Neither payType nor the amount paid is consulted, so this can be true while payType is
        // fully paid.
        return !isCustomerInvalid() && !isPayingBackInvalid()
    }

    /**
     * 判断部分支付是否无效,已付金额、顾客和还款任一无效即无效
     */
    fun isPartialPaymentInvalid(): Boolean {
        // True once any single part is invalid; for example, a valid customer and a set plan time
        // with a null amountPaidItemModel still give true.
        return isAllEmpty() || isAmountPaidInvalid() || isCustomerInvalid() || isPayingBackInvalid()
    }
}
