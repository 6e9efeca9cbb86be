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
import com.jalrevo.module.api.balance.IPayService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.balance.api.BalanceApi
import com.jalrevo.module.balance.entry.PayPosEntry
import com.jalrevo.module.balance.param.PayPosParam

import callback.HttpCallback
import io.reactivex.disposables.Disposable

import service.ServiceLocator

/**
 * Router-registered IPayService implementation. Its status numbers differ from RechargeService's:
 * pending is 1 here and 3 there, so the two sets must not be mixed.
 */
@Service(function = [IPayService::class])
class PayService : IPayService {

    companion object {
        const val STATUS_PAY_PENDING = 1
        const val STATUS_PAY_SUCCESS = 2
        const val STATUS_PAY_FAIL = 3
        const val STATUS_PAY_CLOSED = 4
    }

    /**
     * The owner must be both a Context and an XActivity, or the casts throw. The PIN is
     * RSA-encrypted into the param before the request is built.
     */
    private fun checkAndPay(owner: LifecycleOwner, param: PayPosParam,
                            callback: (IPayService.IPayCallback)?) {
        ServiceLocator.getService(IMerchantService::class.java).checkAndSetPinAndValid(owner as Context,
                object : IMerchantService.IPinCallback {
                    override fun onResult(status: Boolean, pin: String) {
                        // A cancelled or empty PIN ends the flow here. No request is sent and the
                        // callback is not invoked.
                        if (status && pin.isNotEmpty()) {
                            (owner as XActivity).showProgressDialog()
                            param.pin = AppUtils2.rsaEncrypt(pin)
                            ApiProvider.Holder.instance.create(BalanceApi::class.java)
                                    .payPOS(param)
                                    .enqueue(owner, object : HttpCallback<CommonEntry<PayPosEntry>>() {
                                        override fun onError(e: ServerException?) {
                                            super.onError(e)
                                            owner.hideProgressDialog()
                                            owner.showErrorToast(e?.message)
                                        }

                                        override fun onSuccess(t: CommonEntry<PayPosEntry>) {
                                            super.onSuccess(t)
                                            owner.hideProgressDialog()
                                            val bundle = Bundle()
                                            // Result type 2 pairs with a PayPosEntry under
                                            // key_entry. The recharge flow uses type 1 with a
                                            // status code instead.
                                            bundle.putInt("key_result_type", 2)
                                            bundle.putParcelable("key_entry", t.entry)
                                            ServiceLocator.navigate(owner,
                                                    "/trans/result", bundle)
                                            // The callback runs only on success. orderStatus is
                                            // null when the response carries no entry.
                                            callback?.onResult(t.entry?.orderStatus)
                                        }

                                        override fun onSubscribe(d: Disposable) {}
                                    })
                        }
                    }
                })
    }

    override fun payPOS(owner: LifecycleOwner, itemId: String, orderType: Int,
                        orderAmount: Long, groupNo: String,
                        callback: IPayService.IPayCallback?) {
        val param = PayPosParam(itemId, orderType, orderAmount, groupNo)
        checkAndPay(owner, param, callback)
    }
}
