/*
 * Picks a photo through the "/gallery" activity, uploads it, and opens a full-screen image viewer.
 * showGalleryAndUpload starts the gallery route for a result and reads the path stored under
 * AC_PHOTO_PATH. It then calls uploadPhoto, which fetches an upload signature from UploadApi.
 * UploadParamMapper and UploadFunction upload the file on the io scheduler, sharing urlHolder with
 * the success and error consumers. Outcomes reach IGalleryCallback on the main thread as one of
 * the STATUS_ codes. The context passed in must be an XActivity that is also a LifecycleOwner.
 */
package com.jalrevo.lib.base.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.jalrevo.lib.base.R
import com.jalrevo.lib.base.gallery.api.UploadApi
import com.jalrevo.lib.base.gallery.param.SignParam
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.ui.XActivity
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose
import app.dialog.actions.ImageViewerLauncher
import imageviewer.ViewerImageLoader
import service.ServiceLocator
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class GalleryHelper {
    companion object {

        const val PATH_GALLERY = "/gallery"

        /**
         * Values of the status passed to IGalleryCallback.onResult: 0 is success, 1 is a failed
         * upload, -1 means no photo came back.
         */
        const val STATUS_SUCCESS = 0
        const val STATUS_FAIL = 1
        const val STATUS_CANCEL = -1

        const val AC_PHOTO_PATH = "photo_path"

        /**
         * Any result code other than RESULT_OK, for example the popup closed without a result,
         * reports STATUS_CANCEL with two nulls and uploads nothing.
         */
        fun showGalleryAndUpload(
            context: Context,
            typeCode: String,
            callback: IGalleryCallback? = null,
            hideLoading: Boolean? = true
        ) {
            ServiceLocator.navigateForResult(
                context,
                PATH_GALLERY,
                null
            ) { resultCode: Int, data: Intent? ->
                if (Activity.RESULT_OK == resultCode) {
                    var photo: String? = null
                    val bundle: Bundle? = data?.extras
                    if (bundle != null) {
                        // The photo stays null when the result Intent carries no extras, and the
                        // upload still starts.
                        photo = bundle.getString(AC_PHOTO_PATH)
                    }
                    uploadPhoto(context, typeCode, photo, callback, hideLoading)
                } else {
                    callback?.onResult(STATUS_CANCEL, null, null)
                }
            }
        }

        fun showImageViewer(
            activity: AppCompatActivity,
            imgList: List<String>,
            sharedElement: View? = null,
            selectionPosition: Int? = 0
        ) {
            // Both the placeholder and the error image use the default drawable resource, with the
            // drawable fields cleared. The viewer opens with the shared element when one is given
            // and with null otherwise.
            val launcher = ImageViewerLauncher(imgList)
            val config = launcher.config
            config.selectionPosition = selectionPosition!!
            config.isContinuousScroll = true
            launcher.placeholderResId = R.drawable.lib_base_img_default
            config.placeholderDrawable = null
            launcher.errorResId = R.drawable.lib_base_img_default
            config.errorDrawable = null
            config.imageProvider = ViewerImageLoader()
            sharedElement?.let {
                launcher.show(activity, it)
            } ?: launcher.show(activity, null)
        }

        private fun uploadPhoto(
            context: Context,
            typeCode: String,
            path: String?,
            callback: IGalleryCallback? = null,
            hideLoading: Boolean?
        ) {
            // The context must be an XActivity; any other type throws ClassCastException here,
            // before the progress dialog appears.
            val ac = context as XActivity<*, *>
            ac.showProgressDialog()

            val finalCallback = object : StreamUtils.ResultCallback2 {
                override fun onSuccess(fileUrl: String?) {
                    // On success the dialog is hidden only when hideLoading is true, so callers
                    // passing false or null must hide it themselves. On failure it is always
                    // hidden.
                    if (true == hideLoading) {
                        ac.hideProgressDialog()
                    }
                    callback?.onResult(STATUS_SUCCESS, fileUrl, path)
                }

                override fun onFail(errorMsg: String?) {
                    ac.hideProgressDialog()
                    ac.showErrorToast(errorMsg ?: ac.resources.getString(R.string.decline))
                    callback?.onResult(STATUS_FAIL, null, null)
                }
            }

            // Shared between the mapper and the consumers
            val urlHolder: Array<String?> = arrayOfNulls(1)

            val signParam = SignParam().apply {
                // The name is "fr_" plus the current epoch milliseconds plus ".jpg", giving a new
                // name for each upload.
                resourceName = String.format("fr_%s.jpg", System.currentTimeMillis())
                this.typeCode = typeCode
            }

            // The signature request, mapping and upload run on io threads and the consumers run on
            // the main thread. The subscription is disposed at the matching lifecycle end event,
            // so no callback arrives after that.
            ApiProvider.Holder.instance
                .create(UploadApi::class.java)
                .uploadSign(signParam)
                .observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(UploadParamMapper(urlHolder))
                .flatMap(UploadFunction(context, path))
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((context as LifecycleOwner).lifecycle)
                    )
                )
                .subscribe(SuccessConsumer(finalCallback, urlHolder), ErrorConsumer(finalCallback, urlHolder))
        }
    }

    /**
     * Receives a STATUS_ code. On success it also gets the uploaded file URL and the local path;
     * otherwise both are null.
     */
    interface IGalleryCallback {
        fun onResult(status: Int, urlOrResourceId: String?, path: String?)
    }
}
