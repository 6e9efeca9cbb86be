/*
 * Shows a single-choice picker dialog for a web page request and reports the item the user
 * confirms. onHandle builds an XPickerDialog from the request's list and selected index, caches it
 * in pickerDialog and shows it. Later calls reuse that cached dialog and ignore their own params.
 * onDestroy drops the dialog so the next request builds a fresh one.
 */
package com.jalrevo.module.webview.bridge

import androidx.lifecycle.LifecycleOwner
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import com.jalrevo.module.base.widget.dialog.picker.XPickerDialog
import com.jalrevo.module.webview.model.SelectItemModel

@Service(alias = ["/select/open"], function = [IBridge::class])
class OpenSelectPickerBridge : SyncBridge<OpenSelectPickerBridge.SelectDateParam>() {

    /**
     * Built lazily by onHandle; it stays null when the request data can't form a valid picker.
     */
    private var pickerDialog: XPickerDialog? = null

    data class SelectDateParam(
        val entry: SelectItemModel
    ) {
        /**
         * Fixed title rather than a constructor parameter, so every dialog shows this text.
         */
        val title: String = "Select Item"
        var data: List<SelectItemModel>? = null
            private set
        var selectedIndex: Int = 0
            private set
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        pickerDialog = null
    }

    override fun onHandle(params: SelectDateParam, callback: IBridgeCallback?) {
        if (pickerDialog == null) {
            activity?.let { activity ->
                val builder = XPickerDialog.Builder(activity)
                builder.setTitle(params.title)
                val selectedIndex = params.selectedIndex
                val tempData = params.data
                // The dialog is built only when data exists and the index is in range; for
                // example, a list of size 3 allows 0 to 2. Otherwise nothing is shown.
                if (tempData != null && selectedIndex >= 0 && selectedIndex < tempData.size) {
                    builder.setSelectedIndex(params.selectedIndex)
                    builder.setPositiveAction {
                        if (it >= 0 && it < tempData.size) {
                            handleSuccess(tempData[it])
                        }
                    }
                    builder.setData(tempData)
                    pickerDialog = builder.create()
                }
            }

        }
        pickerDialog?.show()
    }
}
