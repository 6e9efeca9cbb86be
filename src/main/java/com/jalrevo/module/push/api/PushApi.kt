/*
 * Retrofit declarations for the push backend: both endpoints POST a PushParam as the request body
 * and return a Call2 wrapping CommonEntry of BooleanModel.
 */
package com.jalrevo.module.push.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.push.param.PushParam
import retrofit2.http.Body
import retrofit2.http.POST

interface PushApi {

    @POST("/merchant-message/firebase/regist")
    fun register(@Body param: PushParam?): Call2<CommonEntry<BooleanModel>>

    @POST("/merchant-message/firebase/unRegist")
    fun unRegister(@Body param: PushParam?): Call2<CommonEntry<BooleanModel>>

}
