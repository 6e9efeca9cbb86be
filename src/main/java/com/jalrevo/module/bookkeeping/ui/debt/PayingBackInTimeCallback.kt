/*
 * Stores the picked pay-back plan timestamp and redraws only the adapter row at
 * payingBackInPosition.
 */
package com.jalrevo.module.bookkeeping.ui.debt

internal class PayingBackInTimeCallback(
    private val activity: NewDebtActivity
) : (Long) -> Unit {
    override fun invoke(timestamp: Long) {
        activity.payingBackInModel.payBackPlanTime = timestamp
        activity.adapter.notifyItemChanged(activity.payingBackInPosition)
    }
}
