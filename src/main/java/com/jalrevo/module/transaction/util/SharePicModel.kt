/*
 * Wraps a given view group as an ImageItem for the image saver. It returns that view group as the
 * view to save, gives a fixed receipt path and starts preparation with the application context.
 */
package com.jalrevo.module.transaction.util

import android.app.Application
import android.content.Context
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import appcontext.AppContextHolder
import imagesave.ImageItem
import imagesave.ImageSaver
import java.io.File

class SharePicModel(private val context: Context, private val rootView: ViewGroup) : ImageItem(rootView) {
    override fun getView(): View
        = rootView

    /**
     * The fixed file name means every save targets the same path. If getExternalFilesDir returns
     * null, the string template inserts the text null.
     */
    override fun getSavePath(): String
        = "${context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path}${File.separator}Receipt.png"

    override fun startPrepare(listener: ImageSaver.SaveCallback) {
        // Uses the application from AppContextHolder rather than the constructor context, and
        // forwards the listener unchanged.
        prepared(AppContextHolder.application as Application, listener)
    }
}
