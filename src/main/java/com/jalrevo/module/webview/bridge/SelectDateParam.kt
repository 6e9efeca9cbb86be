/*
 * Holds an integer typeCode that defaults to 1; it is separate from the nested SelectDateParam
 * that OpenSelectPickerBridge uses.
 */
package com.jalrevo.module.webview.bridge

data class SelectDateParam(
    val typeCode: Int = 1
)
