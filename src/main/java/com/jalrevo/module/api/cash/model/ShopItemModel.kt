/*
 * Serializable shop record; position and isSelect sit outside the constructor, so data-class
 * equality ignores them.
 */
package com.jalrevo.module.api.cash.model

import java.io.Serializable

data class ShopItemModel(
    var shopId: String? = "",
    var shopName: String? = "",
    var shopPhone: String? = ""
) : Serializable {
    var position = 0
    var isSelect = false

}
