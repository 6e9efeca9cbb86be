/*
 * Gallery bridge input; typeCode is passed unchanged to GalleryHelper.showGalleryAndUpload.
 */
package com.jalrevo.module.webview.bridge

data class GalleryParam(val typeCode: String)
