/*
 * Declares Retrofit endpoints that send receipt SMS messages and fetch debt SMS text; each call
 * suspends and returns a nullable ResultState wrapping a CommonEntry.
 */
package com.jalrevo.module.transaction.api

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.entry.StringModel
import com.jalrevo.module.transaction.param.ReceiptSmsParam
import com.jalrevo.module.transaction.param.SearchDebtSmsParam

import retrofit2.http.Body
import retrofit2.http.POST

interface ReceiptApi {

    /**
     * The same ReceiptSmsParam body goes to this ticket SMS path and to the debt SMS path below;
     * only the path differs.
     */
    @POST("/trade/ticket/sms")
    suspend fun sendTicketSms(@Body param: ReceiptSmsParam): ResultState<CommonEntry<BooleanModel>>?

    @POST("/business-front/order/debt/v1/smsDebt")
    suspend fun sendTicketSmsDebt(@Body param: ReceiptSmsParam): ResultState<CommonEntry<BooleanModel>>?

    @POST("/business-front/order/debt/v1/searchDebtSmsContent")
    suspend fun searchDebtSmsContent(@Body param: SearchDebtSmsParam): ResultState<CommonEntry<StringModel>>?
}
