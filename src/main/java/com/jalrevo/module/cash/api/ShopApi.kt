package com.jalrevo.module.cash.api

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.cash.model.ShopItemModel
import com.jalrevo.module.cash.model.DeviceModel
import com.jalrevo.module.cash.param.ShopListParam
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

/**
 * @description: 门店业务接口
 */
interface ShopApi {

    /**
     * Looks up the shop that the given device belongs to.
     */
    @o_2("/shop-center/pos/v1/searchShopByPos")
    suspend fun requestShopByPos(@a_2 param: DeviceModel): ResultState<CommonEntry<ShopItemModel>>

    /**
     * Returns every shop listed under the business named in the param.
     */
    @o_2("/shop-center/shop/v1/listByBusinessId")
    suspend fun requestShopList(@a_2 param: ShopListParam): ResultState<CommonEntry<List<ShopItemModel>>>
}
