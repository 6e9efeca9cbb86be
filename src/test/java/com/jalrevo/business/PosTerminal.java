package com.jalrevo.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import com.galviza.sdk.palmpayusdk.PosDeviceService;
import com.ixritec.cashier.invoke.InvokeService;

import org.robolectric.Robolectric;

/**
 * The apps a POS terminal carries, as stand-ins installed on the Robolectric device: the vendor's
 * device service (printer) and the cashier app. Tests and the start launcher call install() to run
 * the app as on a terminal.
 */
public final class PosTerminal {
    public static void install(Application app) {
        ComponentName vendor = new ComponentName("com.galviza.sdk.palmpayusdk", PosDeviceService.class.getName());
        ComponentName cashier = new ComponentName("com.ixritec.cashier", InvokeService.class.getName());
        PackageInfo cashierApp = new PackageInfo();
        cashierApp.packageName = cashier.getPackageName();
        shadowOf(app.getPackageManager()).installPackage(cashierApp);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(vendor);
        shadowOf(app.getPackageManager()).addIntentFilterForService(vendor, new IntentFilter(PosDeviceService.ACTION));
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(cashier);
        shadowOf(app.getPackageManager()).addIntentFilterForService(cashier, new IntentFilter(InvokeService.ACTION));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(PosDeviceService.ACTION).setComponent(vendor),
                vendor, Robolectric.setupService(PosDeviceService.class).onBind(null));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(InvokeService.ACTION).setPackage(cashier.getPackageName()).setComponent(cashier),
                cashier, Robolectric.setupService(InvokeService.class).onBind(null));
    }
}
