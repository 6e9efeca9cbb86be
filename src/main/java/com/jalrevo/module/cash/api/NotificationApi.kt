/*
 * Declares the Retrofit endpoint for the notification list. It is a POST whose body is the
 * optional NotificationParam, and it returns notification items wrapped in CommonEntry.
 */
package com.jalrevo.module.cash.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.module.cash.model.NotificationItemModel
import com.jalrevo.module.cash.param.NotificationParam
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @description: 通知业务接口
 */
interface NotificationApi {

    @POST("/merchant-message/firebase/page")
    fun getNotificationList(@Body param: NotificationParam?): Call2<CommonEntry<List<NotificationItemModel>>>
}
