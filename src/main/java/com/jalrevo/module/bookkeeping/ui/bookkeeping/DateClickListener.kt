/*
 * Handles a tap on the date control: it disables the view, hides the calculator action, and opens
 * a date picker bounded by the activity's _initStartTimestamp and the end of today. It then tags
 * and tracks the click and re-enables the view after delayMillis. The picked date comes back
 * through DateSetListener.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

import android.view.View
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.base.extension.setEndOfDay
import java.util.Calendar

internal class DateClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: BookkeepingActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Until the posted reset runnable runs, further taps on this view are not delivered as
        // clicks, so a quick double tap cannot open a second picker.
        clickedView.isClickable = false
        activity.hideCalculateAction()
        val minDate = activity._initStartTimestamp
        val currentDate = activity.timestamp
        activity.showDatePicker(
            minDate,
            currentDate,
            Calendar.getInstance().setEndOfDay(),
            DateSetListener(activity),
        )
        Tracker.setTrackNode(
            clickedView,
            TrackNode("businessElementName" to "SelectDate", "businessModuleName" to "TimeTable"),
        )

        // Any orderType other than the money-in key is reported as a money-out click.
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

        clickedView.postDelayed(DateClickResetRunnable(clickedView), delayMillis)
    }
}
