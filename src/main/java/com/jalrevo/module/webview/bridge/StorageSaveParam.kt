/*
 * Key and nullable value that StorageSaveBridge hands to serialize.
 */
package com.jalrevo.module.webview.bridge

data class StorageSaveParam(
    val key: String,
    val value: Any?,
)
