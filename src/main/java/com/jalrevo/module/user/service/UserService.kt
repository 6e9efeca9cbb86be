/*
 * Implements IUserService as a DRouter service, keeping the user cached locally and fetching it
 * from UserApi through ApiProvider. Callback-style requests are observed against a LifecycleOwner
 * and report through HttpCallback, while PIN validation runs as a suspend call through
 * launchNetAndCollect. A remote fetch writes the user to the local cache before notifying the
 * caller. Sign-out clears both the user and merchant keys.
 */
package com.jalrevo.module.user.service

import callback.HttpCallback
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.http.launchNetAndCollect
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.remove
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.api.user.model.UserModel
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.user.api.UserApi
import com.jalrevo.module.user.param.PinParam
import com.tencent.mmkv.MMKV
import app.util.AppUtils2
import io.reactivex.disposables.Disposable
import service.ServiceLocator

/**
 * User data service managed as local user and remote user.
 */
@Service(function = [IUserService::class])
class UserService : IUserService {

    /**
     * Storage keys for the user and merchant records, shared by the read, write and removal paths
     * below.
     */
    companion object {

        private const val USER_KEY = "sp_user"

        private const val MERCHANT_KEY = "sp_merchant"
    }

    //////////// user maintenance ////////////

    override fun getUserFromLocal(): UserModel {
        // Falls back to an empty UserModel when nothing can be deserialized, so callers get a
        // non-null object.
        return USER_KEY.deserialize<UserModel>() ?: UserModel()
    }

    override fun getUserFromRemote(owner: LifecycleOwner, callback: IUserService.IUserCallback?) {
        ApiProvider.Holder.create(UserApi::class.java).getUserInfo()
            .observe(owner, object : HttpCallback<CommonEntry<UserModel>>() {
                override fun onSubscribe(disposable: Disposable?) {
                }

                override fun onSuccess(userModelCommonEntry: CommonEntry<UserModel>) {
                    super.onSuccess(userModelCommonEntry)
                    // Stores the fetched user before calling back, so a getUserFromLocal inside
                    // the callback already sees the new data.
                    setUser(userModelCommonEntry.entry)
                    callback?.onSuccess(userModelCommonEntry.entry)
                }

                override fun onError(e: ServerException) {
                    super.onError(e)
                    // Only the exception message reaches the caller.
                    callback?.onFail(e.message)
                }
            })
    }

    override fun removeUser() {
        // The merchant record is removed too, so a later PIN validation sends no merchantId.
        USER_KEY.remove()
        MERCHANT_KEY.remove()
    }

    override fun requestValidatePinSuspend(
        owner: LiveActivity<out BaseViewModel>,
        pin: String,
        action: ((Boolean?, ServerException?) -> Unit)?
    ) {
        val pinParam = PinParam()
        // The merchant is read from the default MMKV instance, and merchantId is set only when a
        // businessId is stored.
        val businessId = deserialize(MMKV.defaultMMKV(), MERCHANT_KEY, MerchantModel::class.java).businessId
        if (businessId != null) {
            pinParam.merchantId = businessId
        }
        // The scene is fixed here, whereas setOtp takes it from its caller.
        pinParam.scene = 1
        // the pin is never sent as entered
        pinParam.pin = AppUtils2.rsaEncrypt(pin)
        owner.launchNetAndCollect({
            ApiProvider.Holder.create(UserApi::class.java).requestValidatePinSuspend(pinParam)
        }) {
            // The caller receives null when the response or its entry is missing, and the server's
            // isResult otherwise.
            onSuccess = { action?.invoke(it?.entry?.isResult, null) }
            // A failure is reported as false together with the exception.
            onError = { action?.invoke(false, it) }
        }
    }

    override fun setOtp(
        owner: LifecycleOwner,
        merchantId: String?,
        scene: Int,
        callback: IUserService.IPinOtpCallback?
    ) {
        val param = PinParam()
        // A null merchantId is passed through unchanged.
        param.merchantId = merchantId
        param.scene = scene
        ApiProvider.Holder.create(UserApi::class.java).setPinOtp(param)
            .observe(owner, object : HttpCallback<CommonEntry<BooleanModel>>() {
                override fun onError(e: ServerException) {
                    super.onError(e)
                    callback?.onResult(false, e.message)
                }

                override fun onSuccess(booleanModelCommonEntry: CommonEntry<BooleanModel>) {
                    super.onSuccess(booleanModelCommonEntry)
                    // A delivered response can still report false through isSuccess, along with
                    // the server's message.
                    callback?.onResult(booleanModelCommonEntry.isSuccess, booleanModelCommonEntry.message)
                }

                override fun onSubscribe(disposable: Disposable?) {
                }
            })
    }

    override fun setUser(user: UserModel?) {
        // Serializes whatever is given, including null.
        USER_KEY.serialize(user)
    }

    override fun startSetting(context: Context?) {
        // Opens the settings screen by its route.
        ServiceLocator.open(context, "/setting")
    }

    override fun startUser(context: Context?) {
        // Opens the user profile screen by its route.
        ServiceLocator.open(context, "/user/profile")
    }

    // does not change the stored user
    override fun setUserFromLocal(value: UserModel) {
    }

}
