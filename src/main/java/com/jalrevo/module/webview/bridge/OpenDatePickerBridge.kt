/*
 * Serves the "/datePicker/open" bridge call by showing a date picker and returning the confirmed
 * range as a DateSelectEntry. The dialog is built once, cached in pickerDialog and shown again on
 * later calls. The cache is cleared when the lifecycle owner is destroyed.
 */
package com.jalrevo.module.webview.bridge

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import com.jalrevo.lib.widget.picker.date.XDatePickerDialog

@Service(alias = ["/datePicker/open"], function = [IBridge::class])
class OpenDatePickerBridge : SyncBridge<SelectDateParam>() {

    private var pickerDialog: XDatePickerDialog? = null

    /**
     * Clearing the reference makes the next handle call build a fresh dialog rather than reuse the
     * old one.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        pickerDialog = null
    }

    /**
     * The mode comes only from the typeCode of the call that built the dialog; later calls reuse
     * the cached dialog whatever their params.
     */
    override fun onHandle(params: SelectDateParam, callback: IBridgeCallback?) {
        if (pickerDialog == null) {
            pickerDialog = XDatePickerDialog.Builder(
                activity!!,
                activity as FragmentActivity
            ).apply {
                setMode(params.typeCode)
                setTitle("Select Date")
                setShowNegativeAction(true)
                // A null endTimestamp is returned as 0.
                setPositiveAction { startTimestamp, endTimestamp ->
                    handleSuccess(DateSelectEntry(startTimestamp, endTimestamp ?: 0))
                }
            }.create()
        }
        pickerDialog?.show()
    }
}
