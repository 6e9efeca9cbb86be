package com.jalrevo.lib.base.gallery.viewer

import android.graphics.drawable.Drawable
import imageviewer.ViewerImageLoader

/**
 * What the next [ImageViewerActivity] shows: the media (image urls or paths), the page to start
 * at, and the drawables while loading and on failure. The launcher fills it just before it starts
 * the viewer; callers name some settings differently, so those are the same fields under both names.
 */
object ImageViewerConfig {
    @JvmField var mediaList: List<*>? = null
    @JvmField var initPosition: Int = 0
    @JvmField var imageLoader: ViewerImageLoader? = null
    @JvmField var showIndicator: Boolean = false
    @JvmField var placeholder: Drawable? = null
    @JvmField var fallback: Drawable? = null
    @JvmField var theme: Int = 0
    /** Swiping past the last image goes on with the first. */
    @JvmField var isContinuousScroll: Boolean = false

    var selectionPosition: Int
        get() = initPosition
        set(value) { initPosition = value }

    var placeholderDrawable: Drawable?
        get() = placeholder
        set(value) { placeholder = value }

    var errorDrawable: Drawable?
        get() = fallback
        set(value) { fallback = value }

    var imageProvider: ViewerImageLoader?
        get() = imageLoader
        set(value) { imageLoader = value }
}
