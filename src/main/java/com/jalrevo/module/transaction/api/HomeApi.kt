/*
 * Declares a Retrofit endpoint that posts a ServicesParam body and returns the home service menu
 * as a list wrapped in CommonEntry and ResultState.
 */
package com.jalrevo.module.transaction.api

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.transaction.model.ServicesItemModel
import com.jalrevo.module.api.transaction.param.ServicesParam

import retrofit2.http.Body
import retrofit2.http.POST

interface HomeApi {

    @POST("/merchant-business/app/home/getServiceMenuList")
    suspend fun requestServiceMenuList(@Body param: ServicesParam): ResultState<CommonEntry<List<ServicesItemModel>>>?

}
