/*
 * Passes only the picked start date on to action; endDate is ignored, and a null action makes this
 * do nothing.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

public class DatePickerCallback(private val action: ((date: Long) -> Unit)?) : (Long, Long?) -> Unit {
    override fun invoke(startDate: Long, endDate: Long?) {
        action?.invoke(startDate)
    }
}
