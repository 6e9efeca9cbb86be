/*
 * Turns the stored string array into a map by passing it to FileUtils.parseKeyValues along with
 * two strings decoded at call time; invoke() returns that map.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.core.device.FileUtils;
import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class StringArrayHandler implements InvokeHandler {

    public final String[] values;

    public StringArrayHandler(String[] values) {
        this.values = values;
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    private static String decode(String str, int key) {
        try {
            // Each pair of hex digits gives one byte, so a trailing odd character is ignored.
            int t_len = str.length() / 2;
            char[] source = str.toCharArray();
            byte[] target = new byte[t_len];
            String hex = "0123456789abcdef";
            for (int i = 0; i < t_len; i ++) {
                int pos = i * 2;
                target[i] = (byte) ((hex.indexOf(source[pos]) << 4) | hex.indexOf(source[pos + 1]));
            }
            // The first byte is XORed with 0x1e alone, and each later byte with the previous
            // decoded byte and k.
            byte k = (byte) (key ^ 0x46);
            target[0] ^= 0x1e;
            byte last = target[0];
            for (int i = 1; i < t_len; i++) {
                target[i] = (byte) (last ^ target[i] ^ k);
                last = target[i];
            }
            return new String(target, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public Map getMap() {
        // Copies values into a mutable list for parseKeyValues.
        List<String> list = new ArrayList<>();
        Collections.addAll(list, values);
        return FileUtils.parseKeyValues(decode("3159041b0a4a4a15031a010e0f", 64), list, decode("24", 67));
    }

    @Override
    public Object invoke() {
        return getMap();
    }
}
