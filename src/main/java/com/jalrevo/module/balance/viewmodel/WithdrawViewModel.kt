/*
 * Wraps the WithdrawApi withdrawal requests for coroutine callers in two styles. The list and
 * detail fetches bridge the callback API through suspendCancellableCoroutine. Each hides the
 * progress dialog, toasts any error, and resumes with either the server entry or a new entry
 * holding only the error message. The approve and submit calls instead return whatever
 * requestState builds from the API call, with no dialog or toast handling in this class.
 */
package com.jalrevo.module.balance.viewmodel

import callback.HttpCallback
import android.app.Application
import com.jalrevo.lib.base.extension.resumeWhenActive
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.balance.model.WithdrawSubmitModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.balance.param.WithdrawApproveModel
import com.jalrevo.module.balance.api.WithdrawApi
import com.jalrevo.module.balance.model.WithdrawDetailModel
import com.jalrevo.module.balance.param.ApproveParam
import com.jalrevo.module.balance.param.WithdrawDetailNewParam
import com.jalrevo.module.balance.param.WithdrawDetailParam
import com.jalrevo.module.balance.param.WithdrawPageParam
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine

class WithdrawViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resumes with the page exactly as the server returned it. No exception reaches the caller, so
     * failure shows only in the entry, for example a non-empty message with no list.
     */
    suspend fun getMerchantWithdrawPageList(param: WithdrawPageParam): CommonEntry<List<WithdrawDetailModel>> = suspendCancellableCoroutine { con ->
        ApiProvider.Holder.instance.create(WithdrawApi::class.java).getMerchantWithdrawPageList(param).subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<List<WithdrawDetailModel>>>() {
            // The handle is discarded, so this request cannot be cancelled from here.
            override fun onSubscribe(handle: Disposable) {

            }

            override fun onSuccess(t: CommonEntry<List<WithdrawDetailModel>>) {
                super.onSuccess(t)
                hideProgressDialog()
                con.resumeWhenActive(t)
            }

            override fun onError(e: ServerException) {
                super.onError(e)
                hideProgressDialog()
                showErrorToast(e.message)
                // On failure, resume with an empty entry carrying the error message
                val result = CommonEntry<List<WithdrawDetailModel>>().apply {
                    message = e.message
                }
                con.resumeWhenActive(result)
            }
        })
    }

    /**
     * payId and merchantId go into WithdrawDetailParam as given, nulls included, and nothing here
     * checks them before the request.
     */
    suspend fun getWithdrawDetail(payId: String?, merchantId: String?): CommonEntry<WithdrawDetailModel> = suspendCancellableCoroutine { con ->
        val param = WithdrawDetailParam(payId, merchantId)
        ApiProvider.Holder.instance.create(WithdrawApi::class.java).getWithdrawDetail(param).subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<WithdrawDetailModel>>() {
            override fun onSubscribe(handle: Disposable) {

            }

            override fun onSuccess(t: CommonEntry<WithdrawDetailModel>) {
                super.onSuccess(t)
                hideProgressDialog()
                con.resumeWhenActive(t)
            }

            // This gives the same failure shape as the list call: a new entry whose only field set
            // here is message.
            override fun onError(e: ServerException) {
                super.onError(e)
                hideProgressDialog()
                showErrorToast(e.message)
                val result = CommonEntry<WithdrawDetailModel>().apply {
                    message = e.message
                }
                con.resumeWhenActive(result)
            }
        })
    }

    /**
     * A variant of getWithdrawDetail that is keyed by payId and orderNo through
     * WithdrawDetailNewParam and the getWithdrawDetailNew endpoint. Its success and failure
     * handling is identical.
     */
    suspend fun getWithdrawDetailNew(payId: String?, orderNo: String?): CommonEntry<WithdrawDetailModel> = suspendCancellableCoroutine { con ->
        val param = WithdrawDetailNewParam(payId, orderNo)
        ApiProvider.Holder.instance.create(WithdrawApi::class.java).getWithdrawDetailNew(param).subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<WithdrawDetailModel>>() {
            override fun onSubscribe(handle: Disposable) {

            }

            override fun onSuccess(t: CommonEntry<WithdrawDetailModel>) {
                super.onSuccess(t)
                hideProgressDialog()
                con.resumeWhenActive(t)
            }

            override fun onError(e: ServerException) {
                super.onError(e)
                hideProgressDialog()
                showErrorToast(e.message)
                val result = CommonEntry<WithdrawDetailModel>().apply {
                    message = e.message
                }
                con.resumeWhenActive(result)
            }
        })
    }

    /**
     * requestState receives the API call as a block. The dialog hiding, error toast and
     * message-only entry used by the methods above do not apply here, so callers handle the
     * ResultState themselves.
     */
    suspend fun requestApproveWithdraw(param: ApproveParam): ResultState<WithdrawApproveModel> = requestState {
        ApiProvider.Holder.instance.create(WithdrawApi::class.java).requestApproveWithdraw(param)
    }

    /**
     * param may be null and is passed to requestSubmitWithdraw unchanged.
     */
    suspend fun requestSubmitWithdraw(param: SubmitWithdrawParam?): ResultState<WithdrawSubmitModel> = requestState {
        ApiProvider.Holder.instance.create(WithdrawApi::class.java).requestSubmitWithdraw(param)
    }
}
