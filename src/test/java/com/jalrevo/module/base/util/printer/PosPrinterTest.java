package com.jalrevo.module.base.util.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galviza.sdk.palmpayusdk.PosDeviceService;
import com.jalrevo.business.PosTerminal;
import com.jalrevo.module.base.util.model.IxritecPrintBean;

import appcontext.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** A receipt printed as the cash module prints it, through the POS terminal's vendor service; the app-store request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PosPrinterTest {
    @Test
    public void receiptLinesReachTheTerminalPrinter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app; // as the app's start sets it
        PosTerminal.install(app);

        IxritecPrintBean bean = new IxritecPrintBean();
        bean.title = "Purchase receipt";
        bean.bAmount = "NGN 1,500.00";
        bean.sTransactionId = "T100";
        IxritecPrint.Companion.getInstance().printReceipt(app, bean);
        for (int i = 0; i < 400 && !PosDeviceService.printed.toString().contains("Status | Approved"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        String receipt = PosDeviceService.printed.toString();
        assertEquals("[image 192x64]", PosDeviceService.printed.get(0));
        assertTrue(receipt, receipt.contains("PURCHASE RECEIPT {font=large, align=center}"));
        assertTrue(receipt, receipt.contains("Amount | NGN 1,500.00"));
        assertTrue(receipt, receipt.contains("Transaction ID | T100"));
        assertTrue(receipt, receipt.contains("Status | Approved"));

        assertTrue(IxritecPrint.Companion.getInstance().openAppStore());
        assertEquals(app.getPackageName(), PosDeviceService.configured.get(0));
    }

    @Test
    public void printedReceiptIsFedOutOfThePrinter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        PosTerminal.install(app);
        PosDeviceService.printed.clear();

        IxritecPrintBean bean = new IxritecPrintBean();
        bean.title = "Purchase receipt";
        bean.sTransactionId = "T101";
        try {
            IxritecPrint.Companion.getInstance().printReceipt(app, bean);
            for (int i = 0; i < 400 && !PosDeviceService.printed.toString().contains("\n {"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }

            // after its last line the receipt is fed one line on, out to the tear bar
            String last = PosDeviceService.printed.get(PosDeviceService.printed.size() - 1);
            assertEquals("\n {font=null, align=null}", last);
        } finally {
            PosDeviceService.printed.clear(); // the terminal's record is shared by this class's cases
        }
    }
}
