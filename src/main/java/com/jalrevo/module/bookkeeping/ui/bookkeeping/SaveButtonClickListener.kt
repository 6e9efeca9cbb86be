/*
 * Turns a tap on another view into a tap on tvSave through performClick, so tvSave's listener
 * carries out the save. The tapped view is disabled for delayMillis.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

import android.view.View

internal class SaveButtonClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: BookkeepingActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isClickable = false
        activity.binding.tvSave.performClick()
        clickedView.postDelayed(SaveButtonClickResetRunnable(clickedView), delayMillis)
    }
}
