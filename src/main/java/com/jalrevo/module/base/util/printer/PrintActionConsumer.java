package com.jalrevo.module.base.util.printer;

import android.content.Context;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class PrintActionConsumer implements Consumer {
    public final int action;
    public final IxritecPrint printer;
    public final Context context;

    public PrintActionConsumer(IxritecPrint ixritecPrint, Context context, int action) {
        this.action = action;
        this.printer = ixritecPrint;
        this.context = context;
    }

    @Override
    public final void accept(Object disposable) {
        // Action 0 goes to initPrinterForReceipt2 and every other value goes to
        // initPrinterForReceipt. In both cases the argument must be a Disposable.
        switch (this.action) {
            case 0:
                IxritecPrint.initPrinterForReceipt2(this.printer, this.context, (Disposable) disposable);
                return;
            default:
                IxritecPrint.initPrinterForReceipt(this.printer, this.context, (Disposable) disposable);
                return;
        }
    }
}
