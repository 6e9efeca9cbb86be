/*
 * Declares Retrofit GET endpoints for POS applications, POS items and fund balance, each returning
 * a Call2 that wraps the response in CommonEntry. The paths start with a slash, so they resolve
 * from the host root.
 */
package com.jalrevo.module.compliance.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.module.compliance.model.ApplyPosItemModel
import com.jalrevo.module.compliance.model.BalanceStateResp
import com.jalrevo.module.compliance.model.POSList
import retrofit2.http.GET
import retrofit2.http.Query

interface ComplianceApi {

    @GET("/payment/posOrder/query/merchantPageList")
    fun pageList(): Call2<CommonEntry<List<ApplyPosItemModel>>>

    /**
     * A null merchantId leaves the query parameter out of the request.
     */
    @GET("/settlement/fundAccount/query/balance")
    fun queryBalance(@Query("merchantId")merchantId: String?): Call2<CommonEntry<BalanceStateResp?>>

    @GET("/payment/posOrder/query/posItemList")
    fun posItemList(): Call2<CommonEntry<List<POSList>?>>

/**
     * 申请POS详情
     */
    @GET("/payment/posOrder/query/detailByPayId")
    fun getDetailByPayId(@Query("payId")payId: String?): Call2<CommonEntry<ApplyPosItemModel>>
}
