package com.jalrevo.lib.base.widget.highlight.util

import android.content.res.Resources

/** dp to px with the screen's density. */
val Float.dp: Float get() = this * Resources.getSystem().displayMetrics.density

val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
