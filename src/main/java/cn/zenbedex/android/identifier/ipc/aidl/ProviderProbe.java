/*
 * Reads identifiers from a content provider with ContentProviderClient.call instead of binding a
 * service. connect only sets enabled and notifies the listener, and until then the three ID
 * getters return null. Each getter passes a decoded method name and result key to queryString; the
 * two app-scoped IDs send the app's package name as the argument, and getDeviceId sends null. A
 * result counts only when the returned Bundle carries a status int of 0. isSupported makes its own
 * call through queryFlag and does not check enabled.
 */
package cn.zenbedex.android.identifier.ipc.aidl;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.zenbedex.android.identifier.ipc.aidl.BaseProbe;
import cn.zenbedex.android.identifier.ipc.BinderListener;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ProviderProbe extends BaseProbe {

    /**
     * The Uri is decoded once, when the class is initialised, and all calls share it.
     */
    private static final Uri PROVIDER_URI = Uri.parse(decode("25434e555e4455015a4f03420f0f545844470008424e44555252421909424e4455525242", 51));
    /**
     * Stays false until connect runs, and the three ID getters check it before making any provider
     * call.
     */
    private boolean enabled;

    public ProviderProbe(Context context, BinderListener onBinderSuccess) {
        super(context, onBinderSuccess);
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key
    private static String decode(String s, int key) {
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
            // This is the same chained XOR as in the sibling probes: k = key ^ 0x7c and a
            // first-byte mask of 0x46. For key 51, k = 51 ^ 124 = 79.
            byte k = (byte) (key ^ 0x7c);
            bytes[0] = (byte) (bytes[0] ^ 0x46);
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
        return decode("08727e6261", 21);
    }

    @Nullable
    @Override
    public String getAlternateAppId() {
        if (!enabled) {
            return null;
        }
        final String method = decode("21342714213e3b", 74);
        final String key = decode("2f4a", 59);
        // The argument is the package name from resolvePackageName, so the provider can answer for
        // this app.
        return queryString(method, key, resolvePackageName());
    }

    @Nullable
    @Override
    public String getAppScopedId() {
        if (!enabled) {
            return null;
        }
        final String method = decode("21766541747c79", 8);
        final String key = decode("2f41", 48);
        return queryString(method, key, resolvePackageName());
    }

    @Nullable
    @Override
    public String getDeviceId() {
        if (!enabled) {
            return null;
        }
        final String method = decode("213023093c3a3f", 78);
        final String key = decode("2f45", 52);
        // No argument is sent, unlike the two app-scoped lookups.
        return queryString(method, key, null);
    }

    @Override
    public void connect(ScheduledThreadPoolExecutor executor) {
        enabled = true;
        listener.onBinderSuccess(this);
    }

    private String queryString(String method, String key, String arg) {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            ContentResolver resolver = context.getContentResolver();
            // An unstable client does not tie this process's life to the provider's. The call
            // returns null when no provider matches the Uri, and the method then returns null.
            ContentProviderClient client = resolver.acquireUnstableContentProviderClient(PROVIDER_URI);
            Bundle bundle = null;
            if (null != client) {
                try {
                    // No extras Bundle is sent; the method name and the single string argument
                    // carry the whole request.
                    bundle = client.call(method, arg, null);
                } finally {
                    // close() exists only from API 24 (N), so older releases use release(). The
                    // finally block frees the client even when call throws.
                    if (Build.VERSION_CODES.N <= sdkInt) {
                        client.close();
                    } else {
                        client.release();
                    }
                }
            }
            if (null != bundle) {
                // The default of -1 treats a missing status as a failure. Only 0 lets the key be
                // read, and any other code gives null.
                int code = bundle.getInt(decode("253b3c36", 75), -1);
                if (code == 0) {
                    return bundle.getString(key);
                }
            }
        } catch (Exception e) {
            // Exceptions, including a SecurityException from the provider, are logged and produce
            // null instead of propagating.
            logError(e);
        }
        return null;
    }

    @Override
    public boolean isSupported() {
        return queryFlag();
    }

    /**
     * Prefers ApplicationInfo.packageName and falls back to getPackageName when the info or its
     * name is null or empty.
     */
    private String resolvePackageName() {
        String applicationId;
        ApplicationInfo info = context.getApplicationInfo();
        if (null != info && !TextUtils.isEmpty(info.packageName)) {
            applicationId = info.packageName;
        } else {
            applicationId = context.getPackageName();
        }
        return applicationId;
    }

    private boolean queryFlag() {
        // Starts as false, so a missing client, a null Bundle, a nonzero status or an exception
        // all report the probe as unsupported.
        boolean flag = false;
        final String method = decode("2f0a303615100f0d16", 108);
        final String key = decode("2f52484e4d4857554e", 52);
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            ContentResolver resolver = context.getContentResolver();
            ContentProviderClient client = resolver.acquireUnstableContentProviderClient(PROVIDER_URI);
            Bundle bundle = null;
            if (null != client) {
                try {
                    bundle = client.call(method, null, null);
                } finally {
                    if (Build.VERSION_CODES.N <= sdkInt) {
                        client.close();
                    } else {
                        client.release();
                    }
                }
            }
            if (null != bundle) {
                int code = bundle.getInt(decode("2543444e", 51), -1);
                if (code == 0) {
                    // A default of true means a status-0 reply without the key still counts as
                    // supported.
                    flag = bundle.getBoolean(key, true);
                }
            }
        } catch (Exception e) {
            logError(e);
        }
        return flag;
    }
}
