/*
 * Fetches transaction details and requests order deletion through TransactionApi. The first two
 * detail calls pass through safeApiCall, while queryOrderDetailSuspend and requestDeleteOrder
 * return the API result directly.
 */
package com.jalrevo.module.transaction.repository

import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.transaction.api.TransactionApi
import com.jalrevo.module.transaction.param.DeleteOrderParam
import com.jalrevo.module.transaction.param.TransactionDetailParam

import javax.inject.Inject

import service.ServiceLocator

import network.safeApiCall

class TransactionDetailRepository @Inject constructor() {

    suspend fun getDetailByPayOrderId(param: TransactionDetailParam) = ApiProvider.getService<TransactionApi>().getDetailByPayOrderId(param).safeApiCall()

    suspend fun queryOrderDetail(param: TransactionDetailParam) = ApiProvider.getService<TransactionApi>().queryOrderDetail(param).safeApiCall()

    suspend fun queryOrderDetailSuspend(param: TransactionDetailParam) = ApiProvider.getService<TransactionApi>().queryOrderDetailSuspend(param)

    /**
     * Request to delete order
     */
    suspend fun requestDeleteOrder(param: DeleteOrderParam): ResultState<CommonEntry<Boolean>> {
        val userModel = ServiceLocator.getService(IUserService::class.java).getUserFromLocal()
        // Overwrites any merchantId already on param; if there is no local user or its merchantId
        // is null, an empty string is sent instead.
        param.merchantId = userModel?.merchantId ?: ""
        // The declared ResultState return type must match what deleteOrder returns, because
        // nothing wraps the result here.
        return ApiProvider.getService<TransactionApi>().deleteOrder(param)
    }

}
