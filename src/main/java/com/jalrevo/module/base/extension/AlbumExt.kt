package com.jalrevo.module.base.extension

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.OutputStream

/**
 * Saves the bitmap as a picture in the shared album (Pictures/[relativePath]) under [fileName]
 * (its extension picks JPEG or PNG). Returns the new picture's uri, or null when it couldn't be
 * written.
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String, relativePath: String?, quality: Int = 90): Uri? {
    val format = if (fileName.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    return context.writeToAlbum(fileName, relativePath) { out -> compress(format, quality, out) }
}

/** Copies the picture file into the shared album, as [saveToAlbum] does for a bitmap. */
fun File.copyToAlbum(context: Context, fileName: String, relativePath: String?): Uri? {
    if (!canRead()) return null
    return context.writeToAlbum(fileName, relativePath) { out -> inputStream().use { it.copyTo(out) } }
}

private fun Context.writeToAlbum(fileName: String, relativePath: String?, write: (OutputStream) -> Unit): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, if (fileName.endsWith(".png", true)) "image/png" else "image/jpeg")
    }
    val outputFile = OutputFileTaker()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val dir = Environment.DIRECTORY_PICTURES + if (relativePath.isNullOrEmpty()) "" else "/$relativePath"
        values.put(MediaStore.Images.Media.RELATIVE_PATH, dir)
        values.put(MediaStore.Images.Media.IS_PENDING, 1)
    } else {
        @Suppress("DEPRECATION")
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), relativePath.orEmpty())
        dir.mkdirs()
        outputFile.file = File(dir, fileName)
        @Suppress("DEPRECATION")
        values.put(MediaStore.Images.Media.DATA, outputFile.file!!.absolutePath)
    }
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    return try {
        val out = contentResolver.openOutputStream(uri) ?: outputFile.file?.outputStream()
        if (out == null) {
            contentResolver.delete(uri, null, null)
            return null
        }
        out.use(write)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentResolver.update(uri, values, null, null)
        }
        uri
    } catch (e: Exception) {
        e.printStackTrace()
        contentResolver.delete(uri, null, null)
        null
    }
}
