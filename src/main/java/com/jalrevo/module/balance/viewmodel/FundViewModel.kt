/*
 * Turns two callback-style fund queries, a transaction detail by pay id and a page of
 * transactions, into suspend functions by resuming a cancellable coroutine from the HttpCallback.
 * On success both hand back the server entry. On failure both show an error toast and hand back an
 * empty CommonEntry that carries only the message, so callers never see an exception and must
 * inspect the entry instead. The progress dialog is hidden on either outcome, but neither method
 * shows it.
 */
package com.jalrevo.module.balance.viewmodel

import android.app.Application
import callback.HttpCallback
import com.jalrevo.lib.base.extension.resumeWhenActive
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.balance.api.FundApi
import com.jalrevo.module.balance.model.TransactionDetailModel
import com.jalrevo.module.balance.model.TransactionModel
import com.jalrevo.module.balance.param.FunTransactionPageParam
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine

class FundViewModel(application: Application) : BaseViewModel(application) {
    suspend fun getTransactionDetailByPayId(payId: String?): CommonEntry<TransactionDetailModel> =
        suspendCancellableCoroutine {
            ApiProvider.instance.getService(FundApi::class.java).getDetailByPayId(payId)
                .subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<TransactionDetailModel>>() {
                    override fun onSubscribe(disposable: Disposable) {
                    }

                    override fun onError(e: ServerException) {
                        super.onError(e)
                        hideProgressDialog()
                        showErrorToast(e.message)
                        // The synthesized entry has no payload; only message is set, taken from
                        // the ServerException.
                        val model = CommonEntry<TransactionDetailModel>()
                        model.message = e.message
                        it.resumeWhenActive(model)
                    }

                    override fun onSuccess(entry: CommonEntry<TransactionDetailModel>) {
                        super.onSuccess(entry)
                        hideProgressDialog()
                        // Resumes with the server entry as received, with no check of its contents
                        // here.
                        it.resumeWhenActive(entry)
                    }
                })
        }

    suspend fun getTransactionPage(param: FunTransactionPageParam): CommonEntry<TransactionModel> =
        suspendCancellableCoroutine {
            // Same bridge as the detail request, for the page selected by param, with the
            // subscription again tied to lifecycleOwner.
            ApiProvider.instance.getService(FundApi::class.java).getTradePage(param).subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<TransactionModel>> () {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: ServerException) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast(e.message)
                    val model = CommonEntry<TransactionModel>()
                    model.message = e.message
                    it.resumeWhenActive(model)
                }

                override fun onSuccess(entry: CommonEntry<TransactionModel>) {
                    super.onSuccess(entry)
                    hideProgressDialog()
                    it.resumeWhenActive(entry)
                }

            })
        }
}
