/*
 * Holds one process-wide device ID in memory and fills it from stored copies when it is empty.
 * getDeviceId tries these sources in order, stopping at the first non-empty one: the in-memory
 * value, a legacy preference that is migrated, the current preference, and a file in the app's
 * files directory. Stored names are kept as encoded strings and turned into text by decode.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import cn.zenbedex.android.core.device.FileUtils;
import cn.zenbedex.android.base.util.PrefsStore;

public class DeviceIdCache {
    private static final String RESERVED_NAME = decode("25656e6f686478", 54);
    private static final String RESERVED_KEY = decode("252d2621313d393f313130", 126);
    private static final String RESERVED_TAG = decode("5f763c2b24", 111);
    /**
     * Created eagerly when the class loads, and the private constructor leaves getInstance as the
     * only way to reach it.
     */
    private static final DeviceIdCache INSTANCE = new DeviceIdCache();
    private String deviceId = null;

    private DeviceIdCache() {
    }

    /**
     * A legacy value is adopted, handed to saveAsync and only then removed, so saveAsync sees a
     * non-empty deviceId. An empty legacy value changes nothing.
     */
    private void migratePref(Context context) {
        String _PREFS = decode("257e7574737f63", 45);
        String legacy = PrefsStore.getString(context, _PREFS, "");
        if (TextUtils.isEmpty(legacy)) {
            return;
        }
        setDeviceId(legacy);
        saveAsync(context);
        PrefsStore.remove(context, _PREFS);
    }

    private static void savePref(Context context, String id) {
        String _KEY = decode("2579727565696d6b656564", 42);
        PrefsStore.putString(context, _KEY, id);
    }

    private static String readPref(Context context) {
        String _KEY = decode("2568636474787c7a747475", 59);
        // An empty stored string becomes null, so an absent value and a blank one look the same to
        // callers.
        String cached = PrefsStore.getString(context, _KEY, "");
        if (TextUtils.isEmpty(cached)) {
            return null;
        }
        return cached;
    }

    private static void writeFile(Context context, String id) {
        String _NAME = decode("5f074d5a55", 30);
        FileUtils.writeText(new File(context.getFilesDir().getAbsolutePath(), _NAME), id);
    }

    private static String readFile(Context context) {
        String _NAME = decode("5f216b7c73", 56);
        return FileUtils.readText(new File(context.getFilesDir().getAbsolutePath(), _NAME));
    }

    public static DeviceIdCache getInstance() {
        return INSTANCE;
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    private static String decode(String encoded, int key) {
        // Each pair of hex digits becomes one byte, so an odd trailing digit is dropped. The first
        // byte is XORed with 0x71, and each later byte is XORed with the previous decoded byte and
        // a mask taken from key.
        try {
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] buffer = new byte[len];
            String hex = "0123456789abcdef";
            for (int i = 0; i < len; i++) {
                int idx = i * 2;
                int high = hex.indexOf(chars[idx]) << 4;
                int low = hex.indexOf(chars[idx + 1]);
                buffer[i] = (byte) (high | low);
            }
            byte mask = (byte) (0x43 ^ key);
            byte xorkey = 0x71;
            buffer[0] = (byte) (buffer[0] ^ xorkey);
            xorkey = buffer[0];
            for (int i = 1; i < len; i++) {
                buffer[i] = (byte) (xorkey ^ buffer[i] ^ mask);
                xorkey = buffer[i];
            }
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getDeviceId(Context context) {
        if (context == null) {
            return null;
        }
        // Each fallback runs only while the ID is still empty, so once it is set, no storage is
        // read again.
        if (TextUtils.isEmpty(deviceId)) {
            migratePref(context);
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = readPref(context);
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = readFile(context);
        }
        return deviceId;
    }

    /**
     * Null or empty input is ignored, so this method never clears a held ID.
     */
    public void setDeviceId(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        deviceId = id;
    }

    public static void saveId(Context context, String deviceId) {
        savePref(context, deviceId);
    }

    public static void saveToFile(Context context, String deviceId) {
        writeFile(context, deviceId);
    }

    /**
     * Does nothing without an ID. Otherwise it starts a named thread running a SafeSendTask for
     * this cache and context, and returns without waiting.
     */
    public void saveAsync(Context context) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        Thread thread = new Thread(new SafeSendTask(this, context));
        thread.setName(decode("055d474f45575d1a", 5));
        thread.start();
    }

    public static String getCachedId(DeviceIdCache cache) {
        return cache.deviceId;
    }
}
