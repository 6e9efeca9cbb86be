package cn.zenbedex.android.reflect;

import android.text.TextUtils;

import cn.zenbedex.android.reflect.core.device.ClassReflector;
import cn.zenbedex.android.reflect.core.device.DeviceInfoReader;
import cn.zenbedex.android.reflect.core.device.RemoteChecker;
import cn.zenbedex.android.reflect.core.device.Reporter;
import cn.zenbedex.android.reflect.core.device.Task;
import cn.zenbedex.android.reflect.core.device.TelephonyInfo;
import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProxyRegistry {
    private static final String TAG = decode("5d437b52567f656d7d575376636f697f", 59);
    private static final Map registry = new HashMap();

    static {
        // Static initializers run in text order, so registry is already assigned here. Moving this
        // block above that field would hand initRegistry a null map.
        initRegistry();
    }

    // Registers an instance for every target class that can be loaded on this device.
    private static void initRegistry() {
        // A capacity of 4 / 0.75 + 1 = 6 holds the four entries without resizing. The linked map
        // registers them in insertion order.
        HashMap classNames = new LinkedHashMap((int) (4 / 0.75F + 1.0F));
        classNames.put(decode("6d377a60213b33392b217a7535302c273c3770642b3832303c38333f203d3d67f65a1bc93a3a3a3a3a3a885a09db885a1b7b5a1b7b5a09695a09695a1bc9885a09db3a885a1b7b5a09d43526", 117), DeviceInfoReader.class);
        classNames.put(decode("6d6e233978626a607278232c6c69757e656e293f746766777b64626828af034290636363636363d1035082d1034222034222035030035030034290d103508263d103422203508d6e61", 44), TelephonyInfo.class);
        classNames.put(decode("6d115c46071d151f0d075c5313160a011a1156500b0e17094b702b0e1709", 83), Reporter.class);
        classNames.put(decode("6d5d100a4b515953414b101f5f5a464d565d1a135251574d4b4d0c385b507251574d4b4d", 31), RemoteChecker.class);
        Iterator iterator = classNames.entrySet().iterator();

        while(true) {
            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();

                try {
                    // A class that fails to load is skipped silently, and the remaining entries
                    // still register.
                    create((Class)entry.getValue(), Class.forName((String) entry.getKey()));
                } catch (Exception e) {
                }
            }

            return;
        }
    }

    /**
     * An unrecognized type returns null. Each type maps to one fixed key, so a later call with a
     * different target gets the first cached task.
     */
    public static Task create(Class type, Class target) {
        InvokeHandler handler;
        String key;
        if (DeviceInfoReader.class.equals(type)) {
            handler = new FieldHandler(target);
            key = decode("6d175a40011b13190b015a5515100c071c1750440b1812101c18131f001d1d47d67a3be91a1a1a1a1a1aa87a29fba87a3b5b7a3b5b7a29497a29497a3be9a87a29fb1aa87a3b5b7a29f41506", 85);
        } else if (TelephonyInfo.class.equals(type)) {
            handler = new ConstructorHandler(target);
            key = decode("6d266b71302a22283a306b6424213d362d2661773c2f2e3f332c2a2060e74b0ad82b2b2b2b2b2b994b18ca994b0a6a4b0a6a4b18784b18784b0ad8994b18ca2b994b0a6a4b18c52629", 100);
        } else if (ClassReflector.class.equals(type)) {
            handler = new MethodHandler(target);
            key = decode("6d115c46071d151f0d075c5313160a011a11565701100d0b001311031b07010f1a1e577721100d0b001311031b07010f1a1e3f3b1e1e191d", 83);
        } else if (Reporter.class.equals(type)) {
            handler = new ArrayHandler(target);
            key = decode("6d7b362c6d777f75676d3639797c606b707b3c3a61647d63211a41647d63", 57);
        } else {
            if (!RemoteChecker.class.equals(type)) {
                return null;
            }

            handler = new ClassHandler(target);
            key = decode("6d48051f5e444c46545e050a4a4f535843480f06474442585e58192d4e45674442585e58", 10);
        }

        return getOrCompute(key, handler);
    }

    public static Task get(String key) {
        // Null and empty keys both return null without reading the map.
        if (TextUtils.isEmpty(key)) {
            return null;
        } else {
            return (Task) registry.get(key);
        }
    }

    private static Task getOrCompute(String key, InvokeHandler handler) {
        Map map = registry;
        Task task = (Task) map.get(key);
        // A null task is never stored, so the handler runs again on the next request for that key.
        if (task == null) {
            task = (Task) handler.invoke();
            if (task != null) {
                map.put(key, task);
            }

            return task;
        } else {
            return task;
        }
    }

    // Hex-decodes the input and undoes the XOR chaining keyed by the given value.
    private static String decode(String encoded, int key) {
        try {
            char[] chars = encoded.toCharArray();
            // A trailing odd character is ignored. A character outside lowercase hex makes indexOf
            // return -1, which yields a wrong byte rather than an error.
            int length = chars.length / 2;
            byte[] bytes = new byte[length];

            for(int i = 0; i < length; ++i) {
                int pos = i * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[i] = (byte)("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }

            // Each later byte becomes its input XOR the previous decoded byte XOR (key ^ 79). Key
            // 79 gives mask 0, which leaves only the chaining.
            bytes[0] = (byte)(bytes[0] ^ 14);
            byte previous = bytes[0];
            byte mask = (byte)(key ^ 79);

            for(int i = 1; i < length; ++i) {
                bytes[i] = (byte)(previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static List getAll() {
        // Stays null when the registry is empty, so callers get null rather than an empty list.
        ArrayList tasks = null;
        Iterator iterator = registry.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            Task task = (Task)entry.getValue();
            if (tasks == null) {
                tasks = new ArrayList();
            }

            tasks.add(task);
        }

        return tasks;
    }


}
