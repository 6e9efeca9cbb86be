/*
 * Guards the save button: each click makes the view unclickable, runs the activity's save, and
 * restores clickability after delayMillis.
 */
package com.jalrevo.module.bookkeeping.ui.debt

import android.view.View

internal class SingleClickListener(
    private val singleClickView: View,
    private val delayMillis: Long,
    private val activity: NewDebtActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        singleClickView.setClickable(false)
        activity.onSaveClick()
        singleClickView.postDelayed(SingleClickReenableRunnable(singleClickView), delayMillis)
    }
}
