/*
 * Keeps one LoadingDialog for a page. showPageLoading builds and shows a dialog unless one is
 * already on screen, and hidePageLoading dismisses it and drops the reference.
 */
package com.jalrevo.lib.base.widget.page.impl

import android.content.Context

import com.jalrevo.lib.base.widget.dialog.LoadingDialog
import com.jalrevo.lib.base.widget.page.interfaces.IPageLoading

internal class PageLoadingImpl(private var context: Context) : IPageLoading {

    private var loadDialog: LoadingDialog? = null

    override fun hidePageLoading() {
        loadDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        loadDialog = null
    }

    override fun release() {
        loadDialog = null
    }

    override fun showPageLoading(title: String?) {
        // A second call while the dialog is up keeps the first dialog and its message; a held
        // dialog that is no longer showing gets replaced.
        if (loadDialog != null && loadDialog?.isShowing == true) return
        loadDialog = LoadingDialog.Builder(context)
                .setMessage(title ?: "")
                .show()
        loadDialog?.let {
            // The back key can close the dialog, but touches outside it cannot.
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(true)
        }
    }
}
