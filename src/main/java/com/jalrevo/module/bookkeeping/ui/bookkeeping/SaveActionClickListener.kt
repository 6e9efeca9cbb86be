/*
 * Runs the activity's save handler on a tap and keeps the view unclickable for delayMillis, so
 * that rapid repeat taps do not save again.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

import android.view.View

public class SaveActionClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: BookkeepingActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isClickable = false
        activity.onSaveClick()
        clickedView.postDelayed(SaveActionClickResetRunnable(clickedView), delayMillis)
    }
}
