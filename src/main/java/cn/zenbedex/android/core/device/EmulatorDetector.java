package cn.zenbedex.android.core.device;

import android.os.Build;

public class EmulatorDetector {

    private static final String label = decrypt("54747579714341727e676c69617065", 63);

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

            // The mask here is key ^ 66. For example, 63 ^ 66 = 125 for the label.
            byte mask = (byte) (key ^ 66);
            bytes[0] = (byte) (bytes[0] ^ 60);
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

    /**
     * True when Build.PRODUCT or Build.DEVICE exactly equals one of two fixed decoded names.
     * Calling equals on the decoded constant makes a null Build field give false.
     */
    public static boolean isEmulator() {
        String product = Build.PRODUCT;
        String device = Build.DEVICE;
        return decrypt("544f4e424a787a49455c57525a4b5e", 4).equals(product)
                || decrypt("5430313d350705363a23282d253421", 123).equals(device);
    }
}
