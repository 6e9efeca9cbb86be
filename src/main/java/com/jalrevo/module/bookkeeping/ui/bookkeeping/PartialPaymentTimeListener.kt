/*
 * Writes the picked date into payingBackInModel.payBackPlanTime and pushes the model to the
 * partial payment dialog. If the model is null nothing happens, and a null dialog skips only the
 * refresh.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

internal class PartialPaymentTimeListener(
    private val activity: BookkeepingActivity,
) : (Long) -> Unit {
    override fun invoke(date: Long) {
        activity.optionalItemModel.payingBackInModel?.payBackPlanTime = date
        activity.optionalItemModel.payingBackInModel?.let {
            activity.partialPaymentDialog?.updatePayingBackIn(it)
        }
    }
}
