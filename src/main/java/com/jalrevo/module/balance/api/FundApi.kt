/*
 * Declares two payment-trade queries: a POST that pages trades from a FunTransactionPageParam
 * body, and a GET that loads one trade's detail by payId.
 */
package com.jalrevo.module.balance.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.module.balance.model.TransactionDetailModel
import com.jalrevo.module.balance.model.TransactionModel
import com.jalrevo.module.balance.param.FunTransactionPageParam
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FundApi {
    @POST("/payment/trade/query/page")
    fun getTradePage(@Body param: FunTransactionPageParam): Call2<CommonEntry<TransactionModel>>

    @GET("/payment/trade/query/detailByPayId")
    fun getDetailByPayId(@Query("payId") payId: String?): Call2<CommonEntry<TransactionDetailModel>>
}
