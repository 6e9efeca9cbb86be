/*
 * Declares the balance module's entry points: calls that open screens from a LifecycleOwner or
 * Context, and request calls that report back through IBalanceCallback or through a lambda
 * receiving a model or a ServerException.
 */
package com.jalrevo.module.api.balance

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.balance.model.ConfigModel

interface IBalanceService : BalancePath {


    /**
     * 跳转Balance页
     * */
    fun startBalance(owner: LifecycleOwner?)

    /**
     *  跳转Balance页，通过Bundle传递参数
     * */
    fun startBalance(owner: LifecycleOwner?, bundle: Bundle?)

    fun startSelectBank(context: Context?)

    /**
     * Used by approve, requestSendOtp and both requestApproveTransfer methods; status gives the
     * outcome and errorMsg may be null.
     */
    interface IBalanceCallback {
        fun onResult(status: Boolean, errorMsg: String?)
    }

    /**
     * PIN码验证
     */
    fun approve(
        owner: LifecycleOwner?,
        orderNo: String?,
        approveStatus: String?,
        pin: String?,
        remark: String?,
        callback: IBalanceCallback
    )

    /**
     * 查询余额
     */
    fun requestBalance(
        owner: LiveActivity<out BaseViewModel>,
        action: ((BalanceQueryModel?, ServerException?) -> Unit)? = null
    )

    /**
     * 验证码
     */
    fun requestSendOtp(owner: LiveActivity<out BaseViewModel>?, type: Int, callback: IBalanceCallback)

    /**
     * Takes the same arguments as approve, but the owner is a nullable LiveActivity rather than a
     * LifecycleOwner.
     */
    fun requestApproveTransfer(
        owner: LiveActivity<out BaseViewModel>?,
        orderNo: String?,
        approveStatus: String?,
        pin: String?,
        remark: String?,
        callback: IBalanceCallback
    )

    /**
     * The null default for action lives on this declaration; Kotlin forbids overriding methods
     * from restating a default, so callers that omit the lambda always pass null.
     */
    fun requestConfig(
        owner: LiveActivity<out BaseViewModel>,
        action: ((ConfigModel?, ServerException?) -> Unit)? = null
    )

    fun startFundDetail(context: Context?,payId: String?)
    fun startFundHistory(owner: LifecycleOwner?)

    /**
     * 跳转海报下载页，params为可选参数
     * */
    fun startPosterDownload(context: Context?, params: Bundle? = null)

}
