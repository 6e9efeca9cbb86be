package com.jalrevo.module.main.api

import call.Call2 as b_2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.transaction.model.ServicesItemModel
import com.jalrevo.module.api.transaction.param.ServicesParam
import com.jalrevo.module.main.entry.ManagerEntry
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2

/**
 * Paths are relative to the API base URL these calls are built against.
 */
interface ManagerApi {

    @f_2("/merchant-business/app/basic/v1/searchSubmitStatus")
    fun queryState(@t_2("userId") userId: Long): b_2<CommonEntry<ManagerEntry>>

    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    @o_2("/merchant-business/app/home/getServiceMenuList")
    suspend fun requestServiceMenuList(@a_2 param: ServicesParam): ResultState<CommonEntry<MutableList<ServicesItemModel>>>
}
