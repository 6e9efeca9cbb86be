/*
 * Describes a poster image item for ImageSaver by supplying the wrapped root view, a save path and
 * a preparation step. startPrepare does no work of its own and passes the callback straight to
 * prepared.
 */
package com.jalrevo.module.balance.utils

import android.app.Application
import android.content.Context
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import appcontext.AppContextHolder
import imagesave.ImageItem
import imagesave.ImageSaver
import java.io.File

class PosterPicColorModel(private val context: Context, private val rootView: ViewGroup) :
    ImageItem(rootView) {

    /**
     * Joins the app-specific external Pictures folder, a separator and SAVE_NAME, giving for
     * example <pictures dir>/Poster1.png.
     */
    override fun getSavePath(): String {
        return StringBuilder().apply {
            append(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path)
            append(File.separator)
            append(SAVE_NAME)
        }.toString()
    }

    override fun getView(): View = rootView

    override fun startPrepare(listener: ImageSaver.SaveCallback) {
        prepared(AppContextHolder.application as Application, listener)
    }

    companion object {
        private const val SAVE_NAME = "Poster1.png"
    }
}
