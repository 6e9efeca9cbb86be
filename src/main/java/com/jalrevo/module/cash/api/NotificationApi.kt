package com.jalrevo.module.cash.api

import call.Call2 as b_2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.module.cash.model.NotificationItemModel
import com.jalrevo.module.cash.param.NotificationParam
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

/**
 * @description: 通知业务接口
 */
interface NotificationApi {

    /**
     * The param may be null; the endpoint returns one page of notifications as a list.
     */
    @o_2("/merchant-message/firebase/page")
    fun getNotificationList(@a_2 param: NotificationParam?): b_2<CommonEntry<List<NotificationItemModel>>>
}
