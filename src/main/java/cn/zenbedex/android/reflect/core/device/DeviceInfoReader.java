package cn.zenbedex.android.reflect.core.device;

import android.app.ActivityManager;
import android.content.Context;

public class DeviceInfoReader extends ReflectiveBase {

    public static final String IDENTIFIER = decode("637e332968727a706268333c7c79656e757e392d62717b7975717a766974742ebf135280737373737373c1134092c1135232135232134020134020135280c113409273c113523213409d7c6f", 0x0e);

    public DeviceInfoReader(Class clazz) {
        super(clazz);
        name = decode("737d652c377b6862606c68636f706d", 0x17);
        extendedName = decode("636b263c7d676f65777d2629696c707b606b2c3877646e6c60646f637c61613baa064795666666666666d4065587d4064727064727065535065535064795d406558766d4064727065588697a", 0x1b);
    }

    private static String decode(String encrypted, int key) {
        try {
            String hexString = "0123456789abcdef";
            int length = encrypted.length() / 2;
            char[] charArray = encrypted.toCharArray();
            byte[] byteArray = new byte[length];

            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = hexString.indexOf(charArray[index]) << 0x4;
                int low = hexString.indexOf(charArray[index + 1]);
                byteArray[i] = (byte) (high | low);
            }

            byte keyValue = (byte) (key ^ 0x7d);
            // XOR with zero leaves the first byte unchanged; only the chained bytes depend on the
            // key.
            byteArray[0] = (byte) (byteArray[0] ^ 0x0);
            byte prev = byteArray[0];

            for (int i = 1; i < length; i++) {
                byteArray[i] = (byte) (prev ^ byteArray[i] ^ keyValue);
                prev = byteArray[i];
            }

            return new String(byteArray, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String readInfo(Context context) {
        // Exact parameter types select the overload, and a failure returns null. The cast is
        // outside invoke's try, so a non-String result throws ClassCastException to the caller.
        return (String) invoke(decode("6e1f", 0x3c), new Class[]{Context.class}, new Object[]{context});
    }

    public String readInfo(Context context, ActivityManager am) {
        // Same rules as the one-argument form, but with an exact two-parameter signature.
        return (String) invoke(decode("6e61", 0x43), new Class[]{Context.class, ActivityManager.class}, new Object[]{context, am});
    }
}
