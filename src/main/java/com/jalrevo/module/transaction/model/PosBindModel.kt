package com.jalrevo.module.transaction.model

/**
 * POS机绑定信息
 */
data class PosBindModel(
    // businessId
    val businessId: String? = null,
    // POS机序列号
    val deviceSn: String? = null,
    // 门店id
    val shopId: String? = null,
    // 门店名称
    val shopName: String? = null
)
