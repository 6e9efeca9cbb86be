/*
 * Converts byte arrays to uppercase hex text and back, and hashes a string or a byte array with
 * MessageDigest, returning the digest as hex through toHex. The digest algorithm and charset names
 * are built at run time by decode, which each digest method calls before hashing. Any exception in
 * a digest method, including a null input, leaves the empty string as the result.
 */
package cn.zenbedex.android.core.crypto;

import java.security.MessageDigest;

/**
 * Hex 编解码
 *
 */
public class HexDigest {

    /**
     * 将字节序列编码为Hex串
     */
    public static String toHex(byte[] bArray) {
        if (bArray == null) {
            return "";
        }

        // Each byte becomes exactly two characters, so the result is twice the input length, and
        // an empty array gives "".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bArray.length; i++) {
            // Masking with 0xFF keeps negative bytes positive: byte -1 gives "ff", and byte 10
            // gives "a", which the padding below turns into "0A".
            String sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() == 1) {
                sTemp = "0" + sTemp;
            }
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * 将字串还原成字节序列
     */
    public static byte[] fromHex(String hexStr) {
        if (hexStr == null || hexStr.length() < 1) {
            return null;
        }

        // Each pair of characters makes one byte, and a trailing odd character is not read. For
        // example, "0A" gives top 0 and bottom 10, so the byte is 10, while "FF" gives 255, which
        // is stored as -1. A non-hex character makes parseInt throw NumberFormatException.
        byte[] bArray = new byte[hexStr.length() / 2];
        for (int i = 0; i < hexStr.length() / 2; i++) {
            int top = Integer.parseInt(hexStr.substring(2 * i, 2 * i + 1), 16);
            int bottom = Integer.parseInt(hexStr.substring(2 * i + 1, 2 * i + 2), 16);
            bArray[i] = (byte) (16 * top + bottom);
        }

        return bArray;
    }

    /**
     * 计算字符串的摘要（得到digest的Hex串）
     */
    public static String digestString(String input) {
        String output = "";
        try {
            MessageDigest md = MessageDigest.getInstance(decode("25607217647c78",66));
            //加入要摘要的字串
            md.update(input.getBytes(decode("2331225b25",9)));
            output = toHex(md.digest());//输出digest的hex字符串
        } catch (Exception ignored) {
        }
        return output;
    }

    /**
     * 计算字节序列的摘要（得到digest的Hex串）
     */
    public static String digestBytes(byte[] input_bytes) {
        String hexStrDigest = "";
        try {
            MessageDigest md = MessageDigest.getInstance(decode("25061471021a1e",36));
            md.update(input_bytes);
            //取得digest的hex字符串
            hexStrDigest = toHex(md.digest());
        } catch (Exception ignore) {
        }

        return hexStrDigest;
    }
    /**
     * Reads str as lowercase hex pairs into bytes and XORs the first byte with a fixed constant.
     * Each later byte is XORed with the byte decoded before it and with second ^ 0x39, so every
     * output byte depends on the previous one. The result is read as UTF-8, and on failure the
     * empty string is returned.
     */
    private static String decode(String str, int second) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            String hexStr = "0123456789abcdef";
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (hexStr.indexOf(chars[pos]) << 4 | hexStr.indexOf(chars[pos + 1]));
            }
            byte last = (byte) (second ^ 0x39);
            bytes[0] = (byte) (bytes[0] ^ 0x76);
            byte lastBefore = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (lastBefore ^ bytes[i] ^ last);
                lastBefore = bytes[i];
            }
            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
