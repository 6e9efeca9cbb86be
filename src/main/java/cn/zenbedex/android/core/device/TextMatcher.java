package cn.zenbedex.android.core.device;

import android.text.TextUtils;

public class TextMatcher {
    private static final String KEYWORD = decode("1953696f6469783b1b5374655a4f61", 106);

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
            byte mask = (byte) (key ^ 8);
            bytes[0] ^= 0x4d;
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

    public static boolean containsKeyword(String str) {
        // Null or empty input gives false. The match is a case-sensitive substring test, and the
        // string is decoded anew on every call.
        return !TextUtils.isEmpty(str) && str.contains(decode("195e646269647536165e796857426c", 103));
    }


}
