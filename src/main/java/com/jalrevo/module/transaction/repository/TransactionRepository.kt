/*
 * Exposes transaction list paging and payment-record submission through TransactionApi.
 */
package com.jalrevo.module.transaction.repository

import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.module.transaction.api.TransactionApi
import com.jalrevo.module.transaction.param.TransactionsParam
import com.jalrevo.module.transaction.param.UpdatePaymentParam

import javax.inject.Inject

import network.safeApiCall

/**
 * getTransactionPagingData is not suspend and returns the API object as is, whereas
 * submitPayRecord suspends and passes its result through safeApiCall.
 */
class TransactionRepository @Inject constructor() {
    /**
     * Get Transaction Paging Data
     */
    fun getTransactionPagingData(param: TransactionsParam) = ApiProvider.getService<TransactionApi>().getTransactionPagingData(param)

    /**
     * Submit Pay Record
     */
    suspend fun submitPayRecord(param: UpdatePaymentParam) = ApiProvider.getService<TransactionApi>().submitPayRecord(param).safeApiCall()
}
