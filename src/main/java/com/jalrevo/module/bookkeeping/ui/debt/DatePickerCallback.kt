/*
 * Forwards the first picker value unchanged to action, dropping the second.
 */
package com.jalrevo.module.bookkeeping.ui.debt

internal class DatePickerCallback(
    private val action: ((Long) -> Unit)?
) : (Long, Long?) -> Unit {
    override fun invoke(value: Long, extra: Long?) {
        action?.invoke(value)
    }
}
