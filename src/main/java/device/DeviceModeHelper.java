package device;

import android.content.Context;
import android.content.Intent;

import appcontext.AppContextHolder;
import service.PrinterSession;

/**
 * Whether this device is a POS terminal or a receipt-printer device, under each name the callers
 * ask: a POS terminal has its vendor's device service (printer, cashier) installed, the one
 * PrinterSession binds; a plain phone has none.
 */
public class DeviceModeHelper {

    public static boolean isPosDevice() {
        Context context = AppContextHolder.getContext();
        return context != null && !context.getPackageManager()
                .queryIntentServices(new Intent(PrinterSession.ACTION), 0).isEmpty();
    }

    public static boolean isPosMode() {
        return isPosDevice();
    }

    public static boolean isPos() {
        return isPosDevice();
    }

    public static boolean isDeviceMode() {
        return isPosDevice();
    }

    public static boolean isEnabled() {
        return isPosDevice();
    }

    public static boolean isUnstable() {
        return isPosDevice();
    }

    public static boolean isSerialVisible() {
        return isPosDevice();
    }

    public static boolean isSnAllowed() {
        return isPosDevice();
    }

    public static boolean isPrinterDevice() {
        return isPosDevice();
    }

    public static boolean isPrinter() {
        return isPrinterDevice();
    }

    public static boolean isPrintDevice() {
        return isPrinterDevice();
    }

    public static boolean isPrintSupported() {
        return isPrinterDevice();
    }
}
