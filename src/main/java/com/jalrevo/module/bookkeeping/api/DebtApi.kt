/*
 * Declares Retrofit suspend POST endpoints for debtor lookups; each reply comes wrapped as a
 * ResultState around a CommonEntry body.
 */
package com.jalrevo.module.bookkeeping.api

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.transaction.model.DebtsItemModel
import com.jalrevo.module.bookkeeping.param.SearchDebtorParam
import com.jalrevo.module.bookkeeping.param.SearchSingerDebtorParam
import retrofit2.http.Body
import retrofit2.http.POST

interface DebtApi {

    @POST("/business-front/order/debt/v1/searchDebtorList")
    suspend fun searchDebtorList(@Body param: SearchDebtorParam): ResultState<CommonEntry<List<DebtsItemModel>>>

    /**
     * Same wrapping as the list search, but the body holds one DebtsItemModel instead of a list.
     */
    @POST("/business-front/order/debt/v1/searchSingerDebtor")
    suspend fun searchSingerDebtor(@Body param: SearchSingerDebtorParam): ResultState<CommonEntry<DebtsItemModel>>
}
