/*
 * Pairs an order number and creation time with its required, non-null item list.
 */
package com.jalrevo.module.bookkeeping.model

import com.jalrevo.module.api.item.model.ItemModel

data class OrderModel(
    val bizOrderNo: String? = null,
    val createTime: String? = null,
    val items: List<ItemModel>
)
