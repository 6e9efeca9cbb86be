/*
 * Declares the login service contract. It covers a login flag, opening the guide, login and MMO
 * account-opening screens, logging out, and sending an OTP whose outcome arrives through
 * ILoginCallback.onResult.
 */
package com.jalrevo.module.api.login

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner

interface ILoginService : LoginPath {
    var isLogin: Boolean

    fun startGuide(context: Context?)

    fun startLogin(context: Context?)

    fun startLogin(context: Context?, flag: Int)

    fun logOut(owner: LifecycleOwner?)

    fun sendOtp(owner: LifecycleOwner?, account: String?, bizType: String?, callback: ILoginCallback?)

    /**
     * bundle defaults to null, so callers may pass only a context.
     */
    fun startOpenMMO(context: Context?, bundle: Bundle? = null)

    interface ILoginCallback {

        fun onResult(status: Boolean, errorMsg: String?)
    }
}
