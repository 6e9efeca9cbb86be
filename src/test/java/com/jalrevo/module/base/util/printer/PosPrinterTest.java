package com.jalrevo.module.base.util.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;

import com.galviza.sdk.palmpayusdk.PosDeviceService;

import appcontext.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;

/** A receipt printed through the POS terminal's vendor service, and the app-store request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PosPrinterTest {
    @Test
    public void receiptLinesReachTheTerminalPrinter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app; // as the app's start sets it
        ComponentName vendor = new ComponentName("com.galviza.sdk.palmpayusdk", PosDeviceService.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(vendor);
        shadowOf(app.getPackageManager()).addIntentFilterForService(vendor, new IntentFilter(PosDeviceService.ACTION));
        shadowOf(app).setComponentNameAndServiceForBindService(vendor,
                Robolectric.setupService(PosDeviceService.class).onBind(null));

        IPrinter[] printer = new IPrinter[1];
        new USdkPrinterWrap(app, connected -> {
            printer[0] = connected;
            return Unit.INSTANCE;
        }, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the terminal's printer connects", printer[0]);

        assertEquals(0, printer[0].printString("PURCHASE RECEIPT", 30, IPrinter.Align.CENTER, true, false));
        assertEquals(0, printer[0].print2StringInLine("Amount", "NGN 1,500.00", 1.0f, IPrinter.Font.SANS_SERIF, 20,
                IPrinter.Align.LEFT, false, false, false));
        assertEquals(0, printer[0].printFinish());
        assertEquals("PURCHASE RECEIPT {font=normal, align=center}", PosDeviceService.printed.get(0));
        assertEquals("Amount | NGN 1,500.00 {font=small, align=null}", PosDeviceService.printed.get(1));

        assertTrue(printer[0].openAppStore());
        assertEquals(app.getPackageName(), PosDeviceService.configured.get(0));
    }
}
