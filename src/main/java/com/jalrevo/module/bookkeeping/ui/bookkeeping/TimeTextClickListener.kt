/*
 * Forwards a tap to tvTime through performClick so that tvTime's listener runs. It also blocks
 * taps on the tapped view until TimeTextClickResetRunnable runs after delayMillis.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

import android.view.View

internal class TimeTextClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: BookkeepingActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isClickable = false
        activity.binding.tvTime.performClick()
        clickedView.postDelayed(TimeTextClickResetRunnable(clickedView), delayMillis)
    }
}
