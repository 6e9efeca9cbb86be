/*
 * Adds and strips padding for a 32-byte block. encode takes a data length and builds the pad bytes
 * to append to it. decode trims trailing pad bytes from decrypted data.
 */
package com.jalrevo.module.cash.util.aes;

import androidx.annotation.Keep;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@Keep
class PKCS7Encoder {

    public static Charset CHARSET = StandardCharsets.UTF_8;

    public static int BLOCK_SIZE = 32;

    public PKCS7Encoder() {
    }

    public static byte[] decode(byte[] decrypted) {
        // The last byte gives the pad length. Any value outside 1 to 32 counts as no padding, so
        // the input comes back whole.
        int pad = decrypted[decrypted.length - 1];
        if (pad < 1 || pad > 32) {
            pad = 0;
        }
        return Arrays.copyOfRange(decrypted, 0, decrypted.length - pad);
    }

    public static byte[] encode(int count) {
        // 计算需要填充的位数
        int amountToPad = BLOCK_SIZE - (count % BLOCK_SIZE);
        if (amountToPad == 0) {
            amountToPad = BLOCK_SIZE;
        }
        // 获得补位所用的字符
        char padChr = chr(amountToPad);
        String tmp = "";
        for (int index = 0; index < amountToPad; index++) {
            tmp += padChr;
        }
        // Each pad char is between 1 and 32, so UTF-8 yields exactly amountToPad bytes. For
        // example, count 20 gives twelve bytes of value 12.
        return tmp.getBytes(CHARSET);
    }

    public static char chr(int a) {
        byte target = (byte) (a & 0xFF);
        return (char) target;
    }

}
