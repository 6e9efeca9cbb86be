/*
 * Immutable data class wrapping one non-null deviceSn string.
 */
package com.jalrevo.module.cash.model

data class DeviceModel(
    val deviceSn: String
)
