/*
 * RxJava Consumer that stores the arguments for one receipt print. On each value it forwards them
 * to a static IxritecPrint handler, picked by the action code fixed at construction.
 */
package com.jalrevo.module.base.util.printer;

import android.content.Context;

import com.jalrevo.module.api.transaction.model.TransactionDetailContentModel;
import com.jalrevo.module.base.util.model.ReceiptNoticeResp;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Carries the list, the response and the detail so they reach the static IxritecPrint handlers.
 */
public final class PrintReceiptConsumer implements Consumer {
    public final int action;
    public final IxritecPrint printer;
    public final Context context;
    /**
     * Raw List passed through untouched; the handlers, not this class, decide what element type it
     * must hold.
     */
    public final List items;
    public final ReceiptNoticeResp receipt;
    public final TransactionDetailContentModel detail;

    public PrintReceiptConsumer(IxritecPrint ixritecPrint, Context context, List list, ReceiptNoticeResp receiptNoticeResp, TransactionDetailContentModel model, int action) {
        this.action = action;
        this.printer = ixritecPrint;
        this.context = context;
        this.items = list;
        this.receipt = receiptNoticeResp;
        this.detail = model;
    }

    @Override
    public final void accept(Object value) {
        // Action 0 treats the value as a String for printReceipt2OnSuccess, and any other action
        // treats it as a Long for resumePrintReceipt2. The stream feeding each action must
        // therefore emit that type, or the cast throws.
        switch (this.action) {
            case 0:
                IxritecPrint.printReceipt2OnSuccess(this.printer, this.context, this.items, this.receipt, this.detail, (String) value);
                return;
            default:
                IxritecPrint.resumePrintReceipt2(this.printer, this.context, this.items, this.receipt, this.detail, (Long) value);
                return;
        }
    }
}
