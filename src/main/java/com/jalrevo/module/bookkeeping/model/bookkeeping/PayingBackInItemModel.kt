package com.jalrevo.module.bookkeeping.model.bookkeeping

/**
 * 部分支付PaymentPartialPayment：部分支付下的还款选项model
 */
data class PayingBackInItemModel(
    val text: String? = null,
    val timestamp: Long? = null,
    var isSelected: Boolean = false,
)
