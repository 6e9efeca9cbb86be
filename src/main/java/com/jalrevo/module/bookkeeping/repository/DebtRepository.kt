/*
 * Gives the debtor search calls on DebtApi. Unlike the item repository, both suspend methods
 * return DebtApi's result directly rather than through safeApiCall, so any wrapping of errors is
 * left to the caller.
 */
package com.jalrevo.module.bookkeeping.repository

import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.module.bookkeeping.api.DebtApi
import com.jalrevo.module.bookkeeping.param.SearchDebtorParam
import com.jalrevo.module.bookkeeping.param.SearchSingerDebtorParam

import javax.inject.Inject

class DebtRepository @Inject constructor(){

    suspend fun searchDebtorList(param:SearchDebtorParam) = ApiProvider.Holder.INSTANCE.create(DebtApi::class.java).searchDebtorList(param)

    suspend fun searchSingerDebtor(param:SearchSingerDebtorParam) = ApiProvider.Holder.INSTANCE.create(DebtApi::class.java).searchSingerDebtor(param)

}
