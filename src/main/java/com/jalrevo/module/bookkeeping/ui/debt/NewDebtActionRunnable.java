/*
 * Runnable that runs one of two actions on the stored NewDebtActivity: action 0 calls
 * InitAmountItemCallback.scrollToEmailItem, and any other value calls
 * NewDebtActivity.scrollDebtListToTop.
 */
package com.jalrevo.module.bookkeeping.ui.debt;

public final class NewDebtActionRunnable implements Runnable {
    public final int action;
    public final NewDebtActivity activity;

    public NewDebtActionRunnable(NewDebtActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                InitAmountItemCallback.scrollToEmailItem(this.activity);
                return;
            default:
                NewDebtActivity.scrollDebtListToTop(this.activity);
                return;
        }
    }
}
