package cn.zenbedex.android.core.device;

import android.os.Process;
import android.text.TextUtils;

import cn.zenbedex.android.common.util.IoUtils;

import java.io.BufferedReader;
import java.io.FileReader;

public class ProcessInfoReader {

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    private static String decodeString(String encoded, int key) {
        try {
            int len = encoded.length() / 2;
            char[] hexChars = encoded.toCharArray();
            byte[] raw = new byte[len];
            for (int i = 0; i < len; i++) {
                int hi = "0123456789abcdef".indexOf(hexChars[i * 2]) << 4;
                int lo = "0123456789abcdef".indexOf(hexChars[i * 2 + 1]);
                raw[i] = (byte) (hi | lo);
            }
            byte mask = (byte) (key ^ 0x26);
            // The first byte uses a fixed mask, and each later byte uses the previous decoded
            // byte, so bytes must be decoded in order. An empty input fails here and returns "".
            raw[0] = (byte) (raw[0] ^ 50);
            byte prev = raw[0];
            for (int i = 1; i < len; i++) {
                raw[i] = (byte) (prev ^ raw[i] ^ mask);
                prev = raw[i];
            }
            return new String(raw, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the first line of the per-pid file that contains the marker, with its bytes masked.
     * Returns an empty array, never null, if there is no such line, the file cannot be read, or
     * the scan limit is reached.
     */
    public static byte[] readProcessInfo() {
        String filePath = decodeString("1d09544b5a1a", 112) + Process.myPid() + decodeString("1d115149484954", 117);
        decodeString("1d2a68272d253133", 13);
        BufferedReader reader = null;
        int lineCount = 0;
        String result = null;
        try {
            reader = new BufferedReader(new FileReader(filePath));
            String line;
            while ((line = reader.readLine()) != null) {
                // Stops once 5121 lines have been checked without a match, so a very long file
                // cannot keep the loop running.
                if (lineCount > 5 * 1024) {
                    break;
                }
                if (line.contains(decodeString("1d57155a50584c4e", 112))) {
                    result = line;
                    break;
                }
                lineCount++;
            }
        } catch (Throwable e) {
        } finally {
            IoUtils.close(reader);
        }
        return decodeBytes(TextUtils.isEmpty(result) ? "".getBytes() : result.getBytes());
    }

    // XORs bytes at even indices with 2 and bytes at odd indices with 1.
    private static byte[] decodeBytes(byte[] b) {
        if (b == null) {
            return null;
        }
        byte[] decoded = new byte[b.length];
        for (int i = 0; i < b.length; i++) {
            // Applying the mask twice restores the input. For example, 0x41 becomes 0x43 at index
            // 0 and 0x40 at index 1.
            decoded[i] = (byte) (b[i] ^ (i % 2 == 1 ? 1 : 2));
        }
        return decoded;
    }
}
