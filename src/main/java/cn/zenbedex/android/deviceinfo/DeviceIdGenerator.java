/*
 * Resolves a persistent device ID by reading two encrypted copies, one from preferences and one
 * from a file in the app's files directory, decrypting each and picking a winner. When no copy
 * yields an ID, it makes a new one from a random UUID. Either way an IdSaveTask thread encrypts
 * the chosen ID and writes it back to both places, so getDeviceId returns before the writes
 * finish. Each call also resets static state that the getters expose afterwards: flags always, and
 * idCounts and combinedIds only in the reuse path.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.base.util.PrefsStore;
import cn.zenbedex.android.core.crypto.SymmetricCipher;
import cn.zenbedex.android.core.device.StringUtils;
import cn.zenbedex.android.core.device.FileUtils;
import cn.zenbedex.android.shell.common.Tracker;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * 设备编号的生成器
 *
 */
public class DeviceIdGenerator {

    /**
     * Maps each decrypted ID to how many sources held it; it keeps its previous value when a call
     * generates a new ID.
     */
    private static Map idCounts;
    /**
     * 两处存储的设备号解密结果的组合字符串，中间以分隔符连接。
     */
    private static String combinedIds;

    /**
     * 设备号读取状态标识
     * 1. 0x2、0x4: 对应来源存储的设备号为空。
     * 2. 0x20、0x40: 对应来源的设备号解密失败。
     * 3. 0x200、0x400: 对应来源的设备号与最终选出的设备号不一致。
     */
    private static int flags = 0;

    /**
     * 获取设备号
     * @param context
     * @return
     */
    public static String getDeviceId(final Context context)
    {
        // Slot 0 is never filled, so indices 1 and 2 line up with the source types used for keys
        // and flag bits; the counting loop skips the null in slot 0.
        String[] deviceIds = new String[3];
        String deviceIdEncoded[] = new String[] {"", readPrefId(context), readFileId(context)};
        flags = 0; // 重置标识

        // Example: an empty preference value at i=1 sets 1<<1 = 0x2, and a missing file value at
        // i=2 sets 1<<2 = 0x4.
        for(int i = 1; i < deviceIdEncoded.length; ++i) {
            if((deviceIdEncoded[i] == null) || (deviceIdEncoded[i].length() == 0)) {
                flags = (1 << i) | flags;
            }
        }

        deviceIds[1] = decryptPartLogged(1, deviceIdEncoded[1]);
        deviceIds[2] = decryptPartLogged(2, deviceIdEncoded[2]);

        // Reached when every source was empty, had no key, or failed to decrypt.
        if(StringUtils.isAllBlank(deviceIds)) {
            // 若所有设备号都为空，生成新的设备号
            final String random = newEncodedUuid();
            // The save runs asynchronously, so a call made right after this may still read the old
            // stored values.
            Thread thread = new Thread(
                    new IdSaveTask(context, random)
            );
            String decodeString;
            decodeString = decodeString("6f2d373f35272d69", 103);
            thread.setName(decodeString);
            thread.start();
            return random;
        }
        else {
            // 统计各设备号出现的次数，按比较器排序取第一个作为设备号，并保存至两处

            idCounts = new HashMap();

            for(int i = 0; i < deviceIds.length; ++i) {
                // Empty IDs and one fixed decoded value are left out of the count.
                if((!TextUtils.isEmpty(deviceIds[i])) && (!decodeString("75222039", 104).equals(deviceIds[i]))) {
                    int count;
                    if(idCounts.containsKey(deviceIds[i])) {
                        count = (int) idCounts.get(deviceIds[i]);
                        ++ count;
                    } else {
                        count = 1;
                    }
                    idCounts.put(deviceIds[i], count);
                }
            }

            // The ranking is entirely up to ScoreComparator, and the first key in its order
            // becomes the device ID.
            TreeMap treeMap = new TreeMap(new ScoreComparator());
            treeMap.putAll(idCounts);
            final String newStr_uuid = (String) treeMap.firstKey();

            // Saving even when the winner matches rewrites both stores, so a source that was empty
            // or failed to decrypt is repaired.
            Thread thread = new Thread(
                    new IdSaveTask(context, newStr_uuid)
            );
            String decodeString;
            decodeString = decodeString("6f6a707872606a2e", 32);
            thread.setName(decodeString);
            thread.start();
            // A source that produced no ID gets no mismatch bit; for example, a preference ID that
            // differs from the winner sets 0x200.
            if(deviceIds[1] != null && (!newStr_uuid.equals(deviceIds[1])) ){
                flags = 0x200 | flags;
            }
            if(deviceIds[2] != null && (!newStr_uuid.equals(deviceIds[2])) ){
                flags = 0x400 | flags;
            }

            // 以分隔符连接两处的设备号，存储组合结果到字符串。
            StringBuilder sb = new StringBuilder();

            // Example: with only a file ID "B" the result is the separator followed by "B"; with
            // both IDs it is "A", the separator, then "B".
            if(!TextUtils.isEmpty(deviceIds[1])){
                sb.append(deviceIds[1]);
            }
            sb.append(decodeString("38", 23));
            if (!TextUtils.isEmpty(deviceIds[2])) {
                sb.append(deviceIds[2]);
            }
            combinedIds = sb.toString();
            return newStr_uuid;
        }
    }

    /**
     * 对设备号进行加密
     * @param id
     * @return
     */
    public static String encryptId(int type, String id) {
        return encryptPart(type, id);
    }

    /**
     * 保存偏好设置中的设备号
     * @param context
     * @param id
     */
    public static void savePrefId(Context context, String id) {
        writePrefId(context, id);
    }

    /**
     * 保存应用存储文件设备号文件
     * @param context
     * @param id
     */
    public static void saveFileId(Context context, String id) {
        writeFileId(context, id);
    }

    /**
     * Returns null for a null id, for a missing key for the type, or for any encoding or cipher
     * failure, so callers get null instead of an exception.
     */
    private static String encryptPart(int type, String id) {
        if (id == null) {
            return null;
        } else {
            // The key is looked up per source type through the same native call as in
            // decryptPartLogged, so type 1 and type 2 must match on both the save and read sides.
            String key = (String) HelperJNI.E₤£₤£₤E££E(3, new Object[]{type});
            if (key == null) {
                return null;
            } else {
                byte[] result;
                try {
                    result = SymmetricCipher.encrypt(id.getBytes(decodeString("6e65762f71",53)), key.getBytes(decodeString("6e74673e60", 36)));
                    return new String(result, decodeString("6e62712876",50));
                } catch (Exception e) {
                    return null;
                }
            }
        }
    }

    /**
     * A null key returns null without touching flags. Empty input also returns null quietly,
     * because getDeviceId already flagged that case. Only a decryption failure is reported to
     * Tracker and sets a flag bit.
     */
    private static String decryptPartLogged(int type, String identifier) {
        String key = (String)HelperJNI.E₤£₤£₤E££E(3, new Object[]{type});
        if(key == null) {
            return null;
        } else {
            byte[] result;
            if(TextUtils.isEmpty(identifier)) {
                identifier = null;
            } else {
                try {
                    byte[] bytes = identifier.getBytes(decodeString("6e70633a64", 32));
                    result = key.getBytes(decodeString("6e74673e60", 36));
                    result = SymmetricCipher.decrypt(bytes, result);
                    identifier = new String(result, decodeString("6e2c3f6638", 124));
                } catch (Throwable e) {
                    Tracker.report(Tracker.Events.DEVICE_ID_DECRYPT, e.getMessage());
                    identifier = null;
                    // '\020' is 16, so type 1 sets 0x20 and type 2 sets 0x40.
                    flags = ('\020' << type) | flags;
                }
            }

            return identifier;
        }
    }

    /**
     * 读取偏好设置中的设备号
     * @param context
     * @return
     */
    private static String readPrefId(Context context) {
        String ret = PrefsStore.getString(context, decodeString("6f7b2225646e676071322f662275", 0x3a), "");
        // The "" default turns an absent entry into null, so getDeviceId counts it as empty.
        return ret.equals("") ? null : ret;
    }
    /**
     * 读取应用存储文件设备号文件
     * @param context
     * @return
     */
    private static String readFileId(Context context) {
        // The file sits under the app's private files directory.
        File nameId = new File(context.getFilesDir().getAbsolutePath(), decodeString("352b61386f", 32));
        return FileUtils.readText(nameId);

    }
    /**
     * 保存偏好设置中的设备号
     * @param context
     * @param id
     */
    private static void writePrefId(Context context, String id) {
        PrefsStore.putString(context, decodeString("6f71282f6e646d6a7b38256c287f", 0x30), id);
    }

    /**
     * 保存应用存储文件设备号文件
     * @param context
     * @param id
     */
    private static void writeFileId(Context context, String id) {
        File nameId = new File(context.getFilesDir().getAbsolutePath(), decodeString("3572386136", 121));
        FileUtils.writeText(nameId, id);
    }

    /**
     * 由随机UUID生成编码后的设备号
     *
     * @return
     */
    private static String newEncodedUuid() {
        String random = UUID.randomUUID().toString();
        // The value returned by the native helper, not the raw UUID, is the ID handed back and
        // stored.
        return (String) HelperJNI.E₤£₤£₤E££E(2, new Object[]{random});
    }

    /**
     * 保存设备号的任务
     *
     */
    public static class IdSaveTask implements Runnable {

        private String id;
        private Context context;

        public IdSaveTask(Context context, String id) {
            this.id = id;
            this.context = context;
        }

        @Override
        public void run() {
            // Any exception is swallowed, so a failed save is silent and only shows up on a later
            // call as an empty or undecryptable source.
            try {
                // 保存加密过的设备号至两处
                DeviceIdGenerator.savePrefId(context,DeviceIdGenerator.encryptId(1, id));
                DeviceIdGenerator.saveFileId(context,DeviceIdGenerator.encryptId(2, id));
            } catch (Exception e) {
            }
        }
    }

    /**
     * 解码混淆的字符串。
     * @param src 十六进制编码的字符串
     * @param offset 偏移
     * @return 解码后的字符串
     */
    private static String decodeString(String src, int offset) {
        // Reads src as lowercase hex pairs into bytes. It XORs the first byte with 0x1b, then XORs
        // each later byte with the previous output byte and with offset ^ 0x51. Any error is
        // printed and yields "".
        try {
            int byteSize = src.length() / 2;
            char[] chars = src.toCharArray();
            byte[] dest = new byte[byteSize];
            for (int i = 0; i < byteSize; i++) {
                int j = i * 2;
                dest[i] = (byte) (("0123456789abcdef".indexOf(chars[j]) << 4) | "0123456789abcdef".indexOf(chars[j + 1]));
            }
            int key = offset ^ 0x00000051;
            dest[0] = (byte) (dest[0] ^ 0x0000001b);
            // a carries the previous output byte, so each decoded byte depends on all earlier
            // ones.
            int a = dest[0];
            for (int i = 1; i < byteSize; i++) {
                dest[i] = (byte) (a = (dest[i] ^ a) ^ key);
            }
            return new String(dest, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the bits from the latest getDeviceId call; the value is static and shared by every
     * caller.
     */
    public static int getFlags() {
        return flags;
    }

    /**
     * Holds the last reuse-path result; it is null until that path has run once.
     */
    public static String getCombinedIds() {
        return combinedIds;
    }

    public static Map getIdCounts() {
        return idCounts;
    }
}
