/*
 * Turns two callback-based network calls, the balance record page and the account-flow export,
 * into suspend functions that a coroutine can await. Each creates its API from the shared
 * ApiProvider instance and subscribes with the view model's lifecycle owner. It then resumes the
 * waiting caller from whichever of the success or error callbacks runs. A failure therefore comes
 * back as a returned entry, not as a thrown exception.
 */
package com.jalrevo.module.balance.viewmodel

import callback.HttpCallback
import android.app.Application
import com.jalrevo.lib.base.extension.resumeWhenActive
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.balance.api.StatementApi
import com.jalrevo.module.balance.api.WithdrawApi
import com.jalrevo.module.balance.model.StatementItemModel
import com.jalrevo.module.balance.param.ExportStatementParam
import com.jalrevo.module.balance.param.StatementPageParam
import com.jalrevo.module.base.entry.BooleanModel
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine

class StatementViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The progress dialog is hidden on both paths but never shown by this method. A caller that
     * wants it visible while waiting has to show it before calling.
     */
    suspend fun getBalanceRecord(param: StatementPageParam): CommonEntry<List<StatementItemModel>> = suspendCancellableCoroutine { con ->
        ApiProvider.Holder.instance.create(StatementApi::class.java).getBalanceRecord(param).subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<List<StatementItemModel>>>() {
            // The Disposable is not kept, so this method gives no way to abort the request.
            override fun onSubscribe(handle: Disposable) {

            }

            override fun onSuccess(t: CommonEntry<List<StatementItemModel>>) {
                super.onSuccess(t)
                hideProgressDialog()
                con.resumeWhenActive(t)
            }

            // The caller still gets a normal return on failure, so it must tell failure from
            // success by the entry's contents or message; the toast has already been shown here.
            override fun onError(e: ServerException) {
                super.onError(e)
                hideProgressDialog()
                showErrorToast(e.message)
                // On failure, resume with an empty entry carrying the error message
                val result = CommonEntry<List<StatementItemModel>>().apply {
                    message = e.message
                }
                con.resumeWhenActive(result)
            }
        })
    }

    /**
     * Same pattern as getBalanceRecord, but against WithdrawApi with a BooleanModel payload. On
     * error the returned entry again carries only the exception message.
     */
    suspend fun shareAccFlow(param: ExportStatementParam): CommonEntry<BooleanModel> = suspendCancellableCoroutine { con ->
        ApiProvider.Holder.instance.create(WithdrawApi::class.java).shareAccFlow(param).subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<BooleanModel>>() {
            override fun onSubscribe(handle: Disposable) {

            }

            override fun onSuccess(t: CommonEntry<BooleanModel>) {
                super.onSuccess(t)
                hideProgressDialog()
                con.resumeWhenActive(t)
            }

            override fun onError(e: ServerException) {
                super.onError(e)
                hideProgressDialog()
                showErrorToast(e.message)
                val result = CommonEntry<BooleanModel>().apply {
                    message = e.message
                }
                con.resumeWhenActive(result)
            }
        })
    }
}
