/*
 * Saves a web page's image into the device album once storage permission is granted. onHandle
 * requests read and write storage access, loads the URL as a bitmap through the image loader
 * pipeline, writes it under a time-stamped name and reports a numeric result code. On success it
 * also reports the saved URI string.
 */
package com.jalrevo.module.webview.bridge

import android.Manifest
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import com.didi.drouter.annotation.Service
import com.jalrevo.image.loader.ImageLoaderManager
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import com.jalrevo.module.base.extension.saveToAlbum
import com.permissionx.guolindev.PermissionMediator
import callback.ImageLoadCallback

@Service(alias = ["/picture/save"], function = [IBridge::class])
class SavePictureBridge : SyncBridge<SaveGalleryParam>() {

    /**
     * Codes passed to handleSuccess: 0 means saved, 1 means a load or input failure, and -1 means
     * permission was refused.
     */
    companion object {
        const val PICTURE_SAVE_RESULT_FAILED = 1
        const val PICTURE_SAVE_RESULT_SUCCESS = 0

        const val PICTURE_SAVE_RESULT_PERMISSION_DENIED = -1
    }

    override fun onHandle(params: SaveGalleryParam, callback: IBridgeCallback?) {
        PermissionMediator(activity as AppCompatActivity)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, _, _ ->
                if (allGranted) {
                    if (activity is AppCompatActivity) {
                        // A null URL fails at once with code 1, without loading anything.
                        if (params.imageUrl != null) {
                            ImageLoaderManager.instance.pipeline?.loadBitmap(
                                activity,
                                params.imageUrl.orEmpty(),
                                0,
                                0,
                                object : ImageLoadCallback {
                                    override fun onFail() {
                                        handleSuccess(PICTURE_SAVE_RESULT_FAILED)
                                    }

                                    override fun onSuccess(result: Bitmap?) {
                                        // A load that reports success but returns no bitmap still
                                        // counts as a failure.
                                        if (result == null) {
                                            handleSuccess(PICTURE_SAVE_RESULT_FAILED)
                                        } else {
                                            // The timestamp suffix keeps repeated saves distinct;
                                            // for example, imageName poster gives poster_<current
                                            // millis>.jpg.
                                            val name = "${params.imageName}_${System.currentTimeMillis()}.jpg"
                                            val savedUri = result.saveToAlbum(
                                                activity as AppCompatActivity,
                                                name,
                                                null
                                            )

                                            // The URI string may be null when saveToAlbum returns
                                            // no URI, but the code is still 0.
                                            handleSuccess(
                                                PICTURE_SAVE_RESULT_SUCCESS,
                                                savedUri?.toString()
                                            )
                                        }
                                    }
                                }
                            )
                        } else {
                            handleSuccess(PICTURE_SAVE_RESULT_FAILED)
                        }
                    }
                } else {
                    // Refusing either permission makes allGranted false and yields -1.
                    handleSuccess(PICTURE_SAVE_RESULT_PERMISSION_DENIED)
                }
            }
    }

}
