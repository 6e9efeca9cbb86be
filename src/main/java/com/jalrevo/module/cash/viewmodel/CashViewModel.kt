/*
 * Exposes two shop queries as suspend functions, each fetching the ShopApi service from
 * ApiProvider and running the call inside requestState, which returns the outcome as a
 * ResultState. requestShopByPos looks shops up from a DeviceModel, while requestShopList returns a
 * ResultState holding a list of ShopItemModel.
 */
package com.jalrevo.module.cash.viewmodel

import android.app.Application
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.cash.model.ShopItemModel
import com.jalrevo.module.cash.api.ShopApi
import com.jalrevo.module.cash.model.DeviceModel
import com.jalrevo.module.cash.param.ShopListParam

class CashViewModel(application: Application) : BaseViewModel(application) {


    /**
     * 联动查商户
     */
    suspend fun requestShopByPos(
        param: DeviceModel
    ) = requestState {
        ApiProvider.instance.getService(ShopApi::class.java).requestShopByPos(param)
    }


    suspend fun requestShopList(param: ShopListParam): ResultState<List<ShopItemModel>> {
        return requestState {
            ApiProvider.instance.getService(ShopApi::class.java).requestShopList(param)
        }
    }

}
