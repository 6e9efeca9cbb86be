package cn.zenbedex.android.core;

/**
 * Feeds the collector's stored bytes through the same processing as a fresh payload.
 */
class ReadTask implements Runnable {

    public final FingerprintCollector collector;

    public ReadTask(FingerprintCollector fingerprintCollector) {
        collector = fingerprintCollector;
    }

    @Override
    public void run() {
        // Without storage there is nothing to read, so the task ends silently.
        if (FingerprintCollector.getDeviceInfo(collector) == null) {
            return;
        }

        byte[] data = FingerprintCollector.getDeviceInfo(collector).getPayload();
        try {
            FingerprintCollector.collectPayload(collector, data);
        } catch (Exception ex) {
            // Unlike a payload failure, this one only sets the status and reports nothing.
            collector.status = decrypt("2e050a070b03", 115);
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

            // With key 115 the mask is 115 ^ 113 = 2.
            byte mask = (byte) (key ^ 113);
            bytes[0] = (byte) (bytes[0] ^ 72);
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
