/*
 * Identifies a device by its serial number string.
 */
package com.jalrevo.module.transaction.model

data class DeviceModel(val deviceSn: String)
