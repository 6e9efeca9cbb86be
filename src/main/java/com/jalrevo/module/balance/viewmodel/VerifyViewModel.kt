/*
 * Sends a verification code for a pay order and passes the verified result to RechargeService,
 * which handles the next step and is given finish() to close the screen. Unlike the suspend
 * methods in the other view models, this call returns nothing. It shows the progress dialog itself
 * and reports errors only through a toast.
 */
package com.jalrevo.module.balance.viewmodel

import callback.HttpCallback
import android.app.Application
import android.content.Context
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.balance.api.VerifyApi
import com.jalrevo.module.balance.entry.RechargeEntry
import com.jalrevo.module.balance.param.VerifyParam
import com.jalrevo.module.balance.service.RechargeService
import io.reactivex.disposables.Disposable

/**
 * 验证
 */
class VerifyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * verifyMethod and verifyCode go into the VerifyParam constructor, while payOrderId is set on
     * the built object afterwards.
     */
    fun verify(verifyMethod: Int, verifyCode: String, payOrderId: String) {
        showProgressDialog()
        ApiProvider.Holder.instance.create(VerifyApi::class.java)
                .verify(VerifyParam(verifyMethod, verifyCode).apply {
                    this.payOrderId = payOrderId
                })
                .subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<RechargeEntry>>() {
                    // The cast of lifecycleOwner to Context throws if the owner is not a Context,
                    // so this view model must be bound to a screen before verify runs.
                    override fun onSuccess(t: CommonEntry<RechargeEntry>) {
                        super.onSuccess(t)
                        // A null entry only hides the progress dialog: no verify handling, no
                        // finish and no error toast. handleVerify hides it for an entry.
                        t.entry?.let {
                            // The lifecycle owner is the hosting screen, used as the Context
                            RechargeService().handleVerify(lifecycleOwner as Context, it) { finish() }
                        } ?: hideProgressDialog()
                    }

                    // Here e is nullable, unlike in the other callbacks, so the message is read
                    // null-safely.
                    override fun onError(e: ServerException?) {
                        super.onError(e)
                        hideProgressDialog()
                        showErrorToast(e?.message)
                    }

                    override fun onSubscribe(handle: Disposable) {

                    }
                })
    }
}
