package cn.zenbedex.android.core;

import cn.zenbedex.android.base.util.ContextHolder;
import cn.zenbedex.android.base.util.Logger;
import cn.zenbedex.android.shell.common.Tracker;

/**
 * Initializes the collector with the application context and the collector's own config.
 */
class InitTask implements Runnable {

    public final FingerprintCollector collector;

    public InitTask(FingerprintCollector fingerprintCollector) {
        collector = fingerprintCollector;
    }

    @Override
    public void run() {
        // The init event is reported before initialization, so it goes out even if initialize
        // throws.
        Tracker.report(Tracker.Events.INIT,
                decrypt("702f145b470f130912405d130e0503100319585613051706141f5a5d13130940551b1e505b153f27071f0e", 103));
        FingerprintCollector.initInternal(collector, ContextHolder.getContext(),
                FingerprintCollector.latchOf(collector));
        Logger.debug(decrypt("701b212923313b6e73372f6b6927273d7473263620263620", 83));
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    private static String decrypt(String hex, int key) {
        String charset = "UTF-8";
        try {
            // An odd final hex digit is dropped. A pair such as "7a" decodes to 7 * 16 + 10 = 122.
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(chars[pos]) << 4) | "0123456789abcdef".indexOf(chars[pos + 1])) & 255);
            }

            // With key 103 the mask is 103 ^ 115 = 20. Each byte after the first is XORed with the
            // previous decoded byte, so decoding must run left to right.
            byte mask = (byte) (key ^ 115);
            bytes[0] = (byte) (bytes[0] ^ 36);
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) ((bytes[i] ^ previous) ^ mask);
                previous = bytes[i];
            }

            return new String(bytes, charset);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
