/*
 * Adapts three dialogs' radio-group callbacks to one RadioGroup.OnCheckedChangeListener. Each
 * constructor stores a dialog with its matching binding and fixes kind at 0, 1 or 2.
 * onCheckedChanged later casts both stored objects back and forwards the group and checked id to
 * that dialog's static handler.
 */
package com.jalrevo.module.balance.widget.dialog;

import android.widget.RadioGroup;

import com.jalrevo.module.balance.databinding.ModuleBalanceDialogTransferReviewBinding;
import com.jalrevo.module.balance.databinding.ModuleBalanceDialogWithdrawHistoryReviewBinding;
import com.jalrevo.module.transaction.databinding.ModuleTransactionDialogTransactionFilterBinding;
import com.jalrevo.module.transaction.widget.dialog.TransactionsFilterDialog;

/**
 * Forwards radio group changes to the dialog selected by {@code kind}.
 */
public final class DialogRadioListener implements RadioGroup.OnCheckedChangeListener{

    /**
     * Held as Object so one class can carry any of the three pairs; the constructor that set kind
     * also fixes the real types, and the casts in onCheckedChanged rely on that pairing.
     */
    public final Object dialog;
    public final Object binding;
    public final int kind;

    public DialogRadioListener(TransferReviewDialog dialog, ModuleBalanceDialogTransferReviewBinding binding) {
        this.kind = 0;
        this.dialog = dialog;
        this.binding = binding;
    }

    public DialogRadioListener(WithdrawReviewDialog dialog, ModuleBalanceDialogWithdrawHistoryReviewBinding binding) {
        this.kind = 1;
        this.dialog = dialog;
        this.binding = binding;
    }

    public DialogRadioListener(TransactionsFilterDialog dialog, ModuleTransactionDialogTransactionFilterBinding binding) {
        this.kind = 2;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkId) {
        // Any kind other than 0 or 1 reaches the filter dialog; the constructors only ever set 0,
        // 1 or 2, so kind 2 lands in default.
        switch (this.kind) {
            case 0:
                TransferReviewDialog.onApproveStatusChanged((TransferReviewDialog) this.dialog, (ModuleBalanceDialogTransferReviewBinding) this.binding, group, checkId);
                break;
            case 1:
                WithdrawReviewDialog.handleApproveStatusChanged((WithdrawReviewDialog) this.dialog, (ModuleBalanceDialogWithdrawHistoryReviewBinding) this.binding, group, checkId);
                break;
            default:
                TransactionsFilterDialog.onMoneyTypeChecked((TransactionsFilterDialog) this.dialog, (ModuleTransactionDialogTransactionFilterBinding) this.binding, group, checkId);
                break;
        }
    }

}
