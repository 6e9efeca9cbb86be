/*
 * Gallery bridge result; each delivered entry sets photoUrl or resourceId, never both.
 */
package com.jalrevo.module.webview.bridge

data class GalleryEntry(
    val photoUrl: String?,
    val resourceId: String?
)
