/*
 * Supplies identifier values by reflection on the KeyguardManager that the constructor fetches
 * once, instead of by binding to a service. isSupported and getDeviceId each look up a no-argument
 * method on the manager's runtime class by a decoded name and invoke it, turning any failure into
 * false or null. connect binds nothing and reports success to the listener at once, so the
 * reflective calls run only when a caller asks for a value. The two app-scoped IDs are always
 * null.
 */
package cn.zenbedex.android.identifier.ipc.aidl;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.Nullable;

import cn.zenbedex.android.identifier.ipc.aidl.BaseProbe;
import cn.zenbedex.android.identifier.ipc.BinderListener;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class KeyguardProbe extends BaseProbe {

    private final KeyguardManager keyguardManager;

    public KeyguardProbe(Context context, BinderListener onBinderSuccess) {
        super(context, onBinderSuccess);
        // getSystemService can return null, and getDeviceId and isSupported check the field for
        // null before reflecting.
        keyguardManager = (KeyguardManager) context.getSystemService(decode("5c7765676b6d6a6f", 91));
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key
    private static String decode(String s, int key) {
        // Only lowercase hex digits parse, because indexOf returns -1 for any other character and
        // corrupts the byte. Each pair becomes one byte: for example "4a" gives (4 << 4) | 10 =
        // 0x4a. An odd trailing character is ignored, and an empty input throws at bytes[0] and
        // returns "".
        try {
            int bytesLen = s.length() / 2;
            final char[] chars = s.toCharArray();
            final byte[] bytes = new byte[bytesLen];
            for (int index = 0; index < bytesLen; index++) {
                int index_Str = index * 2;
                byte t = (byte) ("0123456789abcdef".indexOf(chars[index_Str]) << 4);
                byte t1 = (byte) ("0123456789abcdef".indexOf(chars[index_Str + 1]));
                bytes[index] = (byte) (t | t1);
            }
            // Each byte after the first is XORed with the previous decoded byte and with key ^
            // 0x22, so the bytes must be undone in order. For key 91 this gives k = 91 ^ 34 = 121.
            byte k = (byte) (key ^ 0x22);
            bytes[0] = (byte) (bytes[0] ^ 0x37);
            byte preByte = bytes[0];
            for (int i = 1; i < bytesLen; i++) {
                bytes[i] = (byte) (preByte ^ bytes[i] ^ k);
                preByte = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getName() {
        return decode("746f435f5547", 97);
    }

    @Nullable
    @Override
    public String getAlternateAppId() {
        return null;
    }

    @Nullable
    @Override
    public String getAppScopedId() {
        return null;
    }

    @Nullable
    @Override
    public String getDeviceId() {
        if (null != keyguardManager) {
            Class<?> cls = keyguardManager.getClass();
            try {
                // getDeclaredMethod sees only methods declared on the runtime class itself, not
                // inherited ones. A missing method throws, and the catch turns that into null.
                Method method = cls.getDeclaredMethod(decode("58273c3f222d0b042227", 8));
                Object object = method.invoke(keyguardManager);
                if (null != object) {
                    return object.toString();
                }
            } catch (Throwable t) {
                return null;
            }
        }
        return null;
    }

    @Override
    public void connect(ScheduledThreadPoolExecutor executor) {
        // The executor is not used, because there is nothing to connect to asynchronously.
        listener.onBinderSuccess(this);
    }

    @Override
    public boolean isSupported() {
        if (null == keyguardManager) {
            return false;
        }

        Class<?> cls = keyguardManager.getClass();
        try {
            Method method = cls.getDeclaredMethod(decode("5e7e444261647b79627565", 70));
            Object object = method.invoke(keyguardManager);
            if (null != object) {
                // A non-Boolean result throws ClassCastException here, which the catch below
                // reports as false.
                return (Boolean) object;
            }
        } catch (Throwable t) {
            return false;
        }
        return false;
    }
}
