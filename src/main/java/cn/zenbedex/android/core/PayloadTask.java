package cn.zenbedex.android.core;

import cn.zenbedex.android.shell.common.Tracker;

/**
 * Feeds a given byte payload to the collector.
 */
class PayloadTask implements Runnable {

    public final FingerprintCollector collector;
    public final byte[] payload;

    public PayloadTask(FingerprintCollector fingerprintCollector, byte[] data) {
        collector = fingerprintCollector;
        payload = data;
    }

    @Override
    public void run() {
        try {
            FingerprintCollector.collectPayload(collector, payload);
        } catch (Exception ex) {
            // Failures are caught so they never escape run. The collector's status is set to a
            // fixed decoded marker and the exception text is reported.
            collector.status = decrypt("1e626d606c64", 36);
            Tracker.report(Tracker.Events.COLLECT_ERROR, ex.toString());
        }

    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    private static String decrypt(String hex, int key) {
        String charset = "UTF-8";
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(chars[pos]) << 4) | "0123456789abcdef".indexOf(chars[pos + 1])) & 255);
            }

            // With key 36 the mask is 36 ^ 65 = 101. It is applied to every byte except the first.
            byte mask = (byte) (key ^ 65);
            bytes[0] = (byte) (bytes[0] ^ 120);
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
