package cn.zenbedex.android.reflect.core.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

public class TelephonyInfo extends ReflectiveBase {

    public static final String IDENTIFIER = decode("51064b51100a02081a104b4404011d160d0641571c0f0e1f130c0a0040c76b2af80b0b0b0b0b0bb96b38eab96b2a4a6b2a4a6b38586b38586b2af8b96b38ea0bb96b2a4a6b38e50609", 0x22);

    public TelephonyInfo(Class clazz) {
        super(clazz);
        name = decode("4120387168203332232f30363c", 0x1e);
        extendedName = decode("51622f35746e666c7e742f206065797269622533786b6a7b77686e6424a30f4e9c6f6f6f6f6f6fdd0f5c8edd0f4e2e0f4e2e0f5c3c0f5c3c0f4e9cdd0f5c8e6fdd0f4e2e0f5c81626d", 0x46);
    }

    private static String decode(String encrypted, int key) {
        try {
            int keyConstant = 0x32;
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

            byte keyValue = (byte) (key ^ 0x29);
            // keyConstant serves as the fixed first-byte mask that the other decode copies write
            // inline.
            byteArray[0] = (byte) (byteArray[0] ^ keyConstant);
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

    // Always null; passed on as the extra parameter of the reflected call.
    public HashMap getParams() {
        return null;
    }

    public String readValue(Context context) {
        // The Object[] is passed as the varargs array itself, so the target receives one argument,
        // the context.
        return (String) invoke(decode("5c23", 0x55), new Object[]{context});
    }

    public Map readValue(Context context, TelephonyManager tm) {
        // Arguments go in this order: context, the null from getParams, then tm. A non-Map result
        // throws ClassCastException to the caller.
        return (Map) invoke(decode("5c5b", 0x2c), new Object[]{context, getParams(), tm});
    }
}
