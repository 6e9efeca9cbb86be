/*
 * Declares the contract for storing, fetching and syncing the current merchant model, and for
 * making sure a PIN is set before an action runs. Remote fetches report back in one of three ways:
 * through IMerchantCallback, through an Await wrapper around the response entry, or through an
 * optional action lambda. PIN checks report through IPinCallback or through an action that
 * receives the PIN string.
 */
package com.jalrevo.module.api.user

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.module.api.user.model.MerchantModel

interface IMerchantService : MerchantModelGetter {

    interface IMerchantCallback {
        fun onSuccess(model: MerchantModel)
        fun onFail(errorMsg: String)
    }

    fun setMerchantModel(model: MerchantModel)

    /**
     * This overrides the MerchantModelGetter member and returns a nullable model, so callers must
     * handle the case where no merchant is set.
     */
    override fun getMerchantModel(): MerchantModel?

    fun getMerchantModelFromRemote(context: Context, callback: IMerchantCallback?)

    suspend fun getMerchantModelFromRemoteAwait(owner: LiveActivity<out BaseViewModel>): Await<CommonEntry<MerchantModel>>

    /**
     * deprecated
     */
    @Deprecated(message = "this function is deprecated!", replaceWith = ReplaceWith(""), level = DeprecationLevel.WARNING)
    fun getMerchantIdByUserId(owner: LifecycleOwner, userId: Long, callback: IMerchantCallback?)

    fun setMerchantStatus(status: Int)

    /**
     * The action defaults to null, so a caller can request the merchant without giving a
     * follow-up.
     */
    suspend fun requestMerchantSuspend(owner: LiveActivity<out BaseViewModel>, action: ((MerchantModel?) -> Unit)? = null)

    /**
     * sync merchant data
     */
    @SuppressLint("CheckResult")
    fun syncMerchant()

    fun setMerchantId(merchantId: String?)


    fun checkAndSetPinAndValid(context: Context, callback: IPinCallback?)

    interface IPinCallback {
        fun onResult(status: Boolean, pin: String)
    }

    fun checkAndSetPinAndInvoke(owner: LifecycleOwner?, action: ((String) -> Unit)? = null)

    fun checkAndSetPin(context: Context, callback: IPinCallback?)
}
