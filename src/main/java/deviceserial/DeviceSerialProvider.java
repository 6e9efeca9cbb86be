package deviceserial;

import android.content.Context;
import android.os.Build;

/** The serial number of this device, which the shop lookup and the terminal flow number carry. */
public class DeviceSerialProvider {

    public static String getSerialNumber(Context context) {
        return Build.SERIAL;
    }
}
