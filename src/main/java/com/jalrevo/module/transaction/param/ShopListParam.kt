/*
 * Wraps one nullable businessId; it has the same shape as DeviceParam but is a separate type.
 */
package com.jalrevo.module.transaction.param

data class ShopListParam(
    val businessId: String?,
)
