package com.jalrevo.module.bookkeeping.model.bookkeeping

/**
 * 部分支付PaymentPartialPayment：部分支付下的还款数据model
 */
data class PayingBackInModel(
    var list: MutableList<PayingBackInItemModel>? = null,
    var payBackPlanTime: Long? = null,
    var visible: Boolean = true
)
