package cn.zenbedex.android.core.device;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern PATTERN = Pattern.compile(decode("612448553c394f4a3a731c3b394f4b3b536a4a75394f4e3e30316a09316a1f5326205448553c394f4a3a731c3b394f4b3b536a4a75394f4e3e30316a09316a1f52001a1c0b",
            59));

    /**
     * 根据前缀位数转换为子网掩码
     */
    public static String prefixToMask(int prefixLength) {
        // Java uses only the low five bits of a shift count, so prefixLength should be 1 to 32; 24
        // gives 0xffffff00, printed as octets 255, 255, 255, 0.
        int mask = 0xffffffff << (32 - prefixLength);
        return ((mask >> 24) & 0xff) + decode("11", 114) + ((mask >> 16) & 0xff) + decode("11", 101)
                + ((mask >> 8) & 0xff) + decode("11", 72) + (mask & 0xff);
    }

    /**
     * 反转字符串
     */
    public static String reverse(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        return new StringBuilder(str).reverse().toString();
    }

    /**
     * 判断字符串是否完整匹配预设模式
     */
    public static boolean matchesPattern(String str) {
        // The whole string must match, not just a part of it; a null str throws
        // NullPointerException.
        return PATTERN.matcher(str).matches();
    }

    /**
     * 按照小端方式转换ip
     */
    public static String intToLittleEndianIp(int ipInt) {
        // The lowest byte is printed first, so 0x0100a8c0 prints octets 192, 168, 0, 1.
        return (ipInt & 0xff) + decode("11", 125) + ((ipInt >> 8) & 0xff) + decode("11", 102)
                + ((ipInt >> 16) & 0xff) + decode("11", 100) + (ipInt >> 24 & 0xff);
    }

    /**
     * 解码内置字符串
     */
    private static String decode(String hex, int key) {
        // Only lowercase hex digits are accepted. An empty hex string fails on bytes[0] and
        // returns "". Each byte after the first is XORed with the previously decoded byte and with
        // a mask taken from key.
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x69);
            bytes[0] ^= 0x3f;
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

    /**
     * 分割字符串
     */
    public static List split(String str, String separatorChars) {
        // The separator is matched as a whole string, not as a set of characters. Empty pieces
        // between adjacent separators are dropped, and so is a blank tail. For example, "a,,b,"
        // with "," gives [a, b].
        List list = new ArrayList();
        if (str == null || str.length() == 0) {
            return list;
        }
        if (separatorChars == null || separatorChars.length() == 0) {
            list.add(str);
            return list;
        }
        if (str.equals(separatorChars)) {
            return list;
        }
        while (true) {
            int index = str.indexOf(separatorChars);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index < 1) {
                    continue;
                }
                list.add(str.substring(0, index));
            }
            str = str.substring(index + separatorChars.length());
        }

        if (!StringUtils.isBlank(str)) {
            list.add(str);
        }
        return list;
    }

    /**
     * 判断是否为空字符串
     */
    public static boolean isBlank(String str) {
        // Whitespace-only strings count as blank.
        return str == null || "".equals(str.trim()) || str.length() == 0;
    }

    /**
     * 判断所有字符串是否都为空
     */
    public static boolean isAllBlank(String... str) {
        // Unlike isBlank, a whitespace-only value counts as present here. A null or empty argument
        // list returns true.
        if (str == null) {
            return true;
        }
        for (String value : str) {
            if (value != null && !"".equals(value) && value.length() > 0) {
                return false;
            }
        }
        return true;
    }
}
