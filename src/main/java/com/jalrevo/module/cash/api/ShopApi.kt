/*
 * Declares two suspending Retrofit POST endpoints for shops. One looks up a single ShopItemModel
 * for the device described by a DeviceModel body, and the other lists shops for a ShopListParam.
 * Both results are wrapped in ResultState and CommonEntry.
 */
package com.jalrevo.module.cash.api

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.cash.model.ShopItemModel
import com.jalrevo.module.cash.model.DeviceModel
import com.jalrevo.module.cash.param.ShopListParam
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @description: 门店业务接口
 */
interface ShopApi {

    @POST("/shop-center/pos/v1/searchShopByPos")
    suspend fun requestShopByPos(@Body param: DeviceModel): ResultState<CommonEntry<ShopItemModel>>

    @POST("/shop-center/shop/v1/listByBusinessId")
    suspend fun requestShopList(@Body param: ShopListParam): ResultState<CommonEntry<List<ShopItemModel>>>
}
