/*
 * Declares Retrofit POST endpoints for the analytics queries, each sending one parameter object as
 * the request body. Three return a SuspendCall whose SuspendEntry payload may be null, while the
 * order-total call returns Call2 with CommonEntry, so callers handle two call styles.
 */
package com.jalrevo.module.analytics.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.module.analytics.model.AnalyticsOrderTypeModel
import com.jalrevo.module.analytics.model.AnalyticsTotalModel
import com.jalrevo.module.analytics.model.DataItemModel
import com.jalrevo.module.analytics.model.TotalModel
import com.jalrevo.module.analytics.model.param.AnalyticsOrderTypeParam
import com.jalrevo.module.analytics.model.param.AnalyticsTotalParam
import com.jalrevo.module.analytics.model.param.CassificationSendParam
import com.jalrevo.module.analytics.model.param.TotalSendParam
import com.jalrevo.module.base.http.entry.SuspendEntry
import com.jalrevo.module.base.http.suspend.SuspendCall
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApi {
    /**
     * A leading slash makes Retrofit resolve each path against the base URL's host root, dropping
     * any path on the base URL.
     */
    @POST("/trade/analytics/classificationQuery")
    fun classification(@Body value: CassificationSendParam): SuspendCall<SuspendEntry<MutableList<DataItemModel>?>>

    @POST("/business-front/order/analytics/v1/analyticsOrderType")
    fun getAnalyticsOrderType(@Body value: AnalyticsOrderTypeParam): SuspendCall<SuspendEntry<MutableList<AnalyticsOrderTypeModel>?>>

    /**
     * The payload type is non-null here, unlike the other three endpoints.
     */
    @POST("/business-front/order/analytics/v1/analyticsOrderTotal")
    fun getAnalyticsOrderTotal(@Body value: AnalyticsTotalParam): Call2<CommonEntry<AnalyticsTotalModel>>

    @POST("/trade/analytics/totalQuery")
    fun getTotal(@Body value: TotalSendParam): SuspendCall<SuspendEntry<TotalModel?>>
}
