/*
 * Stores the chosen timestamp in the time item model and redraws only the row at timeItemPosition.
 */
package com.jalrevo.module.bookkeeping.ui.debt

internal class TimeItemTimestampCallback(
    private val activity: NewDebtActivity
) : (Long) -> Unit {
    override fun invoke(timestamp: Long) {
        activity.timeItemModel.timestamp = timestamp
        activity.adapter.notifyItemChanged(activity.timeItemPosition)
    }
}
