/*
 * Decides whether the app runs on an emulator, returning true at the first hit in a fixed order of
 * checks. The checks are substrings in the given device ID, an exact Build.BRAND match, an exact
 * Build.MODEL match, and finally a substring in text read through a DeviceInfoReader fetched from
 * ProxyRegistry. All compared values are hex strings decoded by this class's own decode, whose
 * constants differ from the copies in the other classes.
 */
package cn.zenbedex.android.core.device;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.reflect.core.device.DeviceInfoReader;
import cn.zenbedex.android.reflect.ProxyRegistry;

public class EmulatorDetector2 {

    /**
     * These constants are decoded once, when the class loads, through decode below.
     */
    private static final String CONST_1 = decode("3b7e01110b6c6b6a", 68);

    private static final String CONST_2 = decode("0a303e7f602b3d3e333b353e2b607e3128273137312b", 18);

    private static final String CONST_3 = decode("3b50666568606e657035757b7d14", 73);

    private static final String CONST_4 = decode("1b0f191a171f111a0f", 54);

    private static final String CONST_5 = decode("3b685e5d5058565d480d4a2d", 113);

    /**
     * Uses the same hex-then-chained-XOR scheme as the other classes, but with 0x69 for the first
     * byte and m ^ 0x2e as the key; any exception gives "".
     */
    private static String decode(String str ,int m){
        try {
            String decodeStr = str;
            int i, j;
            byte pre = 0;
            int size = decodeStr.length() / 2;//得到待解密字符串的字节长度
            char[] c = decodeStr.toCharArray();
            byte[] b = new byte[size];
            String keyS = "0123456789abcdef";
            for (i = 0; i < size; i++) {
                j = i * 2;
                b[i] = (byte) (keyS.indexOf(c[j]) << 4 | keyS.indexOf(c[j + 1]));
            }
            b[0] ^= 0x69;
            byte key = (byte) (m ^0x2e);//设置密钥
            pre = b[0];
            for(i = 1; i < size; i++){
                b[i] = (byte) (pre ^b[i] ^key);
                pre = b[i];
            }

            return new String(b, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isEmulator(Context context, String deviceId) {

        // Without a context no system service can be reached, so a null context counts as not an
        // emulator.
        if(context == null) {
            return false;
        }

        if (!TextUtils.isEmpty(deviceId) && (deviceId.contains(decode("3b784e4d4048464d581d5d53553c", 97))
                || deviceId.contains(decode("3b3a0c0f020a040f1a5f187f", 35)))) {
            return true;
        }
        String brand = Build.BRAND;
        // A brand longer than 30 characters is cut to its first 30 before the exact comparison.
        if (brand != null && brand.length() > 30) {
            brand = brand.substring(0, 30);
        }
        if (!decode("1b00161518101e1500", 57).equals(brand)) {

        } else {
            return true;
        }
        String model = Build.MODEL;
        if (!decode("3b0c7363791e1918", 54).equals(model)) {

        } else {
            return true;
        }

        ActivityManager activityManager = (ActivityManager)context.getSystemService(decode("083f2a2022222030", 19));
        DeviceInfoReader deviceInfoReader = (DeviceInfoReader) ProxyRegistry.get(decode("0a763b21607a72786a603b3474716d667d7631256a7973717d79727e617c7c26b71b5a887b7b7b7b7b7bc91b489ac91b5a3a1b5a3a1b48281b48281b5a88c91b489a7bc91b5a3a1b48957467", 85));

        String deviceInfo = "";
        // If no reader is registered, deviceInfo stays empty and the method returns false.
        if (deviceInfoReader != null){
            deviceInfo = deviceInfoReader.readInfo(context, activityManager);
        }

        return !TextUtils.isEmpty(deviceInfo) && deviceInfo.contains(decode("0a545a1b044f595a575f515a4f041a554c435553554f", 118));
    }

}
