/*
 * Declares the Retrofit endpoints for the main module: a GET that reads a user's submit status as
 * a Call2, and a suspending POST that returns the service menu list wrapped in ResultState.
 */
package com.jalrevo.module.main.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.transaction.model.ServicesItemModel
import com.jalrevo.module.api.transaction.param.ServicesParam
import com.jalrevo.module.main.entry.ManagerEntry
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ManagerApi {

    @GET("/merchant-business/app/basic/v1/searchSubmitStatus")
    fun queryState(@Query("userId") userId: Long): Call2<CommonEntry<ManagerEntry>>

    /**
     * The request body travels as JSON, and the list comes back inside CommonEntry.
     */
    @POST("/merchant-business/app/home/getServiceMenuList")
    suspend fun requestServiceMenuList(@Body param: ServicesParam): ResultState<CommonEntry<MutableList<ServicesItemModel>>>
}
