/*
 * Moves the picked start date to the end of its day with setEndOfDayWithoutMills before handing it
 * to action. Calendar.getInstance uses the default time zone, so "end of day" means end of day in
 * that zone. endDate is ignored.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

import com.jalrevo.module.base.extension.setEndOfDayWithoutMills
import java.util.Calendar

public class PayingBackInDateCallback(private val action: ((date: Long) -> Unit)?) : (Long, Long?) -> Unit {
    override fun invoke(startDate: Long, endDate: Long?) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = startDate
        }
        calendar.setEndOfDayWithoutMills()
        action?.invoke(calendar.timeInMillis)
    }
}
