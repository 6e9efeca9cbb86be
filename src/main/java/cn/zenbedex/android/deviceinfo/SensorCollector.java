package cn.zenbedex.android.deviceinfo;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sensor listener that keeps up to five formatted samples per sensor type. The lists and
 * timestamps are static, so every instance shares them.
 */
public class SensorCollector implements SensorEventListener {

    // 重力 加速度 磁场 陀螺仪 环境光 方向
    private static final List gravityValues = new CopyOnWriteArrayList();
    private static final List accelerometerValues = new CopyOnWriteArrayList();
    private static final List magneticValues = new CopyOnWriteArrayList();
    private static final List gyroscopeValues = new CopyOnWriteArrayList();
    private static final List lightValues = new CopyOnWriteArrayList();
    private static final List orientationValues = new CopyOnWriteArrayList();

    /**
     * Wall-clock time of the last accepted sample for each type. A new sample counts only after
     * that type's interval has passed.
     */
    private static long lastGravityTime;
    private static long lastAccelerometerTime;
    private static long lastMagneticTime;
    private static long lastGyroscopeTime;
    private static long lastLightTime;
    private static long lastOrientationTime;

    /**
     * US symbols keep the decimal separator the same whatever the device locale.
     */
    private final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    private final DecimalFormat decimalFormat = new DecimalFormat(decode("531d10100e0e0e", 97), symbols);

    /**
     * Copy-on-write lists give toString a consistent snapshot even while samples are being added.
     */
    public static synchronized String getAccelerometerData() {
        return accelerometerValues.toString();
    }

    public static synchronized String getGravityData() {
        return gravityValues.toString();
    }

    public static synchronized String getLightData() {
        return lightValues.toString();
    }

    public static synchronized String getMagneticData() {
        return magneticValues.toString();
    }

    public static synchronized String getGyroscopeData() {
        return gyroscopeValues.toString();
    }

    // Hex-decodes the input and undoes a chained XOR keyed with the given value.
    private static String decode(String encoded, int key) {
        // Input must be lowercase hex of even length. Any failure prints the trace and returns an
        // empty string, including empty input, which fails at the first byte.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; ++i) {
                int pos = i * 2;
                bytes[i] = (byte) ((byte) ("0123456789abcdef".indexOf(chars[pos]) << 4 | "0123456789abcdef".indexOf(chars[pos + 1])));
            }

            byte mask = (byte) (key ^ 111);
            // The first byte takes only a fixed XOR. Each later byte also takes the previous
            // decoded byte and the key-derived mask, so bytes must be decoded strictly in order.
            bytes[0] = (byte) (bytes[0] ^ 112);
            byte previous = bytes[0];

            for (int i = 1; i < length; ++i) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Each type is sampled at most once per interval: 80 ms, accelerometer 40 ms, orientation 50
     * ms. After five entries, new samples are dropped but the timestamp still advances.
     */
    private void record(SensorEvent event) {
        long time = System.currentTimeMillis();
        int type = event.sensor.getType();
        switch (type) {
            case Sensor.TYPE_MAGNETIC_FIELD:
                if (time - lastMagneticTime > 80L) {
                    float[] vs = event.values;
                    float x = vs[0];
                    float y = vs[1];
                    float z = vs[2];
                    // The cap of five bounds memory. Only clearAll makes room again.
                    if (magneticValues.size() < 5) {
                        String row = decode("58", 98) + decimalFormat.format(x) + decode("5c", 121) + decimalFormat.format(y) + decode("5c", 84) + decimalFormat.format(z) + decode
                                ("59", 29);
                        magneticValues.add(row);
                    }
                    lastMagneticTime = System.currentTimeMillis();
                }
                break;
            case Sensor.TYPE_ACCELEROMETER:
                if (time - lastAccelerometerTime > 40L) {
                    float[] vs = event.values;
                    float x = vs[0];
                    float y = vs[1];
                    float z = vs[2];
                    if (accelerometerValues.size() < 5) {
                        String row = decode("58", 13) + decimalFormat.format(x) + decode("5c", 14) + decimalFormat.format(y) + decode("5c", 118) + decimalFormat.format(z) +
                                decode("59", 24);
                        accelerometerValues.add(row);
                    }
                    lastAccelerometerTime = System.currentTimeMillis();
                }
                break;
            case Sensor.TYPE_GYROSCOPE: // 陀螺仪
                if (time - lastGyroscopeTime > 80L) {
                    float[] vs = event.values;
                    // Widened to double before formatting. The output uses the same pattern as the
                    // float branches.
                    double x = vs[0];
                    double y = vs[1];
                    double z = vs[2];

                    if (gyroscopeValues.size() < 5) {
                        String row = decode("58", 72) + decimalFormat.format(x) + decode("5c", 4) + decimalFormat.format(y) + decode("5c", 32) + decimalFormat.format(z) + decode
                                ("59", 32);
                        gyroscopeValues.add(row);
                    }
                    lastGyroscopeTime = System.currentTimeMillis();
                }
                break;
            case Sensor.TYPE_GRAVITY: // 重力
                if (time - lastGravityTime > 80L) {
                    float[] vs = event.values;
                    double x = vs[0];
                    double y = vs[1];
                    double z = vs[2];
                    if (gravityValues.size() < 5) {
                        String row = decode("58", 64) + decimalFormat.format(x) + decode("5c", 41) + decimalFormat.format(y) + decode("5c", 14) + decimalFormat.format(z) + decode
                                ("59", 41);
                        gravityValues.add(row);
                    }
                    lastGravityTime = System.currentTimeMillis();
                }
                break;
            case Sensor.TYPE_LIGHT:
                if (time - lastLightTime > 80L) {
                    // Light keeps only the first value, truncated toward zero, and skips the
                    // decimal pattern.
                    int v = (int) event.values[0];
                    if (lightValues.size() < 5) {
                        lightValues.add(String.valueOf(v));
                    }
                    lastLightTime = System.currentTimeMillis();
                }
                break;
            case Sensor.TYPE_ORIENTATION:
                if (time - lastOrientationTime > 50L) {
                    float[] vs = event.values;
                    double x = vs[0];
                    double y = vs[1];
                    double z = vs[2];
                    if (orientationValues.size() < 5) {
                        String row = decode("58", 102) + decimalFormat.format(x) + decode("5c", 22) + decimalFormat.format(y) + decode("5c", 88) + decimalFormat.format(z) + decode("59", 55);
                        orientationValues.add(row);
                    }
                    lastOrientationTime = System.currentTimeMillis();
                }
                break;
        }
    }

    /**
     * Timestamps are not reset, so after clearing, each type still waits out its interval before
     * storing again.
     */
    public static void clearAll() {
        accelerometerValues.clear();
        gravityValues.clear();
        magneticValues.clear();
        gyroscopeValues.clear();
        lightValues.clear();
        orientationValues.clear();
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events with fewer than three values are dropped for every type except light, which
        // reads only the first.
        if (event.values.length < 3 && event.sensor.getType() != Sensor.TYPE_LIGHT) {
            return;
        }
        // Any Throwable from recording is swallowed, so a bad sample never propagates into the
        // sensor callback.
        try {
            record(event);
        } catch (Throwable e) {
            // errors while recording a sample are ignored
        }
    }
}
