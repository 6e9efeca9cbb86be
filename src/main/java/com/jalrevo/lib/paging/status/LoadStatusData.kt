package com.jalrevo.lib.paging.status

import android.graphics.Color

/**
 * A null or empty message, or a resource id of 0, means unset, so readers fall back to
 * StateData.loadStatusData.
 */
data class LoadStatusData (
    var errorMsg: String? = "", // error page hint message
    val emptyMsg: String? = "", // empty page hint message
    val endMsg: String? = "", // end page hint message
    val errorImageSrc: Int = 0, // error image
    val emptyImageSrc: Int = 0, // empty image
    var backgroundResource: Int = 0, // background
    var textColor: Int = Color.parseColor("#C4C4CC") // text color
)
