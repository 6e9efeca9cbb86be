/*
 * Holds the image address and base file name for saving a picture to the album.
 */
package com.jalrevo.module.webview.bridge

data class SaveGalleryParam(
    var imageUrl: String?,
    var imageName: String?
)
