package com.jalrevo.lib.widget.extension

import android.view.View

/** The body of this module's click listeners: the callback gets the clicked view. */
@Suppress("UNCHECKED_CAST")
fun invokeClickCallback(callback: Function1<*, *>, view: View) {
  (callback as (View) -> Unit).invoke(view)
}
