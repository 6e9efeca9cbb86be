package com.jalrevo.module.api.balance

import androidx.lifecycle.LifecycleOwner

interface IRechargeService : BalancePath {

    /**
     * These are plain Int codes. onResult below takes any Int, so nothing limits it to these three
     * values.
     */
    companion object {
        /**
         * Zero is STATUS_JUMP, so a status left at the Int default of 0 reads as a jump, not a
         * failure.
         */
        const val STATUS_JUMP = 0
        const val STATUS_FAIL = 1
        const val STATUS_VERIFY = 2
    }

    /**
     * 通过已经绑定的银行卡充值
     * @param owner 上下文
     * @param totalAmount 充值金额
     * @param accountId 银行卡id
     * @param callback 充值回调
     */
    fun rechargeByAccountId(
        owner: LifecycleOwner,
        totalAmount: Long,
        accountId: Long,
        callback: IRechargeCallback? = null
    )

    /**
     *  通过银行账户充值
     *  @param owner 上下文
     *  @param totalAmount 充值金额
     *  @param bankName  银行名
     *  @param bankCode  银行代码
     *  @param cardNumber  银行卡号
     *  @param callback 充值回调
     */
    fun rechargeByBankAccount(
        owner: LifecycleOwner,
        totalAmount: Long,
        bankName: String,
        bankCode: String,
        cardNumber: String,
        callback: IRechargeCallback? = null
    )

    /**
     *  通过银行卡充值
     *  @param owner 上下文
     *  @param totalAmount 充值金额
     *  @param bankName  银行名
     *  @param bankCode  银行代码
     *  @param cardNumber  银行卡号
     *  @param cardExpiryMon  银行卡有效期月份
     *  @param cardExpiryYear  银行卡有效期年份
     *  @param cardCvv  银行卡cvv
     *  @param callback 充值回调
     */
    fun rechargeByBankCard(
        owner: LifecycleOwner,
        totalAmount: Long,
        bankName: String,
        bankCode: String,
        cardNumber: String,
        cardExpiryMon: String,
        cardExpiryYear: String,
        cardCvv: String,
        callback: IRechargeCallback? = null
    )

    interface IRechargeCallback {
        // status is a non-null Int here, unlike IPayCallback.
        fun onResult(status: Int)
    }
}
