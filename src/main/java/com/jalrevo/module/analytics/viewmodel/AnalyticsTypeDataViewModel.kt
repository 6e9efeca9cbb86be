/*
 * Builds the paged list for one business-type classification of analytics data. Each load sends
 * the filters plus the page number and a fixed page size of 20, the same as the PagingConfig page
 * size. The flow is cached in viewModelScope.
 */
package com.jalrevo.module.analytics.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.jalrevo.lib.base.http.ApiProvider.Holder
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.analytics.api.AnalyticsApi
import com.jalrevo.module.analytics.model.DataItemModel
import com.jalrevo.module.analytics.model.param.CassificationSendParam
import com.jalrevo.module.base.widget.paging.DataSource
import com.jalrevo.module.base.widget.paging.Status
import kotlinx.coroutines.flow.Flow

class AnalyticsTypeDataViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Unlike the data-screen flows, this uses the call parameter and forwards pageNo, so each load
     * asks for its own page. No getList mapping is given here.
     */
    fun classification(
        businessType: Int?,
        currentTime: Long?,
        merchantId: String?,
        timeType: String?,
        status: (Status) -> Unit
    ): Flow<PagingData<DataItemModel>> = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = {
        DataSource<DataItemModel, Any>(
            call = { pageNo ->
                Holder.instance.service(AnalyticsApi::class.java).classification(
                    CassificationSendParam(
                        businessType,
                        currentTime,
                        merchantId,
                        timeType,
                        pageNo,
                        20
                    )
                )
            },
            status = status
        )
    }).flow.cachedIn(viewModelScope)
}
