/*
 * Serves as both the Single source and the mapping step for connecting a printer. subscribe hands
 * the emitter to USdkPrinterWrap.connectService, and apply turns the emitted Boolean into the
 * result of connectPrinter.
 */
package com.jalrevo.module.base.util.printer;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import io.reactivex.functions.Function;

import service.PrinterSession;

public final class PrintOperation implements SingleOnSubscribe, Function {
    public final USdkPrinterWrap usbPrinter;
    public final PrinterSession session;

    public PrintOperation(USdkPrinterWrap usbPrinter, PrinterSession session) {
        this.usbPrinter = usbPrinter;
        this.session = session;
    }

    /**
     * Holds the same state as the other constructor; only the parameter order differs.
     */
    public PrintOperation(PrinterSession session, USdkPrinterWrap usbPrinter) {
        this.session = session;
        this.usbPrinter = usbPrinter;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        USdkPrinterWrap.connectService(this.session, this.usbPrinter, emitter);
    }

    @Override
    public Object apply(Object connected) {
        return USdkPrinterWrap.connectPrinter(this.usbPrinter, this.session, (Boolean) connected);
    }
}
