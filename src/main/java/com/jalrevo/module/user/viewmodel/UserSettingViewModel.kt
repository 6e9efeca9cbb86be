/*
 * Turns two callback-based remind-switch API calls into suspend functions. Each call builds a
 * request param, subscribes to the UserApi observable bound to lifecycleOwner, and resumes the
 * coroutine from the HttpCallback through resumeWhenActive. Failures do not throw: onError resumes
 * with a new CommonEntry that carries only the error message, so callers check the returned entry
 * instead of catching. Only the setter shows and hides a progress dialog and toasts errors.
 */
package com.jalrevo.module.user.viewmodel

import callback.HttpCallback

import android.app.Application

import com.jalrevo.lib.base.extension.resumeWhenActive
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.viewmodel.XViewModel
import com.jalrevo.module.user.api.UserApi
import com.jalrevo.module.user.param.RemindOperateSwitchParam
import com.jalrevo.module.user.param.RemindSwitchParam

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.suspendCancellableCoroutine

class UserSettingViewModel(application: Application) : XViewModel(application) {

    /**
     * Reads the current switch state without any progress dialog or toast. The result is nullable
     * because onSuccess passes the server entry through unchanged.
     */
    suspend fun getRemindSwitch(merchantId: String?): CommonEntry<BooleanModel>? = suspendCancellableCoroutine { cont ->
        val param = RemindSwitchParam()
        param.merchantId = merchantId
        ApiProvider.instance.create(UserApi::class.java).getRemindSwitch(param)
            .subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<BooleanModel>>() {
                // The Disposable is not kept here, so cancelling the coroutine does not by itself
                // end the request; each callback ends the suspension through resumeWhenActive.
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(entry: CommonEntry<BooleanModel>?) {
                    super.onSuccess(entry)
                    cont.resumeWhenActive(entry)
                }

                // Converts the failure into an ordinary result so that this suspend call does not
                // throw from here. Callers can tell a failure apart from a success by the message
                // field set below.
                override fun onError(e: ServerException) {
                    super.onError(e)
                    val entry = CommonEntry<BooleanModel>().apply {
                        message = e.message
                    }
                    cont.resumeWhenActive(entry)
                }
            })
    }

    /**
     * showProgressDialog runs before the request is built. Both callback paths hide it, so the
     * dialog is dismissed whether the call succeeds or fails.
     */
    suspend fun setRemindSwitch(merchantId: String?, switchStatus: Boolean?): CommonEntry<BooleanModel>? = suspendCancellableCoroutine { cont ->
        showProgressDialog()
        val param = RemindOperateSwitchParam().apply {
            this.merchantId = merchantId
            this.switchStatus = switchStatus
        }
        ApiProvider.instance.create(UserApi::class.java).operateRemindSwitch(param)
            .subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<BooleanModel>>() {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(entry: CommonEntry<BooleanModel>?) {
                    super.onSuccess(entry)
                    hideProgressDialog()
                    cont.resumeWhenActive(entry)
                }

                override fun onError(e: ServerException) {
                    super.onError(e)
                    val entry = CommonEntry<BooleanModel>().apply {
                        message = e.message
                    }
                    // Unlike getRemindSwitch, the setter shows the error to the user as a toast
                    // before resuming.
                    showErrorToast(entry.message)
                    hideProgressDialog()
                    cont.resumeWhenActive(entry)
                }

            })
    }
}
