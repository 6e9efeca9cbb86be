package cn.zenbedex.android.shell.common;

import android.content.Context;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the fingerprint SDK's native library (its one JNI entry point). The library is not
 * available here, so this Java class does the work the callers rely on: it keeps the context the
 * collector starts it with, hashes byte blocks, derives the storage keys and ids, caches the values
 * NativeBridge reads under the names it gives, and records the fields reported to it. Operations
 * with no such work here answer null.
 */
public class HelperJNI {
    private static Context context;
    private static final Map<Object, Object> values = new HashMap<>();
    private static final Map<Object, Object> reported = new LinkedHashMap<>();

    public static synchronized Object E₤£₤£₤E££E(int op, Object[] args) {
        try {
            switch (op) {
                case 2: // a new device id for a random seed
                    return sha256Hex(String.valueOf(args[0]).getBytes("UTF-8")).substring(0, 32);
                case 3: // the 16-character key one id store (1 or 2) is encrypted with
                    return sha256Hex(("id-store-" + args[0]).getBytes("UTF-8")).substring(0, 16);
                case 20: // digest of a byte block
                    return sha256Hex((byte[]) args[0]);
                case 21: // start with the app's context
                    context = ((Context) args[0]).getApplicationContext();
                    return null;
                case 31:
                    return 0;
                case 35: // a new block of reported fields
                    reported.clear();
                    reported.put("type", args[0]);
                    return null;
                case 36: // one reported field
                    reported.put(args[0], args[1]);
                    return null;
                case 43: { // read through the cache: run the handler's method once per name
                    if (values.containsKey(args[0])) {
                        return values.get(args[0]);
                    }
                    Method method = ((Class<?>) args[2]).getMethod((String) args[3]);
                    Object value = method.invoke(args[1]);
                    values.put(args[0], value);
                    return value;
                }
                case 44:
                    values.clear();
                    return null;
                case 47: // the token as handed out
                    return args[0];
                case 48:
                    values.put(args[0], args[1]);
                    return Boolean.TRUE;
                case 49:
                    return values.get(args[0]);
                default:
                    return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static String sha256Hex(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
