package cn.zenbedex.android.shell.common;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import cn.zenbedex.android.base.util.ContextHolder;
import cn.zenbedex.android.base.util.Logger;
import cn.zenbedex.android.deviceinfo.DeviceIdCache;
import cn.zenbedex.android.deviceinfo.DeviceIdGenerator;

import java.util.EnumMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The collector's own diagnostics: counts each event, hands reports to the SDK's Logger, and
 * gives the ids a locally built fingerprint carries.
 */
public class Tracker {
    public enum Events {
        LOAD_ERROR, INIT, INIT_START, INIT_ERROR, COLLECT, COLLECT_SKIPPED, COLLECT_ERROR, JSON_ERROR,
        DEVICE_ID_DECRYPT
    }

    private static final Map<Events, Integer> counts = new EnumMap<>(Events.class);

    public static void report(Events event, Object detail) {
        record(event);
        Logger.info(event + ": " + detail);
    }

    public static synchronized void record(Events event) {
        Integer count = counts.get(event);
        counts.put(event, count == null ? 1 : count + 1);
    }

    public static synchronized void reset() {
        counts.clear();
    }

    public static JSONObject toJson(Throwable th) {
        JSONObject json = new JSONObject();
        try {
            json.put("error", th.getClass().getName());
            json.put("message", th.getMessage());
            StackTraceElement[] trace = th.getStackTrace();
            if (trace.length > 0) {
                json.put("at", trace[0].toString());
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    /** The SDK's own device id: made once by DeviceIdGenerator, then held and saved by DeviceIdCache. */
    public static String primaryId() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            return null;
        }
        DeviceIdCache cache = DeviceIdCache.getInstance();
        String id = cache.getDeviceId(context);
        if (TextUtils.isEmpty(id)) {
            id = DeviceIdGenerator.getDeviceId(context);
            cache.setDeviceId(id);
            cache.saveAsync(context);
        }
        return id;
    }

    /** The platform's id of this app on this device. */
    public static String secondaryId() {
        Context context = ContextHolder.getContext();
        return context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
