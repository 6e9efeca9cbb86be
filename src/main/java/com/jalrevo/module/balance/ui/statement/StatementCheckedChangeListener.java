/*
 * Serves as the RadioGroup checked-change listener for two screens, export statement and
 * bookkeeping: the constructor overload fixes the index and target, and onCheckedChanged forwards
 * the group and checked id to that screen's static handler.
 */
package com.jalrevo.module.balance.ui.statement;

import android.widget.RadioGroup;

import com.jalrevo.module.bookkeeping.ui.bookkeeping.BookkeepingActivity;

public final class StatementCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int index;
    public final Object target;

    public StatementCheckedChangeListener(ExportStatementActivity exportStatementActivity) {
        this.index = 0;
        this.target = exportStatementActivity;
    }

    public StatementCheckedChangeListener(BookkeepingActivity bookkeepingActivity) {
        this.index = 1;
        this.target = bookkeepingActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Index 1 from the BookkeepingActivity constructor, or any other value, reaches the
        // default branch and its cast.
        switch (this.index) {
            case 0:
                ExportStatementActivity.onExportMethodChanged((ExportStatementActivity) this.target, radioGroup, checkedId);
                return;
            default:
                BookkeepingActivity.onPaymentMethodChecked((BookkeepingActivity) this.target, radioGroup, checkedId);
                return;
        }
    }
}
