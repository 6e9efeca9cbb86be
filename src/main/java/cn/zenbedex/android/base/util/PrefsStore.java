/*
 * Wraps private SharedPreferences access. Each of the three methods opens a preferences file whose
 * name comes from this class's decode routine, then writes, reads or removes one string key.
 */
package cn.zenbedex.android.base.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    private static final String KEY = decode("12162f3106140e0a1c", 41);

    public static void putString(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(decode("1279405e697b616573", 70), Context.MODE_PRIVATE);
        // apply() updates the in-memory copy at once and writes to disk in the background without
        // reporting a failure.
        prefs.edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(decode("121e27390e1c060214", 33), Context.MODE_PRIVATE);
        // Returns defaultValue when the key is absent. A null context fails before any read.
        return prefs.getString(key, defaultValue);
    }

    public static void remove(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(decode("12665f4176647e7a6c", 89), Context.MODE_PRIVATE);
        prefs.edit().remove(key).apply();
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
            // Uses the same scheme as the other decode copies but with this class's own mask and
            // first-byte constants, so text encoded for another class decodes differently here.
            byte mask = (byte) (key ^ 0x34);
            bytes[0] = (byte) (bytes[0] ^ 0x74);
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
