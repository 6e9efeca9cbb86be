/*
 * Backs the analytics data screens with fixed tab lists, a one-off total amount, and two Paging 3
 * list flows. The total amount comes from a callback-based HTTP client and is wrapped into a
 * suspend function. Each list flow fills its list from one request. Both flows write failed
 * responses into the shared serverException field. getTotal also pushes the whole response into
 * dataItemModel so the screen can show summary figures beside the list. Both flows are cached in
 * viewModelScope, so repeat collectors get the data already loaded.
 */
package com.jalrevo.module.analytics.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import callback.HttpCallback
import com.jalrevo.lib.base.extension.resumeWhenActive
import com.jalrevo.lib.base.http.ApiProvider.Holder
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.analytics.api.AnalyticsApi
import com.jalrevo.module.analytics.model.AnalyticsOrderTypeModel
import com.jalrevo.module.analytics.model.AnalyticsTotalModel
import com.jalrevo.module.analytics.model.DataItemModel
import com.jalrevo.module.analytics.model.TabModel
import com.jalrevo.module.analytics.model.TotalModel
import com.jalrevo.module.analytics.model.param.AnalyticsOrderTypeParam
import com.jalrevo.module.analytics.model.param.AnalyticsTotalParam
import com.jalrevo.module.analytics.model.param.TotalSendParam
import com.jalrevo.module.base.http.entry.SuspendEntry
import com.jalrevo.module.base.widget.paging.DataSource
import com.jalrevo.module.base.widget.paging.Status
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine

class AnalyticsDataViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Written by getTotals and getTotal when a response fails, and never cleared here. After a
     * later success it still holds the older failure until another failure replaces it.
     */
    var serverException: ServerException? = null

    /**
     * Receives the full TotalModel from each successful getTotal load whose body is not null.
     */
    val dataItemModel: MutableLiveData<TotalModel> = MutableLiveData()

    /**
     * Always a single tab; name is passed into it unchanged.
     */
    fun getTabs(name: String?): List<TabModel> =
        listOf(TabModel("Top Customers", 2, name))

    /**
     * Two tabs in a fixed order, both carrying the same name.
     */
    fun getMoneyTabs(name: String?): List<TabModel> =
        listOf(
            TabModel("Money In", 3, name),
            TabModel("Money Out", 4, name)
        )

    /**
     * Suspends until the callback fires. A server error does not throw: it resumes with an empty
     * CommonEntry holding only the error message, so callers see failures only through the
     * returned entry.
     */
    suspend fun getAmount(timeType: String?, merchantId: String?) =
        suspendCancellableCoroutine<CommonEntry<AnalyticsTotalModel>> { continuation ->

            Holder.instance.service(AnalyticsApi::class.java)
                .getAnalyticsOrderTotal(AnalyticsTotalParam(timeType, merchantId))
                .subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<AnalyticsTotalModel>>() {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(t: ServerException) {
                        super.onError(t)
                        // In this callback, only the error path hides the progress dialog.
                        hideProgressDialog()
                        // Resume with an empty entry carrying the error message
                        continuation.resumeWhenActive(CommonEntry<AnalyticsTotalModel>().apply {
                            message = t.message
                        })
                    }

                    override fun onSuccess(entry: CommonEntry<AnalyticsTotalModel>) {
                        super.onSuccess(entry)
                        // The server entry is returned unchanged, whatever status it carries.
                        continuation.resumeWhenActive(entry)
                    }

                })
        }

    /**
     * The request ignores pageNo, so every load sends the same timeType, moneyType and merchantId.
     */
    fun getTotals(
        timeType: String?,
        moneyType: Int?,
        merchantId: String?,
        status: (Status) -> Unit
    ): Flow<PagingData<AnalyticsOrderTypeModel>> = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = {
        DataSource<AnalyticsOrderTypeModel, MutableList<AnalyticsOrderTypeModel>?>(
            noListCall = { pageNo ->
                Holder.instance.service(AnalyticsApi::class.java).getAnalyticsOrderType(
                    AnalyticsOrderTypeParam(
                        timeType,
                        moneyType,
                        merchantId
                    )
                )
            },
            getList = { entry: SuspendEntry<MutableList<AnalyticsOrderTypeModel>?>? ->
                when {
                    // A null entry gives an empty list and leaves serverException alone.
                    entry == null -> emptyList()
                    // A success with a null body also gives an empty list.
                    entry.isSuccess -> entry.entry ?: emptyList()
                    else -> {
                        // The exception is kept for the screen while the list shows empty, so the
                        // list alone cannot tell a failure from an empty result.
                        serverException = entry.serverException
                        emptyList()
                    }
                }
            },
            isPaging = false,
            status = status
        )
    }).flow.cachedIn(viewModelScope)

    /**
     * Works like getTotals, but the list shown is the groupByPayMethod part of the response, while
     * the whole model goes to dataItemModel. For example, a successful body M sets dataItemModel
     * to M and the list to M.groupByPayMethod.
     */
    fun getTotal(
        orderType: Int?,
        currentTime: Long?,
        merchantId: String?,
        timeType: String?,
        status: (Status) -> Unit
    ): Flow<PagingData<DataItemModel>> = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = {
        DataSource<DataItemModel, TotalModel?>(
            noListCall = { pageNo ->
                Holder.instance.service(AnalyticsApi::class.java)
                    .getTotal(
                        TotalSendParam(
                            currentTime,
                            merchantId,
                            timeType,
                            orderType
                        )
                    )
            },
            getList = { entry: SuspendEntry<TotalModel?>? ->
                when {
                    entry == null -> emptyList()
                    entry.isSuccess -> {
                        // A null body leaves dataItemModel at its previous value instead of
                        // clearing it.
                        if (entry.entry != null) dataItemModel.value = entry.entry
                        if (entry.entry == null) emptyList() else entry.entry?.groupByPayMethod
                    }
                    else -> {
                        // Same failure handling as getTotals: the exception is stored and the list
                        // shows empty.
                        serverException = entry.serverException
                        emptyList()
                    }
                }
            },
            isPaging = false,
            status = status
        )
    }).flow.cachedIn(viewModelScope)
}
