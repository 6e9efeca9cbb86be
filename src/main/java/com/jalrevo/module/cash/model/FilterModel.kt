/*
 * Holds optional shop and device lists for filtering; either list may be null.
 */
package com.jalrevo.module.cash.model

import com.jalrevo.module.api.cash.model.ShopItemModel

data class FilterModel(
    val shopList: MutableList<ShopItemModel>? = null,
    val posList: MutableList<DeviceModel>? = null
)
