/*
 * Names the product for an item operation; currency and type sit outside equality.
 */
package com.jalrevo.module.bookkeeping.param

import com.jalrevo.lib.cache.sp.deserialize
import com.tencent.mmkv.MMKV

data class ItemOperateParam(
    // 商品ID
    var productId: String? = null
) {
    // 币种
    var currencySymbol: String? = deserialize<String>(MMKV.defaultMMKV(), "SP_CURRENCY_UNIT","₦")
    var type: Int? = 1
}
