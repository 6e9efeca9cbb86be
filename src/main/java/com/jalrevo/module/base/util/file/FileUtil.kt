/*
 * Builds a Uri for a file. From Android N on, it asks FileProvider for a content Uri under
 * AUTHORITY, which must match a provider declared in the manifest. Older versions get a plain file
 * Uri, and a null file gives null.
 */
package com.jalrevo.module.base.util.file

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

class FileUtil{
    companion object {

        const val AUTHORITY = "com.jalrevo.business.module.base.fileprovider"
        fun getImagePath(context: Context, targetFile: File?):Uri?{
            if (targetFile == null){
                return null
            }
            var photoURI: Uri? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // FileProvider throws IllegalArgumentException when the file lies outside the
                // paths configured for that provider.
                photoURI = FileProvider.getUriForFile(context, AUTHORITY, targetFile)
            } else {
                photoURI = Uri.fromFile(targetFile)
            }
            return photoURI
        }

    }
}
