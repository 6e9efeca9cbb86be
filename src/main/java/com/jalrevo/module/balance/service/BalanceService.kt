/*
 * Implements the balance module's IBalanceService and declares it as a DRouter service for that
 * interface. The balance, config, OTP and transfer-approval requests run on a LiveActivity through
 * the launchNet helpers. They take BalanceViewModel or WithdrawViewModel from that activity's
 * ViewModelProvider and turn either the result or a ServerException into the caller's callback.
 * approve and startBalance instead call BalanceApi directly with an HttpCallback. The remaining
 * methods fill Bundles and navigate by route path through ServiceLocator.
 */
package com.jalrevo.module.balance.service

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.http.launchNetAndCollect
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.balance.model.ConfigModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.balance.api.BalanceApi
import com.jalrevo.module.balance.param.ApproveParam
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.jalrevo.module.balance.viewmodel.WithdrawViewModel
import com.jalrevo.module.base.entry.IntegerModel
import callback.HttpCallback
import appcontext.AppContextHolder
import io.reactivex.disposables.Disposable
import service.ServiceLocator

@Service(function = [IBalanceService::class])
class BalanceService : IBalanceService {

    override fun requestBalance(
        owner: LiveActivity<out BaseViewModel>,
        action: ((result: BalanceQueryModel?, error: ServerException?) -> Unit)?
    ) {

        // ViewModelProvider keyed on the activity hands back the same BalanceViewModel on every
        // call for that activity, so these requests share one view model instance.
        owner.launchNetAndCollect({
            ViewModelProvider(owner).get(BalanceViewModel::class.java).queryBalanceSuspend()
        }) {
            // The action receives exactly one non-null value: the result on success, the
            // ServerException on error.
            onSuccess = {
                action?.invoke(it, null)
            }
            onError = {
                action?.invoke(null, it)
            }
        }
    }

    override fun requestConfig(
        owner: LiveActivity<out BaseViewModel>,
        action: ((result: ConfigModel?, error: ServerException?) -> Unit)?
    ) {

        owner.launchNetAndCollect({
            ViewModelProvider(owner).get(BalanceViewModel::class.java).requestConfig()
        }) {
            onSuccess = {
                action?.invoke(it, null)
            }
            onError = {
                action?.invoke(null, it)
            }
        }

    }

    override fun requestSendOtp(
        owner: LiveActivity<out BaseViewModel>?,
        type: Int,
        callback: IBalanceService.IBalanceCallback
    ) {
        // With a null owner nothing is launched and the callback is never invoked, so callers get
        // no failure report either.
        owner?.let {
            owner.launchNetWithLoadingAndCollect({
                ViewModelProvider(owner).get(BalanceViewModel::class.java).requestSendOtp(type)
            }) {

                // A null response or a null isResult is reported as a failure rather than an
                // error.
                onSuccess = {
                    callback.onResult(it?.isResult ?: false, "")
                }

                onError = {
                    callback.onResult(false, it.message)
                }
            }
        }

    }

    override fun requestApproveTransfer(
        owner: LiveActivity<out BaseViewModel>?,
        orderNo: String?,
        approveStatus: String?,
        pin: String?,
        remark: String?,
        callback: IBalanceService.IBalanceCallback
    ) {
        val param = ApproveParam(orderNo).apply {
            this.approveStatus = approveStatus
            // The PIN is copied only when approveStatus is exactly "1"; any other status,
            // including null, leaves pin unset on the parameter.
            if (this.approveStatus == "1") {
                this.pin = pin
            }
            this.remark = remark
        }

        owner?.let {
            owner.launchNetWithLoadingAndCollect({
                ViewModelProvider(owner).get(WithdrawViewModel::class.java)
                    .requestApproveWithdraw(param)
            }) {
                // Any non-null response counts as success; its content is not inspected.
                onSuccess = {
                    callback.onResult(it != null, "")
                }
                onError = {
                    callback.onResult(false, it.message)
                }
            }
        }

    }


    /**
     * Does the same parameter building as requestApproveTransfer but calls BalanceApi directly, so
     * it accepts any LifecycleOwner instead of a LiveActivity and has no null-owner guard.
     */
    override fun approve(
        owner: LifecycleOwner?,
        orderNo: String?,
        approveStatus: String?,
        pin: String?,
        remark: String?,
        callback: IBalanceService.IBalanceCallback
    ) {

        val param = ApproveParam(orderNo).apply {
            this.approveStatus = approveStatus
            if (this.approveStatus == "1") {
                this.pin = pin
            }
            this.remark = remark
        }
        ApiProvider.Holder.INSTANCE.get(BalanceApi::class.java)
            .approve(param)
            .call(owner, object : HttpCallback<CommonEntry<IntegerModel>>() {
                override fun onError(e: ServerException) {
                    super.onError(e)
                    callback.onResult(false, e.message);
                }

                // The Disposable is not kept, so this class holds no handle for cancelling the
                // request.
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(entry: CommonEntry<IntegerModel>) {
                    super.onSuccess(entry)
                    // When the response has no entry, the callback reports a failed result with
                    // the response message.
                    entry.entry?.run {
                        callback.onResult(true, entry.message);
                    } ?: callback.onResult(false, entry.message)
                }
            })
    }

    /**
     * Passing null extras selects the account-info route in the overload below.
     */
    override fun startBalance(owner: LifecycleOwner?) {
        startBalance(owner, null)
    }

    override fun startBalance(owner: LifecycleOwner?, reqParams: Bundle?) {
        //请求balance
        val merchantService: IMerchantService = ServiceLocator.getService(IMerchantService::class.java)
        val param = SubmitWithdrawParam()
        param.merchantId = merchantService.getMerchantModel()?.businessId
        // Only XActivity owners get a progress dialog and an error toast; both callbacks hide the
        // dialog again so it is paired with this show.
        if (owner is XActivity<*, *>) {
            owner.showProgressDialog()
        }
        ApiProvider.Holder.INSTANCE.get(BalanceApi::class.java).queryBalance(param)
            .call(owner, object : HttpCallback<CommonEntry<BalanceQueryModel>>() {
                override fun onError(e: ServerException?) {
                    super.onError(e)
                    if (owner is XActivity<*, *>) {
                        owner.hideProgressDialog()
                        owner.showErrorToast(e?.message)
                    }

                }

                override fun onSubscribe(d: Disposable?) {

                }

                override fun onSuccess(commonEntry: CommonEntry<BalanceQueryModel>?) {
                    super.onSuccess(commonEntry)
                    if (owner is XActivity<*, *>) {
                        owner.hideProgressDialog()
                    }
                    var bundle: Bundle = Bundle()
                    var path = "/balance/account_info"
                    // Example: startBalance(owner) opens "/balance/account_info" with a fresh
                    // Bundle, while startBalance(owner, extras) opens "/paypos" and writes "param"
                    // into the caller's own extras Bundle.
                    if (reqParams != null) {
                        path = "/paypos"
                        bundle = reqParams
                    }
                    // A null response stores null under "param", and navigation still happens.
                    bundle.putParcelable("param", commonEntry?.entry)

                    // Navigation uses the application context rather than the owner, so it does
                    // not depend on the owner being an activity.
                    ServiceLocator.navigateWithExtras(
                        AppContextHolder.application,
                        path,
                        bundle
                    )

                }

            })
    }

    override fun startPosterDownload(context: Context?, params: Bundle?) {
        // The key is added to the caller's Bundle in place; null params still navigate to "/rn",
        // just without extras.
        params?.let {
            it.putString("pageName", "poster")
        }

        ServiceLocator.navigateWithExtras(context, "/rn", params)

    }

    override fun startSelectBank(context: Context?) {
        ServiceLocator.navigate(context, "/balance/select/bank")
    }

    override fun startFundDetail(context: Context?,payId: String?) {
        val params = Bundle()
        // A null payId is stored as is; the boolean flag is always set alongside it.
        params.putString("pay_id", payId)
        params.putBoolean("type_pay_order_id", true)
        ServiceLocator.navigateWithExtras(context, "/fund/detail", params)
    }

    override fun startFundHistory(owner: LifecycleOwner?) {
        // The owner argument is unused; navigation goes through the application context.
        ServiceLocator.navigate(AppContextHolder.application, "/fund/history")
    }


}
