package com.jalrevo.module.transaction.api

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.transaction.model.ServicesItemModel
import com.jalrevo.module.api.transaction.param.ServicesParam

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

/**
 * Both paths here are declared without their own request params beyond ServicesParam; a null
 * return must be handled separately from the ResultState outcome.
 */
interface HomeApi {

    @o_2("/merchant-business/app/home/getServiceMenuList")
    suspend fun requestServiceMenuList(@a_2 param: ServicesParam): ResultState<CommonEntry<List<ServicesItemModel>>>?

}
