/*
 * Implements the web view service in two ways. One shows a WebViewDialog built from the given
 * texts and actions. The other routes to the "/web" page with the URL and title as intent extras.
 * Null texts are turned into empty strings before they reach the dialog builder, while null
 * actions are passed through unchanged.
 */
package com.jalrevo.module.webview.service

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.didi.drouter.annotation.Service
import com.didi.drouter.router.Request
import com.jalrevo.module.api.webview.IWebViewService
import com.jalrevo.module.webview.ui.WebViewDialog
import com.didi.drouter.api.DRouter

@Service(function = [IWebViewService::class])
class WebViewService : IWebViewService {
    override fun showWebViewDialog(
        context: Context?,
        url: String?,
        title: String?,
        negativeText: String?,
        negativeAction: (() -> Unit)?,
        positiveText: String?,
        positiveAction: (() -> Unit)?,
        closeAction: (() -> Unit)?
    ) {
        // With a null context no dialog is built and no error is raised.
        context?.let {
            WebViewDialog.Builder(it)
                .setTitle(title ?: "")
                .setUrl(url ?: "")
                .setNegativeText(negativeText ?: "")
                .setNegativeAction(negativeAction)
                .setPositiveText(positiveText ?: "")
                .setPositiveAction(positiveAction)
                .setCloseAction(closeAction)
                .show()
        }
    }

    override fun startWeb(context: Context?, url: String?, title: String?, fullScreen: String) {
        // urlBuilder, titleBuilder and request all refer to the same Request, so both extras end
        // up on the one request that is started below.
        val urlBuilder: Request = DRouter.build("/web")
        urlBuilder.extra.putString("url", url)
        val titleBuilder: Request = urlBuilder
        titleBuilder.extra.putString("titleName", title)
        val request = titleBuilder
        // Bind the navigation to the caller's lifecycle when it has one
        if (context is LifecycleOwner) {
            request.setLifecycle(context.lifecycle)
        }
        request.start(context, null)
    }
}
