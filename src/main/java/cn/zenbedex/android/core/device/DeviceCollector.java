package cn.zenbedex.android.core.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that gathers several environment probes into one JSON array string.
 */
public class DeviceCollector {

    private Context context;

    private static final DeviceCollector INSTANCE = new DeviceCollector();

    private DeviceCollector() {
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    private static String decrypt(String hex, int key) {
        String charset = "UTF-8";
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(chars[pos]) << 4) | "0123456789abcdef".indexOf(chars[pos + 1])) & 255);
            }

            // The mask is key ^ 18 and changes with each call. For example, key 80 gives 66.
            byte mask = (byte) (key ^ 18);
            bytes[0] = (byte) (bytes[0] ^ 89);
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) ((bytes[i] ^ previous) ^ mask);
                previous = bytes[i];
            }

            return new String(bytes, charset);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static DeviceCollector getInstance() {
        return INSTANCE;
    }

    public String collect(Context appContext) {
        // Only the application context is kept, because the singleton outlives any caller's
        // context.
        context = appContext.getApplicationContext();
        String result = null;
        try {
            JSONObject collectLibInfo = collectLibInfo();
            String nativeInfo = (String) HelperJNI.E₤£₤£₤E££E(25, new Object[]{1});
            JSONObject nativeEntry = new JSONObject();
            JSONObject collectReflectedInfo = collectReflectedInfo();
            JSONObject fdInfo;
            // The descriptor probe uses java.nio.file, which Android provides only from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                fdInfo = collectFdInfo(context.getApplicationInfo().dataDir);
            } else {
                fdInfo = null;
            }
            // The native string is wrapped before its null check. An empty wrapper is simply never
            // added.
            nativeEntry.put(decrypt("3a494f444a6d735866684a19", 80), nativeInfo);
            // Each probe is added only when non-null and non-empty. If nothing remains, or any
            // step throws, the result stays null.
            if (collectLibInfo != null || nativeInfo != null || collectReflectedInfo != null || fdInfo != null) {
                JSONArray array = new JSONArray();
                if (collectLibInfo != null && collectLibInfo.length() != 0) {
                    array.put(collectLibInfo);
                }
                if (nativeInfo != null && nativeInfo.length() != 0) {
                    array.put(nativeEntry);
                }
                if (collectReflectedInfo != null && collectReflectedInfo.length() != 0) {
                    array.put(collectReflectedInfo);
                }
                if (fdInfo != null && fdInfo.length() != 0) {
                    array.put(fdInfo);
                }
                if (array.length() != 0) {
                    result = array.toString();

                }
            }
        } catch (Exception e) {
            // collection is best effort; any failure yields null
        }
        return result;

    }

    private static JSONObject collectLibInfo() {
        JSONObject result = new JSONObject();
        // Without the number, no line can be matched, so the probe is skipped.
        String extractNumber = extractNumber();
        if (extractNumber == null || extractNumber.length() == 0) {
            return null;
        }
        String listing = (String) HelperJNI.E₤£₤£₤E££E(34, new Object[]{0});
        if (TextUtils.isEmpty(listing)) {
            return null;
        }
        // Lines that contain the number are kept. The text after the last separator names the file
        // to check, or the whole line when the separator is absent or first.
        String[] lines = listing.split(decrypt("53", 25));
        if (lines == null || lines.length <= 0) {
            return null;
        }
        int found = 0;
        for (int index = 0; index < lines.length; index++) {
            if (lines[index].contains(extractNumber)) {
                int nameStart = lines[index].lastIndexOf(decrypt("79", 52));
                if (nameStart <= 0) {
                    nameStart = 0;
                } else {
                    nameStart++;
                }
                String name = lines[index].substring(nameStart, lines[index].length());
                File file = new File(String.format(Locale.US, decrypt("761e5040401b1e5040401b5f03", 71), new Object[]{name}));
                if (file.exists()) {
                    try {
                        result.put(decrypt("3f3f35282127", 34), extractNumber);
                        // Keys carry the line index so several matches don't overwrite one
                        // another.
                        result.put(decrypt("3a5b5d56586e6c5d14", 66) + index, file.getAbsolutePath());
                        result.put(decrypt("3a50565d536567561f", 73) + index + decrypt("795811131f51", 6), lines[index]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    found++;
                }
            }
        }
        // A result is returned only when more than one matching file exists. A single match yields
        // null.
        if (found > 1) {
            return result;

        }
        return null;

    }

    private static String extractNumber() {
        // An empty read gives null. The number spans from four characters past the last start
        // marker to the last end marker, or to the end of the content when that marker is absent
        // or at position 0.
        String content = new String(FileUtils.readBytes(decrypt("760d504f5e1e0e445b581b1e56474f4857", 64)));
        if (content.length() == 0) {
            return null;
        }
        int start = content.lastIndexOf(decrypt("2c5849", 86));
        int end = content.lastIndexOf(decrypt("763f796d", 114));
        if (start < 0) {
            return null;
        }
        if (end <= 0) {
            end = content.length();
        }
        String number = content.substring(start + 4, end);
        try {
            // Digit strings beyond the int range make Integer.valueOf throw. The exception is
            // caught and gives null.
            String digits = number.replaceAll(decrypt("53", 51), "");
            if (!isNumeric(digits)) {
                return null;
            }
            int intValue = Integer.valueOf(digits).intValue();
            // The value is offset by 10000 before formatting. For example, 10123 becomes 123.
            return String.format(Locale.US, decrypt("2c200a5b2124", 119), new Object[]{Integer.valueOf(intValue - 10000)});

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private JSONObject collectReflectedInfo() {
        Class<?> holderClass;
        Method method;
        Class<?> instanceClass;
        try {
            Class<?> loadedClass = Class.forName(decrypt("3820253932292265742e322a6d5215282624263e342e", 61));
            Method declaredMethod = loadedClass.getDeclaredMethod(decrypt("3e0417", 20));
            holderClass = loadedClass;
            method = declaredMethod;
        } catch (Throwable th) {
            method = null;
            holderClass = null;
        }
        // If the class or its method can't be found, the probe yields null.
        if (holderClass == null || method == null) {
            return null;
        }
        Object holder = null;
        // Below API 26 the static field is read from a different class than from 26 on. The class
        // passed as receiver is ignored for a static field.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                Class<?> fieldOwner = Class.forName(decrypt("3817120e051e155257091846773a0f05070705152c3417171e1a0f24370d05070b", 10));
                Field declaredField = fieldOwner.getDeclaredField(decrypt("3e53517377646968", 98));
                declaredField.setAccessible(true);
                holder = declaredField.get(fieldOwner);
            } catch (Exception e) {
            }
        } else {
            try {
                Class<?> fieldOwner = Class.forName(decrypt("3861647873686324217f6e30014c7973717173635a426161686c79", 124));
                Field declaredField = fieldOwner.getDeclaredField(decrypt("10456f5a5052525040796142424b4f5a6c774a4446445c564c", 95));
                declaredField.setAccessible(true);
                holder = declaredField.get(fieldOwner);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        if (holder == null) {
            return null;
        }
        Object instance = null;
        try {
            instance = method.invoke(holder, new Object[0]);
        } catch (Exception e) {
        }
        if (instance != null) {
            instanceClass = instance.getClass();
        } else {
            instanceClass = null;
        }
        Class<?> innerClass = null;
        if (instanceClass != null) {
            try {
                // A failing inner lookup leaves innerClass null but keeps the outer result.
                Object inner = instanceClass.getDeclaredMethod(decrypt("382d0e1438353e28", 45), new Class[0]).invoke(instance, new Object[0]);
                innerClass = inner != null ? inner.getClass() : null;
            } catch (Throwable th) {
            }
        }
        Class<?> handlerClass = null;
        // When the instance is a dynamic proxy, the class of its invocation handler is recorded.
        if (instance instanceof Proxy) {
            handlerClass = Proxy.getInvocationHandler(instance).getClass();
        }
        JSONObject result = new JSONObject();
        try {
            // Instance and inner class names are recorded only when they differ from the expected
            // ones. An object left empty is dropped by collect.
            if (instanceClass != null && !decrypt("3837322e253e3572772938665f301a2f25272725350c1437373e3a2f6e4f1f392f7e4c1a252f39", 42).equals(instanceClass.getName())) {
                result.put(decrypt("2a667b7577756d677d", 110), instanceClass.getName());
            }
            if (innerClass != null && !decrypt("38797c606b707b3c376a2b1a5d717c776154546b6177", 100).equals(innerClass.getName())) {
                result.put(decrypt("3b0905080315", 16), innerClass.getName());
            }
            if (handlerClass != null) {
                result.put(decrypt("3111171210110f", 10), handlerClass.getName());
            }
        } catch (Exception e) {
        }
        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private JSONObject collectFdInfo(String dir) {
        JSONObject result = new JSONObject();
        String path = "";
        FileOutputStream fileOutputStream = null;
        try {
            // Creates a probe file in the app's data directory. It then resolves the link for the
            // file's descriptor number to see which path the system reports for it.
            String fileName = decrypt("2d250e1e242332", 39);
            String separator = File.separator;
            path = dir + separator + fileName;
            fileOutputStream = new FileOutputStream(path);

            FileDescriptor fd = fileOutputStream.getFD();
            Field declaredField = fd.getClass().getDeclaredField(decrypt("3d22353332383a27383e", 49));
            declaredField.setAccessible(true);
            int fdNumber = (Integer) declaredField.get(fd);
            String linkTarget = Files.readSymbolicLink(Paths.get(String.format(Locale.US, decrypt("76237e617030206a757635357e37763d", 110), new Object[]{Integer.valueOf(fdNumber)}), new String[0])).toString();
            // If the last segment of the resolved path differs from the probe file's name, the
            // mismatch is recorded and returned.
            if (!linkTarget.substring(linkTarget.lastIndexOf(separator)).equals(separator + fileName)) {
                StringBuilder sb = new StringBuilder();
                sb.append(decrypt("1f50553727452c", 74));
                sb.append(separator);
                sb.append(fileName);
                sb.append(decrypt("79790b771f", 103));
                sb.append(linkTarget.substring(linkTarget.lastIndexOf(separator)));
                result.put(decrypt("3f7e", 110), sb.toString());
                return result;
            }
            // Replacing the file name in the resolved path names a sibling. A readable sibling is
            // recorded; otherwise the probe yields null.
            String sibling = linkTarget.replace(fileName, decrypt("775e", 76));
            if (new File(sibling).canRead()) {
                result.put(decrypt("3f1c", 12), decrypt("1f040117", 20));
                return result;
            }
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            try {
                // Any failure, including a missing descriptor field, is returned as its message
                // rather than as null.
                result.put(decrypt("3f003938", 16), ex.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        } finally {
            // close and remove the probe file; a failed close skips the removal
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    private static boolean isNumeric(String str) {
        // Null or empty is not numeric. Character.isDigit also accepts non-ASCII digits.
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
