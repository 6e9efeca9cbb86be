/*
 * Wraps one nullable businessId, which can only be set at construction.
 */
package com.jalrevo.module.transaction.param

data class DeviceParam(
    val businessId: String?,
)
