/*
 * Holds the process-wide default LoadStatusData that EmptyView and StateAdapter fall back to.
 * Reassigning it affects later binds only, and textColor keeps the LoadStatusData default.
 */
package com.jalrevo.lib.paging.status

import com.jalrevo.lib.paging.R

object StateData {
    var loadStatusData: LoadStatusData = LoadStatusData(
        errorMsg = "unknown error", /*未知错误*/
        emptyMsg = "No information", /*暂无信息*/
        endMsg = "-END-", /*-END-*/
        errorImageSrc = R.drawable.module_paging_network_error, /*错误页图标*/
        emptyImageSrc = R.drawable.module_paging_emtpty, /*空页面图片*/
        backgroundResource = android.R.color.white /*背景色*/
    )
}
