package com.jalrevo.module.bookkeeping.ui.debt

/**
 * Opens the calculator keypad and rechecks whether the button should be enabled.
 */
internal class InitAmountItemCallback(
    private val activity: NewDebtActivity
) : () -> Unit {
    override fun invoke() {
        val rv = activity.binding.rvDebt
        // Scroll to the email item once the list has handled the pending layout
        rv.post(NewDebtActionRunnable(activity, 0))
        activity.updateShowCalculateKeypad(true)
        activity.checkingBtnEnable()
    }

    companion object {
        @JvmStatic
        fun scrollToEmailItem(activity: NewDebtActivity) {
            activity.binding.rvDebt.scrollToPosition(activity.emailItemPosition)
        }
    }
}
