/*
 * Adds the image reference returned by the gallery to the activity's memo list and refreshes the
 * adapter; a null urlOrResourceId is ignored.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

import com.jalrevo.lib.base.gallery.GalleryHelper

internal class MemoGalleryCallback(
    private val activity: BookkeepingActivity,
) : GalleryHelper.IGalleryCallback {
    override fun onResult(status: Int, urlOrResourceId: String?, path: String?) {
        urlOrResourceId ?: return
        // show is computed from the size before the add: a size of 2 gives true, while a size of 3
        // gives false because this add makes four items.
        activity.modelImageSelectModel.show = activity.memoItems.size != 3
        activity.memoItems.add(urlOrResourceId)
        activity.memoAdapter.notifyDataSetChanged()
    }
}
