/*
 * Carries name, prices and product ID for adding an item; body properties stay out of data-class
 * equality and copy.
 */
package com.jalrevo.module.bookkeeping.param

import com.jalrevo.lib.cache.sp.deserialize
import com.tencent.mmkv.MMKV

data class ItemAddParam(
    // 商品名称
    var name: String? = null,
    // 销售价格
    var sellPrice: Long? = null,
    // 供应商价格
    var supplierPrice: Long? = null,
    // 商品ID
    var productId: String? = null
) {
    // 国家代码
    var countryCode: String? = "NG"
    // 货币
    var currencySymbol: String? = deserialize<String>(MMKV.defaultMMKV(), "SP_CURRENCY_UNIT","₦")
    var type = "1"
}
