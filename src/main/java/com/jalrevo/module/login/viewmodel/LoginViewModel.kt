/*
 * Performs password login and reports the outcome through two LiveData flags. login builds the
 * request from the formatted mobile number, the RSA-encrypted password, an optional OTP and, if
 * permitted, the device serial. On success it saves the token and mobile number and hands the user
 * to the user, merchant, push, ad and tracking services. It then sets checkRouter. On error it
 * shows the server message and sets showOtpView when the server asks for verification.
 */
package com.jalrevo.module.login.viewmodel

import android.app.Application
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import callback.HttpCallback
import app.util.AppUtils2
import appcontext.AppContextHolder
import device.DeviceModeHelper
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.cache.sp.remove
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.push.IPushService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.api.user.model.UserModel
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.exception.LoginErrorCode
import com.jalrevo.module.login.param.LoginParam
import io.reactivex.disposables.Disposable
import phone.PhoneFormatter
import service.ServiceLocator
import com.growingio.android.sdk.track.GrowingTracker
import ads.AdService
import device.DeviceIdUtils

class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set to true only when the error code equals LoginErrorCode.CODE_LOGIN_TO_VERIFY, so
     * observers can show the OTP input.
     */
    val showOtpView = MutableLiveData<Boolean>()
    /**
     * Set to true at the end of onSuccess, after every stored value and service has been updated.
     * It is never set to false here.
     */
    val checkRouter = MutableLiveData<Boolean>()

    fun login(mobile: String?, pwd: String?, otp: String?) {
        showProgressDialog()
        val param =
            LoginParam()
        param.account = PhoneFormatter.format(mobile)
        param.password = AppUtils2.rsaEncrypt(pwd)
        // A null or empty otp leaves param.otp unset, so a first attempt sends no OTP.
        if (!TextUtils.isEmpty(otp)) {
            param.otp = otp
        }
        if (DeviceModeHelper.isSnAllowed()) {
            param.sn = Build.SERIAL
        }
        ApiProvider.Holder.instance.create(LoginApi::class.java)
            .login(param)
            .subscribe(getLifecycleOwner(), object :
                HttpCallback<CommonEntry<UserModel>>() {
                override fun onSubscribe(disposable: Disposable) {}
                override fun onSuccess(result: CommonEntry<UserModel>) {
                    super.onSuccess(result)
                    // Saves the token and mobile number under these keys and drops any cached
                    // "shop_item" entry, before the user is handed to the services.
                    serialize("sp_token", result.entry?.token)
                    serialize("sp_login_mobile", mobile)
                    remove("shop_item")
                    ServiceLocator.get(IUserService::class.java).setUser(result.entry)
                    // 商户id
                    ServiceLocator.get(IMerchantService::class.java).setMerchantId(result.entry?.merchantId)
                    ServiceLocator.get(IPushService::class.java).bindUser(null)
                    hideProgressDialog()
                    val userModel = result.entry
                    // The ad SDK is started only when the response has a user and AdService
                    // resolves to a non-null instance.
                    if (userModel != null) {
                        val userId = userModel.userId
                        ServiceLocator.get(AdService::class.java)?.let {
                            it.initAdSdk(AppContextHolder.application, userId.toString())
                        }
                    }

                    //登录成功后初始化埋点唯一身份
                    val domain = HashMap<String, String?>()
                    // Example: a userId of 42 gives "42". If entry is null, the safe call yields
                    // null, which becomes the string "null".
                    domain["businessUserId"] = result.entry?.userId.toString() + ""
                    domain["businessMerchantId"] = result.entry?.merchantId
                    // The device id is read only when the tracker is initialized; otherwise
                    // "UNKNOWN" is sent.
                    domain["businessDeviceId"] =
                        if (GrowingTracker.get().isInitialized) DeviceIdUtils.deviceId(AppContextHolder.context) else "UNKNOWN"
                    GrowingTracker.get().setLoginUserAttributes(domain)
                    // Hands the login user id to the tracking SDK when it is enabled
                    val growingIo = GrowingTracker.get()
                    // As above, a null entry makes this the string "null"; it is sent only when
                    // the tracker is initialized.
                    val loginUserId = result.entry?.userId.toString()
                    if (growingIo.isInitialized) {
                        growingIo.setLoginUserId(loginUserId)
                    }
                    checkRouter.value = true
                }

                override fun onError(ex: ServerException) {
                    super.onError(ex)
                    // The progress dialog is hidden on both paths. Errors other than the verify
                    // code end after the toast.
                    hideProgressDialog()
                    showToast(ex.message)
                    if (LoginErrorCode.CODE_LOGIN_TO_VERIFY == ex.code) {
                        showOtpView.value = true
                    }
                }
            })
    }
}
