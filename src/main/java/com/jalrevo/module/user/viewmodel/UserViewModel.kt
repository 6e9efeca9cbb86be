/*
 * Runs two verification requests, BVN validation and PIN OTP validation, as suspend functions over
 * callback-based UserApi calls. Each fills a PinParam, subscribes with lifecycleOwner, and resumes
 * through resumeWhenActive with either the server entry or a new CommonEntry that holds the error
 * message. Both error paths hide the progress dialog and show an error toast, so callers get a
 * result rather than an exception. validateBvn reads the merchant id from the default MMKV store
 * under "sp_merchant", while validateOtp takes it from its caller.
 */
package com.jalrevo.module.user.viewmodel

import callback.HttpCallback

import android.app.Application

import com.jalrevo.lib.base.extension.resumeWhenActive
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.user.api.UserApi
import com.jalrevo.module.user.param.PinParam
import com.tencent.mmkv.MMKV

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.suspendCancellableCoroutine

class UserViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Unlike validateOtp, this method does not call showProgressDialog before sending, yet both of
     * its callbacks call hideProgressDialog.
     */
    suspend fun validateBvn(
        bvn: String, scene: Int?,
        otp: String
    ): CommonEntry<BooleanModel>? = suspendCancellableCoroutine { cont ->
        val param = PinParam().apply {
            // The merchant is deserialized from the cached "sp_merchant" entry. When its
            // businessId is null, merchantId is not assigned here.
            val merchant =
                MMKV.defaultMMKV().deserialize("sp_merchant", MerchantModel::class.java)
            merchant.businessId?.let {
                merchantId = it
            }
            this.bvn = bvn
            // scene must be non-null. The !! throws NullPointerException inside the coroutine
            // block, before any request is sent.
            this.scene = scene!!
            this.otp = otp
        }
        ApiProvider.instance.create(UserApi::class.java)
            .validateBvn(param)
            .subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<BooleanModel>>() {
                override fun onSubscribe(d: Disposable) {

                }

                // The dialog is hidden and the toast shown before resuming, so the UI is updated
                // by the time the caller continues with the message-only entry.
                override fun onError(e: ServerException) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast(e.message)
                    val entry = CommonEntry<BooleanModel>().apply {
                        message = e.message
                    }
                    cont.resumeWhenActive(entry)
                }

                override fun onSuccess(entry: CommonEntry<BooleanModel>?) {
                    super.onSuccess(entry)
                    hideProgressDialog()
                    cont.resumeWhenActive(entry)
                }
            })
    }

    /**
     * Shows the progress dialog before sending. merchantId is used exactly as passed, including
     * null, and scene has the same non-null requirement as in validateBvn.
     */
    suspend fun validateOtp(
        scene: Int?, otp: String?, merchantId: String?
    ): CommonEntry<BooleanModel>? = suspendCancellableCoroutine { cont ->
        showProgressDialog()
        val param = PinParam().apply {
            this.merchantId = merchantId
            this.scene = scene!!
            this.otp = otp
        }
        ApiProvider.instance.create(UserApi::class.java)
            .validatePinOtp(param)
            .subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<BooleanModel>>() {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: ServerException) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast(e.message)
                    val entry = CommonEntry<BooleanModel>().apply {
                        message = e.message
                    }
                    cont.resumeWhenActive(entry)
                }

                override fun onSuccess(entry: CommonEntry<BooleanModel>?) {
                    // Here the dialog is hidden before the base onSuccess runs, which is the
                    // reverse of the other handlers. Either way it is gone before the coroutine
                    // resumes.
                    hideProgressDialog()
                    super.onSuccess(entry)
                    cont.resumeWhenActive(entry)
                }
            })
    }
}
