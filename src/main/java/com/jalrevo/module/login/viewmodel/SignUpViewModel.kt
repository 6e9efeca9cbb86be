/*
 * Drives sign-up and the business-registration steps that follow it. signUp sends the form through
 * a callback-based HTTP call. On success it stores the token, updates the user, merchant and push
 * services, then opens either the business-opening screen or the main screen before finishing. The
 * other methods are suspend wrappers that each obtain LoginApi from ApiProvider and run one
 * request inside requestState, so callers get a ResultState back. Of these, only getBalance reads
 * shared state, taking the merchant's businessId from the merchant service.
 */
package com.jalrevo.module.login.viewmodel

import callback.HttpCallback
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import appcontext.AppContextHolder
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.login.ILoginService
import com.jalrevo.module.api.main.IMainService
import com.jalrevo.module.api.push.IPushService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.api.user.model.UserModel
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.model.BusinessSelectItemModel
import com.jalrevo.module.login.param.SaveBusinessParam
import com.jalrevo.module.login.param.SignUpParam
import app.util.AppUtils2
import app.log.LogHelper
import io.reactivex.disposables.Disposable
import phone.PhoneFormatter
import service.ServiceLocator
import com.growingio.android.sdk.track.GrowingTracker
import ads.AdService
import device.DeviceIdUtils
import java.util.HashMap

class SignUpViewModel(application: Application): BaseViewModel(application) {

    /**
     * 注册
     */
    fun signUp(mobile: String?, otp: String?, passWord: String?, first: String?,
               last: String?) {
        // The dialog opened here is closed separately in onError and in onSuccess, so each
        // callback must keep its hideProgressDialog call.
        showProgressDialog()

        val signUpParam = SignUpParam().apply {
            // The phone number is normalised by PhoneFormatter, and the password is RSA-encrypted
            // by AppUtils2 before it goes into the param.
            account = PhoneFormatter.format(mobile)
            this.otp = otp
            this.firstName = first
            this.lastName = last
            password = AppUtils2.rsaEncrypt(passWord)
            // Fixes registration to the phone-number type to match the account built above.
            registerType = "PHONE_NUMBER"
        }
        ApiProvider.Holder.INSTANCE.create(LoginApi::class.java).signUp(signUpParam)
            .subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<UserModel>>() {
                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onError(e: ServerException) {
                    super.onError(e)
                    hideProgressDialog()

                    showToast(e.message)
                }

                override fun onSuccess(entry: CommonEntry<UserModel>) {
                    super.onSuccess(entry)
                    "sp_token".serialize(entry.entry?.token)
                    ServiceLocator.getService(IUserService::class.java).setUser(entry.entry)
                    // setMerchantId runs before syncMerchant, so the sync starts after the new
                    // merchant id is in place.
                    ServiceLocator.getService(IMerchantService::class.java).apply {
                        setMerchantId(entry.entry?.merchantId)
                        syncMerchant()
                    }
                    ServiceLocator.getService(IPushService::class.java).bindUser(null)

                    hideProgressDialog()

                    entry.entry?.let {
                        // The ad SDK is set up only when the response carries an entry, and is
                        // keyed by the user id as text.
                        ServiceLocator.getService(AdService::class.java)?.initAdSdk(AppContextHolder.application, it.userId.toString())
                    }

                    // Reads the merchant model straight after syncMerchant, and its businessLevel
                    // picks where to go next.
                    val merchantModel = (ServiceLocator.getService(IMerchantService::class.java) as IMerchantService).getMerchantModel()
                    LogHelper.debug("TAG", "merchantModel?.businessLevel = ${merchantModel?.businessLevel}")
                    var businessLevel = merchantModel?.businessLevel
                    // With a businessLevel of null or 0, the business-opening flow starts with
                    // param_open_mmo_from_sign_up set to true. Any other value, for example 1,
                    // opens the main screen with CLEAR_TASK or NEW_TASK, which clears the existing
                    // back stack.
                    if (businessLevel == null || businessLevel == 0) {

                        var bundle = Bundle();
                        // The referrer node is added only when the owner is an Activity, while the
                        // casts to Context below assume the owner is a Context.
                        if (lifecycleOwner is Activity) {
                            Tracker.putReferrerTrackNode(bundle, lifecycleOwner as Activity);
                        }
                        ServiceLocator.getService(ILoginService::class.java)?.apply {
                            bundle.putBoolean("param_open_mmo_from_sign_up", true);
                            startOpenMMO(lifecycleOwner as Context, bundle)
                        }
                    } else {
                        ServiceLocator.getService(IMainService::class.java).startMain(lifecycleOwner as Context, Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    val params: MutableMap<String, String?> = HashMap()
                    // Kotlin's toString on a null userId yields the text "null", so a missing id
                    // is sent as "null" rather than left out.
                    params["businessUserId"] = entry.entry?.userId.toString() + ""
                    params["businessMerchantId"] = entry.entry?.merchantId
                    // The device id is read only when GrowingTracker is initialised; otherwise the
                    // literal UNKNOWN is sent.
                    params["businessDeviceId"] = if (GrowingTracker.get().isInitialized) DeviceIdUtils.deviceId(AppContextHolder.context) else "UNKNOWN"
                    GrowingTracker.get().setLoginUserAttributes(params)
                    val tracker = GrowingTracker.get()
                    // The elvis to null changes nothing, so a missing id again becomes the text
                    // "null".
                    val userId = (entry.entry?.userId ?: null).toString()
                    // hand the user id to the GrowingIO tracker once it is initialized
                    if (tracker.isInitialized) {
                        tracker.setLoginUserId(userId)
                    }

                    // Closes this screen after the next screen has been started.
                    finish()
                }
            })
    }
    /**
     * 将注册的主体信息保存起来
     */
    suspend fun saveBusiness(param: SaveBusinessParam): ResultState<BooleanModel> {
        // requestState runs the API call and wraps its outcome in a ResultState for the caller.
        return requestState {
            ApiProvider.Holder.INSTANCE.create(LoginApi::class.java)
                .saveRegisterBusiness(param)
        }
    }

    /**
     * 获取省列表
     */
    suspend fun findStateList(): ResultState<ArrayList<BusinessSelectItemModel>>? {
        return requestState {
            ApiProvider.Holder.INSTANCE.create(LoginApi::class.java).findStateList()
        }
    }

    /**
     * 获取城市列表
     */
    suspend fun findAreaListByStateCode(code: String = ""): ResultState<ArrayList<BusinessSelectItemModel>>? {
        // The code is meant to be a state code taken from the findStateList results.
        return requestState {
            ApiProvider.Holder.INSTANCE.create(LoginApi::class.java)
                .findAreaListByStateCode(code)
        }
    }

    /**
     * 获取行业列表
     */
    suspend fun findIndustryList(): ResultState<ArrayList<BusinessSelectItemModel>>? {
        return requestState {
            ApiProvider.Holder.INSTANCE.create(LoginApi::class.java).findIndustryList()
        }
    }

    /**
     * 获取种类列表
     */
    suspend fun findBusinessCategoryListByIndustryCode(code: String = ""): ResultState<ArrayList<BusinessSelectItemModel>>? {
        // The code is meant to be an industry code taken from the findIndustryList results.
        return requestState {
            ApiProvider.Holder.INSTANCE.create(LoginApi::class.java)
                .findBusinessCategoryListByIndustryCode(code)
        }
    }

    /**
     * 查询余额
     */
    suspend fun getBalance(): ResultState<BalanceQueryModel> {

        val param = SubmitWithdrawParam()

        // The merchantId comes from the cached merchant model's businessId and stays null when the
        // service or model is absent.
        param.merchantId = ServiceLocator
            .getService(IMerchantService::class.java)?.getMerchantModel()?.businessId

        return requestState {
            ApiProvider.Holder.INSTANCE.create(LoginApi::class.java)
                .queryBalance(param)
        }
    }

    /**
     * 开通一级余额账户
     */
    suspend fun openLevelOneBalanceAccount(param: SaveBusinessParam): ResultState<BooleanModel>? {
        // Sends the same SaveBusinessParam type that saveBusiness uses, to a different endpoint.
        return requestState {
            ApiProvider.Holder.INSTANCE.create(LoginApi::class.java)
                .openLevelOneBalanceAccount(param)
        }
    }

}
