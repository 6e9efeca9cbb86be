/*
 * Forwards receipt SMS requests to ReceiptApi, which it fetches from ApiProvider on every call,
 * and returns the suspend results without passing them through safeApiCall.
 */
package com.jalrevo.module.transaction.repository

import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.module.transaction.api.ReceiptApi
import com.jalrevo.module.transaction.param.ReceiptSmsParam
import com.jalrevo.module.transaction.param.SearchDebtSmsParam

import javax.inject.Inject

/**
 * Holds no state or cached service, so each method looks up ReceiptApi anew.
 */
class ReceiptRepository @Inject constructor() {

    /**
     * Search Debt Sms Content
     */
    suspend fun searchDebtSmsContent(param: SearchDebtSmsParam) = ApiProvider.getService<ReceiptApi>().searchDebtSmsContent(param)

    /**
     * Send Ticket Sms
     */
    suspend fun sendTicketSms(param: ReceiptSmsParam) = ApiProvider.getService<ReceiptApi>().sendTicketSms(param)

    /**
     * Send Debt Ticket Sms
     */
    suspend fun sendTicketSmsDebt(param: ReceiptSmsParam) = ApiProvider.getService<ReceiptApi>().sendTicketSmsDebt(param)

}
