package cn.zenbedex.android.core.device;

import cn.zenbedex.android.base.config.Config;
import cn.zenbedex.android.core.Collectable;
import cn.zenbedex.android.apiprobe.reflect.ProbeResult;
import cn.zenbedex.android.apiprobe.reflect.ProbeResult.ProbeEntry;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.ShellInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnotatedFieldReporter {

    public static final String FIRST_NAME = decodeString("00040a1514011919", 74);
    public static final String SECOND_NAME = decodeString("07222b21383e2522", 97);
    /**
     * IDS_ONE is used at every level and IDS_TWO only at level 1. These ids only suppress
     * sensitive values when the type matches the filtered name.
     */
    private static final List IDS_ONE = Arrays.asList(
            new Integer[]{214, 10, 11, 12, 13, 67, 27, 69,
                    79, 90, 86, 91, 101, 102, 103, 206, 49, 36, 80, 50, 39, 199, 26, 92});
    private static final List IDS_TWO = Arrays.asList(
            new Integer[]{126, 213, 121, 88, 72, 73, 70, 66, 145,
                    33, 207, 58, 123, 57, 25, 98, 87, 107, 128, 106, 132, 108, 64, 212, 47, 74, 127, 93, 22, 24,
                    220, 221});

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
            byte mask = (byte) (key ^ 0x42);
            raw[0] = (byte) (raw[0] ^ 0x63);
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

    // Passes the values of all annotated fields of the probe result to the native helper.
    public static void report(ProbeResult probe, String type, List customIds) throws IllegalAccessException {
        HashSet set = new HashSet();
        if (Config.collectLevelValue == 1) {
            set.addAll(IDS_ONE);
            set.addAll(IDS_TWO);
        } else {
            set.addAll(IDS_ONE);
        }
        Object timestamp = null;
        long t1 = 0;
        long t2 = 0;
        // This call is made first, before any per-field call 36.
        HelperJNI.E₤£₤£₤E££E(35, new Object[]{type});
        // For the filtered type, sensitive values whose ids are in the set are withheld, and the
        // shell info block at the end is skipped.
        boolean isFilteredType = decodeString("07454c465f594245", 6).equals(type);
        Field[] fields = probe.getClass().getDeclaredFields();
        for (Field f : fields) {
            if (f.isAnnotationPresent(Collectable.class)) {
                f.setAccessible(true);
                Collectable tag = f.getAnnotation(Collectable.class);
                int id = tag != null ? tag.id() : 0;
                // Negative ids are never reported. Ids listed in customIds are also skipped; a
                // null customIds excludes nothing.
                if (id >= 0) {
                    if (customIds == null || !customIds.contains(Integer.valueOf(id))) {
                        ProbeEntry e = (ProbeEntry) f.get(probe);
                        if (e != null) {
                            ProbeEntry entry = ProbeEntry.wrap(e);
                            // Id 51 is only recorded here. The continue keeps it out of the
                            // per-field path so that it is sent once, combined, after the loop.
                            if (id == 51 && (entry.value instanceof Long)) {
                                timestamp = entry.value;
                                t2 = ((Long) entry.value).longValue();
                                continue;
                            }
                            if (id == 42 && (entry.value instanceof Long)) {
                                t1 = ((Long) entry.value).longValue();
                            }
                            // Null, the empty string and two fixed marker strings all count as no
                            // value, so nothing is sent for them.
                            if (!(entry.value == null || "".equals(entry.value) || decodeString("3856", 18).equals(entry.value) || decodeString("187c", 56).equals(entry.value))) {
                                if (entry.sensitive) {
                                    if (!isFilteredType) {
                                        HelperJNI.E₤£₤£₤E££E(36, new Object[]{Integer.valueOf(id), entry.value});
                                    } else if (!set.contains(Integer.valueOf(id))) {
                                        HelperJNI.E₤£₤£₤E££E(36, new Object[]{Integer.valueOf(id), entry.value});
                                    }
                                } else if (entry.fallback != null) {
                                    HelperJNI.E₤£₤£₤E££E(36, new Object[]{Integer.valueOf(id), entry.fallback});
                                }
                            }
                        }
                    }
                }
            }
        }
        // Id 51 is reported combined with the value of id 42.
        if (!(t1 == 0 || timestamp == null)) {
            // This runs after the loop because getDeclaredFields returns fields in no fixed order.
            // It is sent only if id 51 was seen and id 42 gave a nonzero value. For example, t2=12
            // and t1=10 send 6.
            HelperJNI.E₤£₤£₤E££E(36, new Object[]{Integer.valueOf(51), Long.valueOf(t2 ^ t1)});
        }
        if (!isFilteredType) {
            String data = ShellInfo.getInfo();
            // An empty string or the fixed marker value means there is no shell info to send.
            if (!StringUtils.isBlank(data) && !decodeString("3806", 66).equals(data)) {
                JSONObject wrapper = new JSONObject();
                try {
                    wrapper.put(decodeString("0c6c6b7a60", 53), data);
                } catch (JSONException e2) {
                }
                ProbeEntry entity = new ProbeEntry();
                entity.sensitive = true;
                entity.mode = 2;
                entity.value = wrapper.toString();
                HelperJNI.E₤£₤£₤E££E(36, new Object[]{Integer.valueOf(199), entity.value});
            }
        }
    }
}
