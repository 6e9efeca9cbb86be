/*
 * Handles the "/gallery/open" bridge call by opening the gallery through GalleryHelper with the
 * given typeCode and reporting the outcome to the bridge caller. The returned string is sorted by
 * its prefix: a value starting with "http" is sent back as photoUrl, and anything else as
 * resourceId. An empty or null result ends the call instead, with a "cancel" rejection when status
 * is -1 and a plain failure for any other status.
 */
package com.jalrevo.module.webview.bridge

import android.content.Context
import android.text.TextUtils

import com.didi.drouter.annotation.Service
import com.jalrevo.lib.base.gallery.GalleryHelper
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge

import app.log.LogHelper

@Service(alias = ["/gallery/open"], function = [IBridge::class])
class GalleryBridge : SyncBridge<GalleryParam>() {

    override fun onHandle(params: GalleryParam, callback: IBridgeCallback?) {
        LogHelper.debug("TAG", "typeCode : ${params.typeCode}")
        GalleryHelper.showGalleryAndUpload(
            activity as Context,
            params.typeCode,
            object : GalleryHelper.IGalleryCallback {
                override fun onResult(status: Int, urlOrResourceId: String?, path: String?) {
                    LogHelper.debug(
                        "TAG",
                        "onResult urlOrResourceId : $urlOrResourceId  path : $path"
                    )
                    // For example, a value beginning "http" fills photoUrl and leaves resourceId
                    // null, while any other value such as "abc" goes into resourceId.
                    val entry: GalleryEntry =
                        if (urlOrResourceId != null && urlOrResourceId.startsWith("http")) {
                            GalleryEntry(urlOrResourceId, null)
                        } else {
                            GalleryEntry(null, urlOrResourceId)
                        }
                    // The entry is built before this check but is only delivered when the string
                    // is non-empty. The return stops handleSuccess from also running after a
                    // reject or fail.
                    if (TextUtils.isEmpty(urlOrResourceId)) {
                        if (-1 == status) {
                            handleReject("cancel")
                        } else {
                            handleFail()
                        }
                        return

                    }
                    handleSuccess(entry)
                }
            })
    }
}
