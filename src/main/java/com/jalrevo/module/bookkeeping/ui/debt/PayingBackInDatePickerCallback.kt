package com.jalrevo.module.bookkeeping.ui.debt

import com.jalrevo.module.base.extension.setEndOfDayWithoutMills
import java.util.Calendar

internal class PayingBackInDatePickerCallback(
    private val action: ((Long) -> Unit)?
) : (Long, Long?) -> Unit {
    override fun invoke(value: Long, extra: Long?) {
        // Move the picked date to the end of that day
        val calendar = Calendar.getInstance()
        // Calendar.getInstance uses the default time zone, so the end of day is local; extra is
        // ignored.
        calendar.timeInMillis = value
        calendar.setEndOfDayWithoutMills()
        action?.invoke(calendar.timeInMillis)
    }
}
