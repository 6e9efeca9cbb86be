package com.jalrevo.module.api.balance

import androidx.lifecycle.LifecycleOwner

interface IPayService : BalancePath {

    /**
     * 支付POS
     * @param owner 上下文
     * @param itemId 支付商品ID
     * @param orderType 订单类型
     * @param orderAmount 订单金额
     * @param groupNo 分组号
     * @param callback 支付回调,传入的为结果页的状态
     */
    fun payPOS(
        owner: LifecycleOwner,
        itemId: String,
        orderType: Int,
        orderAmount: Long,
        groupNo:String,
        callback: IPayCallback? = null
    )

    interface IPayCallback {
        // status is nullable, unlike IRechargeCallback.onResult, so handlers must cope with null.
        fun onResult(status: Int?)
    }
}
