/*
 * Runs a recharge from one of three entry points (saved account, bank account, bank card), each
 * building a RechargeParam and passing it to checkAndRecharge. Bank-account recharges (cardType 2)
 * first have the account checked by the server; then checkPinAndRecharge collects the PIN,
 * encrypts it into the param and enqueues BalanceApi.recharge. handleVerify turns the returned
 * RechargeEntry into a verification route, a fresh status query through queryPayStatus, or the
 * result screen. It reports 0 (result screen opened), 1 (error) or 2 (verification screen opened)
 * to the callback. The owner is cast to Context, LifecycleOwner and XActivity along the way, so it
 * must be an XActivity.
 */
package com.jalrevo.module.balance.service

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import app.util.AppUtils2
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.balance.IRechargeService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.balance.api.BalanceApi
import com.jalrevo.module.balance.entry.RechargeEntry
import com.jalrevo.module.balance.param.CheckBankAccountParam
import com.jalrevo.module.balance.param.QueryPayStatusParam
import com.jalrevo.module.balance.param.RechargeParam
import com.jalrevo.module.base.entry.BooleanModel

import callback.HttpCallback
import io.reactivex.disposables.Disposable

import service.ServiceLocator

@Service(function = [IRechargeService::class])
class RechargeService : IRechargeService {

    companion object {
        /**
         * Verification methods reported by the server, as listed in handleVerify's comment.
         */
        const val METHOD_BIR = 3
        const val METHOD_PIN = 1
        const val METHOD_OTP = 2
        const val METHOD_PHONE = 4
        const val METHOD_URL = 5
        const val METHOD_CVV = 9
        const val METHOD_RISK_OTP = 8
        const val METHOD_BANK_ACCOUNT_OTP = 10

        //--------------------------------charge_ result_status
        const val METHOD_OTHER = 99
        /**
         * Result status codes; these numbers differ from PayService's STATUS_* constants (success
         * is 1 here, 2 there), so the two sets cannot be mixed.
         */
        const val STATUS_PAY_SUCCESS = 1
        const val STATUS_PAY_FAIL = 2//failed
        const val STATUS_PAY_PENDING = 3//pending

        /**
         * Only this status sends handleVerify into the verifyMethod switch; every other value,
         * including 4, which has no constant here, goes to the result screen.
         */
        const val STATUS_PAY_VERIFY = 5//verifying
    }

    /***
     * 银行账户(cardType 为 2)先校验账户，成功后再校验PIN码并充值；其它方式直接校验PIN码并充值
     * @param owner
     * @param param
     * @param callback
     */
    private fun checkAndRecharge(owner: LifecycleOwner, param: RechargeParam,
                                 callback: (IRechargeService.IRechargeCallback)?) {
        // Only cardType exactly 2 takes the account-check path; rechargeByAccountId never sets
        // cardType and rechargeByBankCard sets 1, so both go straight to the PIN step.
        if (param.cardType != null && param.cardType == 2) {
            (owner as XActivity<*, *>).showProgressDialog()
            // cardNumber and bankCode are asserted non-null with !!; rechargeByBankAccount sets
            // both before cardType 2, but a param with cardType 2 and either field missing throws
            // NullPointerException here.
            ApiProvider.Holder.instance.create(BalanceApi::class.java)
                    .checkBankAccount(CheckBankAccountParam(param.cardNumber!!, param.bankCode!!))
                    .enqueue(owner, object : HttpCallback<CommonEntry<BooleanModel>>() {
                        override fun onError(e: ServerException?) {
                            super.onError(e)
                            owner.hideProgressDialog()
                            owner.showErrorToast(e?.message)
                            // A failed account check ends the flow with result 1 and no PIN
                            // prompt.
                            callback?.onResult(1)
                        }

                        // The BooleanModel in the response is not inspected, so any successful
                        // response moves on to the PIN step.
                        override fun onSuccess(t: CommonEntry<BooleanModel>?) {
                            super.onSuccess(t)
                            owner.hideProgressDialog()
                            checkPinAndRecharge(owner, param, callback)
                        }

                        override fun onSubscribe(d: Disposable) {}
                    })
        } else {
            checkPinAndRecharge(owner, param, callback)
        }
    }

    private fun checkPinAndRecharge(owner: LifecycleOwner, param: RechargeParam,
                                    callback: (IRechargeService.IRechargeCallback)?) {
        ServiceLocator.getService(IMerchantService::class.java).checkAndSetPinAndValid(owner as Context,
                object : IMerchantService.IPinCallback {
                    override fun onResult(status: Boolean, pin: String) {
                        // On a failed or empty PIN nothing is sent, no dialog is shown and the
                        // callback is not invoked.
                        if (status && pin.isNotEmpty()) {
                            (owner as XActivity<*, *>).showProgressDialog()
                            param.pin = AppUtils2.rsaEncrypt(pin)
                            ApiProvider.Holder.instance.create(BalanceApi::class.java)
                                    .recharge(param)
                                    .enqueue(owner, object : HttpCallback<CommonEntry<RechargeEntry>>() {
                                        override fun onError(e: ServerException?) {
                                            super.onError(e)
                                            owner.hideProgressDialog()
                                            owner.showErrorToast(e?.message)
                                            callback?.onResult(1)
                                        }

                                        override fun onSuccess(t: CommonEntry<RechargeEntry>) {
                                            super.onSuccess(t)
                                            // The progress dialog opened above is not hidden here;
                                            // handleVerify hides it in each of its branches except
                                            // METHOD_OTHER, which hands the entry on to
                                            // queryPayStatus. A null entry gets no further
                                            // handling.
                                            t.entry?.let { handleVerify(owner, it, callback) }
                                        }

                                        override fun onSubscribe(d: Disposable) {}
                                    })
                        }
                    }
                })
    }

    /**
     *  VERIFY_METHOD
     * REQUIRE_INPUT_PIN = 1,
     * REQUIRE_INPUT_OTP = 2,
     * REQUIRE_INPUT_BIRTHDAY = 3,
     * REQUIRE_INPUT_PHONE = 4,
     * REQUIRE_WEBVIEW_VERIFY = 5,
     * REQUIRE_INPUT_CVV = 9,
     * REQUIRE_RISK_OTP = 8,
     * REQUIRE_BANK_ACCOUNT_OTP = 10,
     * OTHER = 99,
     * @param context
     * @param data
     */
    fun handleVerify(context: Context, data: RechargeEntry,
                     callback: (IRechargeService.IRechargeCallback)? = null,
                     onFinish: (() -> Unit)? = null) {
        // A null payStatus becomes -1, which matches no status and so goes to the result screen
        // with key_result_sts -1. For example, payStatus 5 with verifyMethod 8 takes the OTP
        // branch and navigates to /verify/opt with key_verify_type 8.
        if (STATUS_PAY_VERIFY == (data.payStatus ?: -1)) {//VERIFY
            val bundle = Bundle()
            bundle.putParcelable("key_entry", data)
            // Each verification branch hides the dialog, passes the whole RechargeEntry under
            // key_entry, reports 2 and then runs onFinish; a null verifyMethod matches no branch
            // and lands in else.
            when (data.verifyMethod) {
                METHOD_RISK_OTP, METHOD_OTP, METHOD_BANK_ACCOUNT_OTP -> {//otp
                    (context as XActivity<*, *>).hideProgressDialog()
                    // verifyMethod was just matched against one of three non-null constants; the
                    // OTP screen tells those three kinds apart only by key_verify_type.
                    bundle.putInt("key_verify_type", data.verifyMethod!!)
                    ServiceLocator.navigate(context, "/verify/opt", bundle)
                    callback?.onResult(2)
                    onFinish?.invoke()
                }
                METHOD_PIN -> {
                    (context as XActivity<*, *>).hideProgressDialog()
                    ServiceLocator.navigate(context, "/verify/pin", bundle)
                    callback?.onResult(2)
                    onFinish?.invoke()
                }
                METHOD_BIR -> {
                    (context as XActivity<*, *>).hideProgressDialog()
                    ServiceLocator.navigate(context, "/verify/birthday", bundle)
                    callback?.onResult(2)
                    onFinish?.invoke()
                }
                METHOD_PHONE -> {
                    (context as XActivity<*, *>).hideProgressDialog()
                    ServiceLocator.navigate(context, "/verify/phone", bundle)
                    callback?.onResult(2)
                    onFinish?.invoke()
                }
                METHOD_URL -> {
                    // Clearing drops the parcelable entry, so key_entry is reused to carry the
                    // payOrderId string next to url.
                    bundle.clear()
                    (context as XActivity<*, *>).hideProgressDialog()
                    bundle.putString("url", data.url)
                    bundle.putString("key_entry", data.payOrderId)
                    ServiceLocator.navigate(context, "/verify/web", bundle)
                    callback?.onResult(2)
                    onFinish?.invoke()
                }

                METHOD_CVV -> {
                    (context as XActivity<*, *>).hideProgressDialog()
                    ServiceLocator.navigate(context, "/verify/cvv", bundle)
                    callback?.onResult(2)
                    onFinish?.invoke()
                }
                // The order is queried again and the reply fed back into handleVerify, so this
                // repeats for as long as the server answers status 5 with method 99. With a null
                // payOrderId neither callback nor onFinish is called.
                METHOD_OTHER -> {
                    data.payOrderId?.let {
                        queryPayStatus(context, it, callback, onFinish)
                    }
                }
                else -> {
                    (context as XActivity<*, *>).hideProgressDialog()
                    (context as XActivity<*, *>).showErrorToast("Unknown error")
                    // Any verifyMethod without a branch, null included, ends the flow as an error
                    // with result 1.
                    callback?.onResult(1)
                    onFinish?.invoke()
                }
            }
        } else {
            (context as XActivity<*, *>).hideProgressDialog()
            // Any status other than 5 (1, 2, 3 or a missing one) is final: the result screen gets
            // type 1 and the raw status, and the callback receives 0 whatever that status was.
            val bundle = Bundle()
            bundle.putInt("key_result_type", 1)
            bundle.putInt("key_result_sts", data.payStatus ?: -1)
            ServiceLocator.navigate(context, "/trans/result", bundle)
            callback?.onResult(0)
            onFinish?.invoke()
        }

    }

    /**
     * 查询订单状态
     */
    fun queryPayStatus(context: Context, payOrderId: String,
                       callback: (IRechargeService.IRechargeCallback)? = null,
                       onFinish: (() -> Unit)? = null) {
        // The context must be an XActivity, since it is cast to LifecycleOwner for enqueue and to
        // XActivity on error; no dialog is opened here, only the one already showing is hidden.
        ApiProvider.Holder.instance.create(BalanceApi::class.java)
                .queryPayStatus(QueryPayStatusParam(payOrderId, true))
                .enqueue(context as LifecycleOwner, object : HttpCallback<CommonEntry<RechargeEntry>>() {
                    override fun onError(e: ServerException?) {
                        super.onError(e)
                        (context as XActivity<*, *>).hideProgressDialog()
                        (context as XActivity<*, *>).showErrorToast(e?.message)
                        // On error the callback gets 1 but onFinish is not run, unlike every exit
                        // through handleVerify that ends the flow.
                        callback?.onResult(1)
                    }

                    override fun onSuccess(t: CommonEntry<RechargeEntry>) {
                        super.onSuccess(t)
                        t.entry?.let { handleVerify(context, it, callback, onFinish) }
                    }

                    override fun onSubscribe(d: Disposable) {}
                })

    }

    override fun rechargeByAccountId(owner: LifecycleOwner, totalAmount: Long, accountId: Long,
                                     callback: IRechargeService.IRechargeCallback?) {
        // Only bindAccountId is added; cardType is left unset here, so checkAndRecharge goes
        // straight to the PIN step.
        val param = RechargeParam(totalAmount)
        param.bindAccountId = accountId
        checkAndRecharge(owner, param, callback)
    }

    override fun rechargeByBankAccount(owner: LifecycleOwner, totalAmount: Long, bankName: String,
                                       bankCode: String, cardNumber: String,
                                       callback: IRechargeService.IRechargeCallback?) {
        val param = RechargeParam(totalAmount)
        param.bankName = bankName
        param.bankCode = bankCode
        param.cardNumber = cardNumber
        // cardType 2 marks a bank account, which makes checkAndRecharge have the server check
        // cardNumber and bankCode before the PIN is asked for.
        param.cardType = 2
        checkAndRecharge(owner, param, callback)
    }

    override fun rechargeByBankCard(owner: LifecycleOwner, totalAmount: Long,
                                    bankName: String, bankCode: String, cardNumber: String,
                                    cardExpiryMon: String, cardExpiryYear: String,
                                    cardCvv: String, callback: IRechargeService.IRechargeCallback?) {
        val param = RechargeParam(totalAmount)
        param.bankName = bankName
        param.bankCode = bankCode
        param.cardNumber = cardNumber
        param.cardExpiryMon = cardExpiryMon
        param.cardExpiryYear = cardExpiryYear
        param.cardCvv = cardCvv
        // cardType 1 skips the account check; expiry and CVV go to the server only inside the
        // recharge request.
        param.cardType = 1
        checkAndRecharge(owner, param, callback)
    }

}
