/*
 * Declares the contract for the current user. It covers reading and storing the local UserModel,
 * fetching the user remotely through IUserCallback, and opening the user and settings screens. It
 * also covers sending a PIN OTP and validating a PIN.
 */
package com.jalrevo.module.api.user

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.user.model.UserModel

/**
 * User Service
 *
 */
interface IUserService : UserModelGetter {

    interface IUserCallback {
        fun onSuccess(userModel: UserModel?)
        fun onFail(errorMsg: String?)
    }

    /**
     * Unlike the merchant getter, this returns a non-null UserModel.
     */
    override fun getUserFromLocal(): UserModel

    fun setUser(user: UserModel?)

    fun getUserFromRemote(owner: LifecycleOwner, callback: IUserCallback?)

    fun setUserFromLocal(model: UserModel)

    fun removeUser()

    fun startSetting(context: Context?)

    fun startUser(context: Context?)


    interface IPinOtpCallback {
        fun onResult(status: Boolean, errorMsg: String?)
    }

    fun setOtp(owner: LifecycleOwner, merchantId: String?, scene: Int, callback: IPinOtpCallback?)

    /**
     * The action receives the result as a nullable validity flag and a nullable ServerException.
     */
    fun requestValidatePinSuspend(owner: LiveActivity<out BaseViewModel>, pin: String, action: ((isValid: Boolean?, throwable: ServerException?) -> Unit)?)
}
