/*
 * Holds paging and filter fields for an item list query; only pageIndex and isEditMode take part
 * in equals and copy.
 */
package com.jalrevo.module.bookkeeping.param

import com.jalrevo.lib.cache.sp.deserialize
import com.tencent.mmkv.MMKV

/**
 * Page size starts at 20, and currency is read from MMKV on creation.
 */
data class ItemPageParam(
    // 页数
    var pageIndex: Int = 1,
    var isEditMode: Boolean = false,
) {
    //商品名称
    var name: String? = null

    // 商品ID
    var productId: String? = null

    // 销售价格
    var sellPrice: String? = null

    // 供应价格
    var supplierPrice: String? = null

    // 币种
    var currencySymbol: String? = deserialize<String>(MMKV.defaultMMKV(), "SP_CURRENCY_UNIT","₦")

    // 分页大小
    var pageSize: Int = 20
    var type: Int? = 1
}
