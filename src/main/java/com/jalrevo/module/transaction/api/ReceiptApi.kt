package com.jalrevo.module.transaction.api

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.entry.StringModel
import com.jalrevo.module.transaction.param.ReceiptSmsParam
import com.jalrevo.module.transaction.param.SearchDebtSmsParam

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

/**
 * sendTicketSms and sendTicketSmsDebt take the same ReceiptSmsParam but call separate paths, so
 * one param object can be sent to either.
 */
interface ReceiptApi {

    @o_2("/trade/ticket/sms")
    suspend fun sendTicketSms(@a_2 param: ReceiptSmsParam): ResultState<CommonEntry<BooleanModel>>?

    @o_2("/business-front/order/debt/v1/smsDebt")
    suspend fun sendTicketSmsDebt(@a_2 param: ReceiptSmsParam): ResultState<CommonEntry<BooleanModel>>?

    @o_2("/business-front/order/debt/v1/searchDebtSmsContent")
    suspend fun searchDebtSmsContent(@a_2 param: SearchDebtSmsParam): ResultState<CommonEntry<StringModel>>?
}
