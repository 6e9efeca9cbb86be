/*
 * Loads the data behind the debt screens. It makes a one-shot analytics request, turning a
 * callback-based API into a suspend call, and builds two paged lists by giving SimplePager a
 * DataSource whose page call fills in the page index. It also runs an order-detail query whose
 * result goes to updateResult instead of being returned. Every request creates the endpoint
 * through ApiProvider.Holder on each call, and the merchant identity comes from the locally stored
 * user obtained through ServiceLocator.
 */
package com.jalrevo.module.transaction.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import callback.HttpCallback
import com.jalrevo.lib.base.extension.resumeWhenActive
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimplePager
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.viewmodel.XViewModel
import com.jalrevo.module.base.widget.paging.DataSource
import com.jalrevo.module.base.widget.paging.Status
import com.jalrevo.module.transaction.api.TransactionApi
import com.jalrevo.module.api.transaction.model.DebtsItemModel
import com.jalrevo.module.transaction.model.DebtsAnalyticsModel
import com.jalrevo.module.transaction.model.list.TransactionItemModel
import com.jalrevo.module.transaction.param.DebtsAnalyticsParam
import com.jalrevo.module.transaction.param.DebtsMoreParam
import com.jalrevo.module.transaction.param.DebtsPageParam
import com.jalrevo.module.transaction.param.TransactionDetailParam
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import service.ServiceLocator
import network.safeApiCall

class DebtViewModel(application: Application): XViewModel(application) {
    /**
     * Suspends until the callback request finishes, and both success and server error resume it
     * with a CommonEntry. On error the caller therefore gets a new entry whose message is the
     * exception's message, not a thrown exception.
     */
    suspend fun getCustomerDebtAnalytics(customerId: String?, phone: String?) =
        suspendCancellableCoroutine<CommonEntry<DebtsAnalyticsModel?>> { cont ->
            showProgressDialog()
            val userService = ServiceLocator.get(IUserService::class.java)
            val param = DebtsAnalyticsParam()
            param.merchantId = userService.userFromLocal.merchantId
            param.customerId = customerId
            param.phone = phone

            ApiProvider.Holder.create(TransactionApi::class.java).customerDebtAnalytics(param)
                .observe(lifecycleOwner, object : HttpCallback<CommonEntry<DebtsAnalyticsModel?>>() {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: ServerException) {
                        // The super call comes first so that HttpCallback's own error handling
                        // runs before the dialog is hidden and the coroutine resumes.
                        super.onError(e)
                        hideProgressDialog()
                        cont.resumeWhenActive(CommonEntry<DebtsAnalyticsModel?>().apply {
                            message = e.message
                        })
                    }

                    override fun onSuccess(entry: CommonEntry<DebtsAnalyticsModel?>) {
                        super.onSuccess(entry)
                        hideProgressDialog()
                        cont.resumeWhenActive(entry)
                    }
                })
        }

    /**
     * Each page request writes the requested index and allPaid = true into the caller's param
     * before it calls the endpoint. The same param object therefore holds the latest page fetched:
     * loading page 2 leaves param.pageIndex at 2.
     */
    fun getCustomerDebtsPage(
        param: DebtsPageParam,
        status: ((Status) -> Unit)? = null
    ) = SimplePager(viewModelScope, source = {
        DataSource<DebtsItemModel, Any>(
            call = { index ->
                param.pageIndex = index
                param.allPaid = true
                ApiProvider.Holder.create(TransactionApi::class.java).getCustomerDebtsPage(param)
            },
            isPaging = true,
            status = status,
            errorMsg = "No records found \nUse checkout to record your every transaction"
        )
    })

    /**
     * Uses the same paging pattern as getCustomerDebtsPage but with TransactionItemModel items.
     * Only pageIndex is overwritten here, so the caller's other fields in param are sent as they
     * were set.
     */
    fun loadDebts(
        param: DebtsMoreParam,
        status: ((Status) -> Unit)? = null
    ) = SimplePager(viewModelScope, source = {
        DataSource<TransactionItemModel, Any>(
            call = { index ->
                param.pageIndex = index
                ApiProvider.Holder.create(TransactionApi::class.java).queryDebtsPage(param)
            },
            isPaging = true,
            status = status,
            errorMsg = "No debts found\nHere you can track your customers debts"
        )
    })

    /**
     * merchantId is taken from the local user, or set to null when no local user is stored. The
     * result of safeApiCall is passed to updateResult from viewModelScope, so nothing is returned,
     * and the work is cancelled when the ViewModel is cleared.
     */
    fun queryOrderDetail(param: TransactionDetailParam) {
        param.merchantId = ServiceLocator.get(IUserService::class.java)
            .userFromLocal?.merchantId
        viewModelScope.launch {
            val result = safeApiCall(ApiProvider.Holder.create(TransactionApi::class.java)
                .queryOrderDetail(param))
            updateResult(result)
        }
    }
}
