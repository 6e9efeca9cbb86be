/*
 * Groups business id, device serial, shop id and shop name, all nullable and defaulting to null.
 */
package com.jalrevo.module.cash.model

data class PosBindModel(
    val businessId: String? = null,
    val deviceSn: String? = null,
    val shopId: String? = null,
    val shopName: String? = null
)
