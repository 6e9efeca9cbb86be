/*
 * Groups optional shop and device lists used to build filters.
 */
package com.jalrevo.module.transaction.model

import com.jalrevo.module.api.cash.model.ShopItemModel

data class FilterModel(
    val shopList: List<ShopItemModel>? = null,
    val posList: List<DeviceModel>? = null,
)
