/*
 * RxJava Consumer that binds a printer, a context and a receipt bean, so that a stream value
 * reaches one of two static IxritecPrint handlers chosen by the action given at construction.
 */
package com.jalrevo.module.base.util.printer;

import android.content.Context;

import com.jalrevo.module.base.util.model.IxritecPrintBean;

import io.reactivex.functions.Consumer;

public final class PrintBeanConsumer implements Consumer {
    public final int action;
    public final IxritecPrint printer;
    public final Context context;
    public final IxritecPrintBean bean;

    public PrintBeanConsumer(IxritecPrint ixritecPrint, Context context, IxritecPrintBean ixritecPrintBean, int action) {
        this.action = action;
        this.printer = ixritecPrint;
        this.context = context;
        this.bean = ixritecPrintBean;
    }

    @Override
    public final void accept(Object value) {
        // Action 0 expects a String and calls printReceiptOnSuccess; any other action expects a
        // Long and calls resumePrintReceipt. A value of the wrong type fails the cast with a
        // ClassCastException.
        switch (this.action) {
            case 0:
                IxritecPrint.printReceiptOnSuccess(this.printer, this.context, this.bean, (String) value);
                return;
            default:
                IxritecPrint.resumePrintReceipt(this.printer, this.context, this.bean, (Long) value);
                return;
        }
    }
}
