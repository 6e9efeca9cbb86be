/*
 * Declares a contract for opening a URL as a full page or inside a dialog with optional negative,
 * positive and close callbacks.
 */
package com.jalrevo.module.api.webview

import android.content.Context

interface IWebViewService {

    /**
     * fullScreen is a string flag rather than a Boolean, and it defaults to "0".
     */
    fun startWeb(context: Context?, url: String?, title: String? = "", fullScreen: String = "0")
    fun showWebViewDialog(
        context: Context?,
        url: String?,
        title: String? = "",
        negativeText: String? = "",
        negativeAction: (() -> Unit)? = null,
        positiveText: String? = "",
        positiveAction: (() -> Unit)? = null,
        closeAction: (() -> Unit)? = null
    )
}
