package cn.zenbedex.android.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import cn.zenbedex.android.core.collect.ActivityCallback;
import cn.zenbedex.android.core.device.DeviceCollector;
import cn.zenbedex.android.core.device.EmulatorDetector;
import cn.zenbedex.android.deviceinfo.DeviceInfo;
import cn.zenbedex.android.deviceinfo.SensorCollector;
import cn.zenbedex.android.probe.device.api.ThrowingCallable;
import cn.zenbedex.android.shell.common.Tracker;
import cn.zenbedex.android.readphone.carrierinfo.CarrierInfo;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * The device data one collection pass sends: fetch gathers the slow parts in the background,
 * buildPayload adds the sensor samples and the time and freezes the bytes to upload.
 */
public class DeviceInfoHolder {
    private final Context context;
    private final JSONObject fetched = new JSONObject();
    private byte[] payload;

    private DeviceInfoHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DeviceInfoHolder create(Context context) {
        return new DeviceInfoHolder(context);
    }

    /** Gathers ids, app, risk and environment data, then counts the latch down once. */
    public void fetch(String partnerCode, CountDownLatch latch) {
        try {
            put("partner", () -> partnerCode);
            put("deviceId", Tracker::primaryId);
            put("androidId", () -> Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            put("package", () -> DeviceInfo.getPackageVersion(context));
            put("signature", () -> DeviceInfo.getSignature(context));
            put("apkHead", () -> DeviceInfo.readApkPrefix(context));
            put("stackFlags", () -> DeviceInfo.getStackFlags());
            put("installedFlags", () -> DeviceInfo.getInstalledFlags(context));
            put("fileFlags", () -> DeviceInfo.getFileFlags());
            put("classLoaderFlag", () -> DeviceInfo.getClassLoaderFlag());
            put("emulator", () -> EmulatorDetector.isEmulator());
            put("environment", () -> DeviceCollector.getInstance().collect(context));
            put("dns", () -> DeviceInfo.getDnsInfo(context,
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE),
                    (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)));
            put("carrier", () -> new JSONObject(CarrierInfo.collectBasicInfo(context,
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))));
        } finally {
            if (latch != null) {
                latch.countDown();
            }
        }
    }

    public void buildPayload() {
        try {
            JSONObject json;
            synchronized (fetched) {
                json = new JSONObject(fetched.toString());
            }
            json.put("model", Build.MODEL);
            json.put("brand", Build.BRAND);
            json.put("os", Build.VERSION.RELEASE);
            json.put("activity", ActivityCallback.current);
            json.put("accelerometer", SensorCollector.getAccelerometerData());
            json.put("gravity", SensorCollector.getGravityData());
            json.put("light", SensorCollector.getLightData());
            json.put("magnetic", SensorCollector.getMagneticData());
            json.put("gyroscope", SensorCollector.getGyroscopeData());
            json.put("time", System.currentTimeMillis());
            payload = json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            payload = null;
        }
    }

    public byte[] getPayload() {
        return payload;
    }

    /** The short form a black box carries while no server token is held. */
    public String getSummary() {
        JSONObject summary = new JSONObject();
        try {
            summary.put("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            summary.put("package", DeviceInfo.getPackageVersion(context));
            summary.put("model", Build.MODEL);
            synchronized (fetched) {
                summary.put("deviceId", fetched.opt("deviceId"));
            }
        } catch (Exception ignored) {
        }
        return summary.toString();
    }

    private void put(String key, ThrowingCallable probe) {
        try {
            Object value = probe.call();
            synchronized (fetched) {
                fetched.put(key, value);
            }
        } catch (Throwable ignored) {
            // one probe failing leaves the others
        }
    }
}
