package cn.zenbedex.android.base.util;

/**
 * The three flags are public statics set together by enableAll; debug and info never read them.
 */
public class Logger {

    /**
     * Decoded once at class load; no method here reads it.
     */
    private static final String TAG = decode("121e151b051919", 43);

    public static boolean enabled = false;

    public static boolean verbose = false;

    public static boolean traceEnabled = false;

    /**
     * Turns all three flags on; nothing here ever sets them back to false.
     */
    public static void enableAll() {
        enabled = true;
        verbose = true;
        traceEnabled = true;
    }

    // Decodes a tag and discards it; the message is not written anywhere.
    public static void debug(String message) {
        decode("12565d534d5151", 99);
    }

    // Decodes a tag and discards it; the message is not written anywhere.
    public static void info(String message) {
        decode("122e252b352929", 27);
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the second argument.
    private static String decode(String hex, int key) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(chars[i * 2])) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1])));
            }
            // Same scheme as the other decode methods but with its own constants, so a string
            // encoded for one class does not decode in another.
            byte mask = (byte) (key ^ 0x25);
            bytes[0] = (byte) (bytes[0] ^ 0x46);
            byte prev = bytes[0];
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (prev ^ bytes[i] ^ mask);
                prev = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

}
