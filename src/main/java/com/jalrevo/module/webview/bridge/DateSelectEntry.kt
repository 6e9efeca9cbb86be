/*
 * Carries the confirmed start and end timestamps back through the date-picker bridge.
 */
package com.jalrevo.module.webview.bridge

data class DateSelectEntry(
    val startTimestamp: Long,
    val endTimestamp: Long
)
