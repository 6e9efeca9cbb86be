package device;

/**
 * Whether this device is a POS terminal or a receipt-printer device, under each name the callers
 * ask. This build runs on a plain phone: it is none of them.
 */
public class DeviceModeHelper {
    private static final boolean POS_DEVICE = false;

    public static boolean isPosDevice() {
        return POS_DEVICE;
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
