/*
 * Handles a tap on the time control in the same way as DateClickListener. It disables the view,
 * hides the calculator action, asks the activity to show its time picker, tags and tracks the
 * click, then re-enables the view after delayMillis.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

import android.view.View
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.api.item.model.OrderTypeEnum

internal class TimeClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: BookkeepingActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isClickable = false
        activity.hideCalculateAction()
        activity.showTimePicker()

        Tracker.setTrackNode(
            clickedView,
            TrackNode("businessElementName" to "SelectTime", "businessModuleName" to "TimeTable"),
        )

        // Only the money-in key logs businessAppMoneyInClick; every other orderType value logs the
        // money-out event.
        if (activity.orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key) {
            Tracker.trackEvent(
                clickedView,
                "businessAppMoneyInClick",
            )
        } else {
            Tracker.trackEvent(
                clickedView,
                "businessAppMoneyOutClick",
            )
        }

        clickedView.postDelayed(TimeClickResetRunnable(clickedView), delayMillis)
    }
}
