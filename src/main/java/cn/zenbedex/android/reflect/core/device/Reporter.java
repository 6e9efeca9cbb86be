package cn.zenbedex.android.reflect.core.device;

import android.content.Context;

public class Reporter extends ReflectiveBase {
    public static final String IDENTIFIER = decode("477d302a6b717973616b303f7f7a666d767d3a3c67627b65271c47627b65", 0x04);

    public Reporter(Class clazz) {
        super(clazz);
        name = decode("570b135a450c1a0b0e1709", 0x68);
        extendedName = decode("4769243e7f656d67757f242b6b6e727962692e2873766f71330853766f71", 0x10);
    }

    /**
     * This copy returns the empty string after the catch rather than inside it; the behaviour is
     * the same.
     */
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

            byte keyValue = (byte) (key ^ 0x74);
            byteArray[0] = (byte) (byteArray[0] ^ 0x24);
            byte prev = byteArray[0];

            for (int i = 1; i < length; i++) {
                byteArray[i] = (byte) (prev ^ byteArray[i] ^ keyValue);
                prev = byteArray[i];
            }

            return new String(byteArray, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void report(Context context, String tag, String taskId) {
        // The method is looked up by name, so the first declared overload wins. If the three
        // arguments don't fit it, or it is missing, the call does nothing and reports nothing.
        invoke(decode("4d020218263b1819232a10181a16", 0x71), context, tag, taskId);
    }
}
