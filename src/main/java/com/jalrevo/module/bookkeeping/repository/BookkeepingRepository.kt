/*
 * Wraps the product endpoints of ItemApi, creating the API through ApiProvider's shared holder on
 * every call. The suspend methods hand the request to safeApiCall and return what it returns.
 * getPagingData instead returns getProductPage's result directly.
 */
package com.jalrevo.module.bookkeeping.repository

import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.module.bookkeeping.api.ItemApi
import com.jalrevo.module.bookkeeping.param.ItemAddParam
import com.jalrevo.module.bookkeeping.param.ItemOperateParam
import com.jalrevo.module.bookkeeping.param.ItemPageParam
import network.safeApiCall

import javax.inject.Inject

class BookkeepingRepository  @Inject constructor(){

    suspend fun getItemTotal(param: ItemPageParam) = safeApiCall(
        ApiProvider.Holder.INSTANCE.create(ItemApi::class.java).getItemTotal(param)
    )

    /**
     * Neither suspend nor wrapped in safeApiCall, so the caller gets getProductPage's return value
     * as is, and any error handling rests with it.
     */
    fun getPagingData(param: ItemPageParam) = ApiProvider.Holder.INSTANCE.create(ItemApi::class.java).getProductPage(param)

    suspend fun productAdd(param: ItemAddParam) = safeApiCall(
        ApiProvider.Holder.INSTANCE.create(ItemApi::class.java).productAdd(param)
    )

    /**
     * Takes the same ItemAddParam as productAdd but targets the productAudit endpoint.
     */
    suspend fun productAudit(param: ItemAddParam) = safeApiCall(
        ApiProvider.Holder.INSTANCE.create(ItemApi::class.java).productAudit(param)
    )

    suspend fun productDelete(param: ItemOperateParam) = safeApiCall(
        ApiProvider.Holder.INSTANCE.create(ItemApi::class.java).productDelete(param)
    )

    suspend fun productUp(param: ItemOperateParam) = safeApiCall(
        ApiProvider.Holder.INSTANCE.create(ItemApi::class.java).productUp(param)
    )
}
