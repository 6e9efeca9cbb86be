package com.jalrevo.module.api.balance

import android.content.Context
import android.os.Bundle
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.module.api.balance.param.TransferSubmitParam

/**
 * Its requestApproveTransfer adds recordId and otp to IBalanceService's version and reuses
 * IBalanceService.IBalanceCallback. otp defaults to null.
 */
interface ITransferService : BalancePath {

    fun startTransfer(context: Context?)

    /**
     * 跳转Transfer Preview页
     *
     * @param context
     * @param transferSubmitParam -- 转账参数类
     * @param type -- 转账类型
     * @param amount -- 转账金额
     * @param payeeAccountNo -- 收款帐号
     * @param payeeAccountName -- 收款人名称
     * @param bankCode -- 收款银行code
     * @param bankName -- 收款银行名称
     * @param bankLogo - 收款银行logo
     * @param checkAdmin - 跳转是否需要校验管理
     * @param avatar -- 头像
     */
    fun startTransferPreview(
        context: Context?,
        transferSubmitParam: TransferSubmitParam? = null,
        type: Int? = null,
        amount: String? = null,
        payeeAccountNo: String? = null,
        payeeAccountName: String? = null,
        bankCode: String? = null,
        bankName: String? = null,
        bankLogo: String? = null,
        checkAdmin: Boolean = false,
        avatar: String? = null
    )

    fun startTransferHistory(context: Context?)
    /**
     * When omitted, payOrderId arrives as null but recordId arrives as an empty string, so the two
     * defaults differ.
     */
    fun startTransferDetail(
        context: Context?, payId: String?, payOrderId: String? = null,
        recordId: String? = ""
    )

    /**
     * Every argument after context defaults to null.
     */
    fun startTransferResult(context: Context?,payId: String?=null,payOrderId: String?=null,type: Int?=null)

    /**
     * fromOpenMMO defaults to false and params defaults to null.
     */
    fun startInterbankTransfer(context: Context?,fromOpenMMO: Boolean =false, params: Bundle? = null)
    fun startInterbankTransferDetail(context: Context?, bundle: Bundle?)

    fun startToBTransferDetail(context: Context?, payId: String?)

    /**
     * 申请转账
     * @param owner 上下文
     * @param orderNo 订单号
     * @param recordId  审批号
     * @param approveStatus  审批状态
     * @param pin  PIN码
     * @param remark 申请注释
     * @param otp   短信验证码
     * @param callback 申请回调
     */
    fun requestApproveTransfer(
        owner: LiveActivity<out BaseViewModel>?,
        orderNo: String?,
        recordId: String?,
        approveStatus: String?,
        pin: String?,
        remark: String?,
        otp: String? = null,
        callback: IBalanceService.IBalanceCallback
    )
}
