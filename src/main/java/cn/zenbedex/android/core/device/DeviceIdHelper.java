package cn.zenbedex.android.core.device;

import android.app.ActivityManager;
import android.content.Context;

import cn.zenbedex.android.reflect.core.device.DeviceInfoReader;
import cn.zenbedex.android.reflect.ProxyRegistry;

public class DeviceIdHelper {

    /**
     * This overload is synchronized; the overload taking an ActivityManager is not.
     */
    public synchronized static String getDeviceId(Context context) {
        // The reader is looked up by a decoded name. If the lookup returns null, or the reader
        // returns a null id, the result is "", so callers never get null.
        DeviceInfoReader deviceInfoReader = (DeviceInfoReader) ProxyRegistry.get(decode("48074a50110b03091b114a4505001c170c0740541b0802000c08030f100d0d57c66a2bf90a0a0a0a0a0ab86a39ebb86a2b4b6a2b4b6a39596a39596a2bf9b86a39eb0ab86a2b4b6a39e40516",
                7));
        String deviceId = deviceInfoReader != null ? deviceInfoReader.readInfo(context) : null;
        if (deviceId == null) {
            return "";
        }
        return deviceId;
    }

    public static String getDeviceId(Context context, ActivityManager activityManager) {
        DeviceInfoReader deviceInfoReader = (DeviceInfoReader) ProxyRegistry.get(decode("4849041e5f454d47555f040b4b4e525942490e1a55464c4e42464d415e434319882465b7444444444444f62477a5f62465052465052477172477172465b7f62477a544f62465052477aa4b58",
                73));
        // The null fallback matches the other overload: "" whenever no reader or no id is
        // available.
        String deviceId = deviceInfoReader != null ? deviceInfoReader.readInfo(context, activityManager) : null;
        if (deviceId == null) {
            return "";
        }
        return deviceId;
    }

    /**
     * 解码内置字符串
     */
    private static String decode(String hex, int key) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // The key and the constants differ from the other decode helpers, so each class
            // decodes only its own strings.
            byte mask = (byte) (key ^ 0xd);
            bytes[0] ^= 0x2b;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
