/*
 * Implements the ILoginService contract. It reports login state from the token stored in MMKV and
 * opens the login, guide and account-opening pages through ServiceLocator routes. It also sends
 * logout and OTP requests through LoginApi. Logout clears stored session keys, user data and push
 * binding only after the server confirms, then restarts login in a fresh task. sendOtp reports its
 * outcome only through the caller's callback.
 */
package com.jalrevo.module.login.service

import callback.HttpCallback
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import appcontext.AppContextHolder
import com.didi.drouter.annotation.Service
import com.growingio.android.sdk.track.GrowingTracker
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.remove
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.login.ILoginService
import com.jalrevo.module.api.push.IPushService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.login.api.LoginApi
import com.tencent.mmkv.MMKV
import service.ServiceLocator
import config.TrackingSwitch

@Service(function = [ILoginService::class])
class LoginService: ILoginService {

    override var isLogin: Boolean
        set(value) {
        }

        get() {
        // A missing key returns the "" default, so any non-empty stored "sp_token" counts as
        // logged in and anything else counts as logged out.
        return deserialize(MMKV.defaultMMKV(), "sp_token", String::class.java, "") != ""
    }

    override fun startLogin(context: Context?, flag: Int) {
        // The flag goes to the router unchanged, so the caller chooses how the login page is
        // launched.
        ServiceLocator.openPageWithFlags(context, "/login", null, flag)
    }

    override fun startLogin(context: Context?) {
        ServiceLocator.openPage(context, "/login")
    }

    override fun logOut(owner: LifecycleOwner?) {
        // Only XActivity owners get a loading dialog; any other owner sees no progress UI.
        if(owner is XActivity<*,*>){
            owner.showProgressDialog()
        }
        ApiProvider.instance
            .getApi(LoginApi::class.java)
            .logOut()
            .enqueue(owner,object : HttpCallback<CommonEntry<BooleanModel>>(){
                override fun onSuccess(t: CommonEntry<BooleanModel>) {
                    super.onSuccess(t)
                    // The dialog is hidden before isSuccess is checked, so it closes on both kinds
                    // of server reply.
                    if(owner is XActivity<*,*>){
                        owner.hideProgressDialog()
                    }
                    // When the reply reports failure, nothing is cleared and no message is shown,
                    // so the user stays logged in.
                    if(t.isSuccess){
                        remove("sp_token")
                        remove("sp_role_permission_list")
                        remove("sp_balance_account_hidde")
                        remove("sp_poster_cur_shop_id")
                        // 切换登录后需将用户信息清空
                        ServiceLocator.getService(IUserService::class.java).removeUser()
                        ServiceLocator.getService(IPushService::class.java).unBindUser()
                        // CLEAR_TASK together with NEW_TASK drops the back stack, so Back cannot
                        // return to logged-in screens. NEW_TASK is needed because the page is
                        // started from the application context.
                        ServiceLocator.openPageWithFlags(AppContextHolder.context,"/login",null, Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

                        // The tracker's user id is cleared only while the tracking switch is on.
                        if (TrackingSwitch.getInstance().enabled) {
                            GrowingTracker.get().cleanLoginUserId()
                        }
                    }
                }

                override fun onError(e: ServerException) {
                    super.onError(e)
                    if(owner is XActivity<*,*>){
                        owner.hideProgressDialog()
                        // Only XActivity owners show the error; other owners fail silently.
                        owner.showErrorToast(e.message)
                    }
                }
            })
    }

    override fun startOpenMMO(context: Context?, bundle: Bundle?) {
        ServiceLocator.openPageWithBundle(context,"/mmo/step/one",bundle)
    }

    override fun startGuide(context: Context?) {
        ServiceLocator.openPage(context,"/guide")
    }

    override fun sendOtp(
        owner: LifecycleOwner?,
        account: String?,
        bizType: String?,
        callback: ILoginService.ILoginCallback?
    ) {
        ApiProvider.instance
            .getApi(LoginApi::class.java)
            ?.sendOtp(account?:"","PHONE_NUMBER",bizType?:"")
            ?.enqueue(owner,object : HttpCallback<CommonEntry<BooleanModel>>(){
            override fun onSuccess(t: CommonEntry<BooleanModel>?) {
                super.onSuccess(t)
                // A null body produces no callback call at all, so the caller gets no result in
                // that case.
                if(null != t){
                    callback?.onResult(t.isSuccess,t.message)
                }
            }

            override fun onError(e: ServerException) {
                super.onError(e)
                // Network or server errors reach the callback as false together with the exception
                // message.
                callback?.onResult(false,e.message)
            }
        })
    }

}
