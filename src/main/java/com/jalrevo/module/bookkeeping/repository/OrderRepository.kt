/*
 * Groups TradeApi's order and customer calls, each made on an instance created through
 * ApiProvider's shared holder. The results come back in three shapes. batchProductAdd and
 * submitOrder go through safeApiCall. modifyOrder and submitOrderSuspend are suspend functions
 * that return TradeApi's result unchanged. saveCustomer and searchCustomerList are plain functions
 * returning a SuspendCall.
 */
package com.jalrevo.module.bookkeeping.repository

import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.customer.param.CustomerParam
import com.jalrevo.module.base.entry.LongModel
import com.jalrevo.module.base.http.entry.SuspendEntry
import com.jalrevo.module.base.http.suspend.SuspendCall
import com.jalrevo.module.bookkeeping.api.TradeApi
import com.jalrevo.module.bookkeeping.param.ModifyOrderParam
import com.jalrevo.module.bookkeeping.param.OrderSubmitParam
import com.jalrevo.module.bookkeeping.param.PatchAddItemParam
import network.safeApiCall

import javax.inject.Inject

class OrderRepository  @Inject constructor(){

    suspend fun batchProductAdd(param: PatchAddItemParam) = safeApiCall(
        ApiProvider.Holder.INSTANCE.create(TradeApi::class.java).batchProductAdd(param)
    )

    suspend fun modifyOrder(param: ModifyOrderParam) = ApiProvider.Holder.INSTANCE.create(TradeApi::class.java).modifyOrder(param)

    /**
     * Returns the SuspendCall itself rather than a result, so the caller decides when and how to
     * run it.
     */
    fun saveCustomer(param: CustomerParam): SuspendCall<SuspendEntry<LongModel>> {
        return ApiProvider.Holder.INSTANCE.create(TradeApi::class.java).saveCustomer(param)
    }

    fun searchCustomerList(param: CustomerParam): SuspendCall<SuspendEntry<List<CustomerItemModel>>> {
        return ApiProvider.Holder.INSTANCE.create(TradeApi::class.java).searchCustomerList(param)
    }

    suspend fun submitOrder(param: OrderSubmitParam) = safeApiCall(
        ApiProvider.Holder.INSTANCE.create(TradeApi::class.java).submitOrder(param)
    )

    /**
     * Sends the same OrderSubmitParam as submitOrder to a different TradeApi method and skips
     * safeApiCall; choose between the two by which return shape the caller handles.
     */
    suspend fun submitOrderSuspend(param: OrderSubmitParam) = ApiProvider.Holder.INSTANCE.create(TradeApi::class.java).submitOrderSuspend(param)

}
