/*
 * Takes the date chosen in the picker, stores it as the activity's timestamp and shows it in
 * tvDate after formatting it with toDateFormatMdy.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

import com.jalrevo.module.base.extension.toDateFormatMdy

internal class DateSetListener(
    private val activity: BookkeepingActivity,
) : (Long) -> Unit {
    override fun invoke(date: Long) {
        activity.timestamp = date
        activity.binding.tvDate.setText(date.toDateFormatMdy())
    }
}
