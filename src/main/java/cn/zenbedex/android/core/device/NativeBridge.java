package cn.zenbedex.android.core.device;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import cn.zenbedex.android.deviceinfo.DeviceInfo;
import cn.zenbedex.android.reflect.core.device.Task;
import cn.zenbedex.android.reflect.ProxyRegistry;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;

/**
 * Calls into the native helper only for names listed in the fixed groups.
 */
public class NativeBridge {

    private static boolean initialized = false;
    private static final HashSet registered = new HashSet();

    public static final String[] GROUP_1 = {
            decodeString("5b7b684e557879727f6e647f785e5e7170", 106),
            decodeString("5b5c4f6e72554d67795657", 77),
            decodeString("55251b0130301314303c31363e", 44),
            decodeString("5b544771564c5b", 69)
    };
    public static final String[] GROUP_2 = {
            decodeString("5b5340756956505a777d4b4a4b", 66),
            decodeString("5b312214152422232228383424081e", 32),
            decodeString("5b2e3d1c0d3f33262a0001", 63),
            decodeString("5b7a695a417e727e5054707d5a4360777f6f", 107),
            decodeString("5b2a391203392b30353100043233322e23181234", 59),
            decodeString("5b5d4e65744e5c4742467b604a484c4a444263705357", 76),
            decodeString("5b04173c2d17051e1b1f2239131115131d1b", 21),
            decodeString("5b3526100d331508222024222c2a0b183b3f", 36),
            decodeString("5b382b1e023d3b310b17332f", 41),
            decodeString("5b0f1c37261c0e15101432200418", 30),
            decodeString("5b43507667484161624d43545c4740", 82),
            decodeString("5b3d2e0a123f1019363f1a183736", 44),
            decodeString("5b4350667b457f77565a494c637a594e4656", 82)
    };
    public static final String[] GROUP_3 = {
            decodeString("5b61724544786364646a5056717b7b", 112)
    };
    public static final String[] GROUP_4 = {
            decodeString("5b796a4e596c66646850506a78636662595c7372", 104)
    };
    public static final String[] GROUP_5 = {
            decodeString("5b5744687248524058555c546164575d5f535743", 70)
    };
    public static final String[] GROUP_6 = {
            decodeString("5f293f263d3233", 41),
            decodeString("7e390e07060c170c0b3e321206130600", 4)
    };
    public static final String[] GROUP_7 = {
            decodeString("51646a6e5255656a64737b6067", 117),
            decodeString("5d72714a4d7c7874797e76", 100),
            decodeString("4f060701161d272b060d18190a0c1d0016", 5),
            decodeString("5d1e1b070c171c2a271c", 2),
            decodeString("5e5e4940414b504b4c676e555046474650", 67),
            decodeString("580002061518192a37061f04002a3309101d060a", 18)
    };

    static {
        register(GROUP_1);
        register(GROUP_2);
        register(GROUP_3);
        register(GROUP_4);
        register(GROUP_5);
        register(GROUP_6);
        register(GROUP_7);
    }

    public static Object invokeGroup2(String name, InvokeHandler handler) {
        return invokeFromGroup(GROUP_2, name, handler);
    }

    public static Object invokeGroup4(String name, InvokeHandler handler) {
        return invokeFromGroup(GROUP_4, name, handler);
    }

    public static Object invokeGroup6(String name, InvokeHandler handler) {
        return invokeFromGroup(GROUP_6, name, handler);
    }

    public static Object invokeNative(String param) {
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        Object result = HelperJNI.E₤£₤£₤E££E(49, new Object[]{param});
        return result != null ? result : null;
    }

    public static Object invokeGroup1(String name, InvokeHandler handler) {
        return invokeFromGroup(GROUP_1, name, handler);
    }

    // Invokes the native helper only for names listed in the given group.
    public static Object invokeFromGroup(String[] group, String name, InvokeHandler handler) {
        // Names outside the group, including null, return null before any reflection or native
        // call.
        if (!contains(group, name)) {
            return null;
        }
        Method[] methods = InvokeHandler.class.getMethods();
        if (methods.length <= 0 || TextUtils.isEmpty(name) || handler == null) {
            return null;
        }
        // Passes the name of the first public method of InvokeHandler. getMethods has no defined
        // order, so if the interface gains methods this name may vary by runtime.
        Object result = HelperJNI.E₤£₤£₤E££E(43, new Object[]{name, handler, InvokeHandler.class, methods[0].getName()});
        return result != null ? result : null;
    }

    // On first use, passes the listed entries of the secure, system and global settings to the native helper.
    public static String querySetting(Context context, String key) {
        if (!initialized) {
            // A HashSet gives no fixed order, so the order in which the three tables are read is
            // not guaranteed.
            HashSet<Uri> uris = new HashSet();
            uris.add(Settings.Secure.CONTENT_URI);
            uris.add(Settings.System.CONTENT_URI);
            uris.add(Settings.Global.CONTENT_URI);
            for (Uri uri : uris) {
                Cursor cursor = null;
                ContentResolver resolver = context.getContentResolver();
                try {
                    cursor = resolver.query(uri, new String[]{decodeString("526f6c68", 115), decodeString("4a2933272e", 45)}, null, null, null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            // If a column is missing, getColumnIndex returns -1 and getString
                            // throws. The catch below then skips the rest of that table only.
                            String name = cursor.getString(cursor.getColumnIndex(decodeString("52565551", 74)));
                            String value = cursor.getString(cursor.getColumnIndex(decodeString("4a756f7b72", 113)));
                            // Only non-empty values whose names are in GROUP_7 are passed to the
                            // helper.
                            if (!TextUtils.isEmpty(value) && contains(GROUP_7, name)) {
                                invokeBoolean(name, value);
                            }
                        }
                    }
                } catch (Throwable e) {

                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable e2) {

                        }
                    }
                }
                // The flag is checked only before the loop, so all three tables are still read in
                // this call. A failed query is not retried on later calls; only reset re-arms the
                // scan.
                initialized = true;
            }
        }
        // The lookup goes to the native helper whatever the scan found. An empty key gives null,
        // and a non-String result throws ClassCastException.
        return (String) invokeNative(key);
    }

    public static String querySettingOrDefault(Context context, String key, String defVal) {
        String value = querySetting(context, key);
        // Only null is replaced by the default. An empty string is returned as is.
        return value == null ? defVal : value;
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    private static String decodeString(String encoded, int key) {
        try {
            int len = encoded.length() / 2;
            char[] hexChars = encoded.toCharArray();
            byte[] raw = new byte[len];
            for (int i = 0; i < len; i++) {
                int hi = "0123456789abcdef".indexOf(hexChars[i * 2]) << 4;
                int lo = "0123456789abcdef".indexOf(hexChars[i * 2 + 1]);
                raw[i] = (byte) (hi | lo);
            }
            byte mask = (byte) (key ^ 0x13);
            // The first byte uses a fixed mask, and each later byte depends on the previous
            // decoded byte. An odd trailing hex digit is ignored.
            raw[0] = (byte) (raw[0] ^ 60);
            byte prev = raw[0];
            for (int i = 1; i < len; i++) {
                raw[i] = (byte) (prev ^ raw[i] ^ mask);
                prev = raw[i];
            }
            return new String(raw, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Clears the native state and re-arms the settings scan, so the next querySetting reads all
     * three tables again. Every registered task must be a Task2, or the cast throws.
     */
    public static void reset() {
        HelperJNI.E₤£₤£₤E££E(44, null);
        initialized = false;
        DeviceInfo.clearCache();
        List tasks = ProxyRegistry.getAll();
        if (tasks != null) {
            for (Object o : tasks) {
                ((Task) o).run();
            }
        }
    }

    private static void register(String[] input) {
        for (int i = 0; i < input.length; i++) {
            registered.add(input[i]);
        }
    }

    public static boolean invokeBoolean(String name, Object variant) {
        if (TextUtils.isEmpty(name) || variant == null) {
            return false;
        }
        Object result = HelperJNI.E₤£₤£₤E££E(48, new Object[]{name, variant});
        // A null result reads as false. A non-Boolean result throws ClassCastException.
        return result != null ? ((Boolean) result).booleanValue() : false;
    }

    private static boolean contains(String[] arr, String target) {
        boolean found = false;
        for (int i = 0; i < arr.length; i++) {
            if (arr[i].equals(target)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
