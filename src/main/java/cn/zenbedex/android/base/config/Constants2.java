/*
 * Holds string constants that are built once when the class loads. Most are produced by the
 * private decode routine from hex text. Six are null, and Config copies those into several of its
 * string settings.
 */
package cn.zenbedex.android.base.config;

public class Constants2 {

    public static final String STR_1 = decode("7e273b3f38722e3b722d3f2a2d3c6161203a32382a207b7b302a607534312d263d366c575c2c64392632343e32707f22273a", 43);

    public static final String STR_2 = decode("770e0b171c070c", 17);

    public static final String STR_3 = decode("620d545312181116074459105403", 13);

    public static final String STR_4 = decode("390342475b504b401a212a5a124f5044424844060954514c", 93);

    public static final String STR_5 = decode("75777938256e6c647f617b617d7a3b376b66757e7c79697c21216b", 107);

    public static final String STR_6 = decode("3822683166", 104);

    public static final String STR_7 = decode("7755447a6b484c", 84);

    public static final String STR_8 = decode("7e425e5a5d174b5e17480004455f575d4f451e1e554f051051544843585309323949015c4357515b57151a47425f", 78);

    public static final String STR_9 = decode("6301124b15", 16);

    public static final String STR_10 = decode("2200050501", 10);

    public static final String STR_11 = decode("42262d2a3a3632343a3a3b", 38);

    public static final String STR_12 = decode("62786a7e", 120);

    public static final String STR_13 = decode("621b42521606", 27);

    public static final String STR_14 = null;

    public static final String STR_15 = null;

    public static final String STR_16 = null;

    public static final String STR_17 = null;

    public static final String STR_18 = null;

    public static final String STR_19 = null;

    // Hex-decodes the input, then undoes a chained XOR keyed by the second argument.
    private static String decode(String hex, int key) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                // Each pair of hex digits becomes one byte. Only lowercase digits are found by
                // indexOf. Uppercase or non-hex characters give -1 and silently corrupt the byte
                // instead of failing. An odd trailing character is ignored.
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(chars[i * 2])) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1])));
            }
            byte mask = (byte) (key ^ 0x10);
            bytes[0] = (byte) (bytes[0] ^ 0x16);
            byte prev = bytes[0];
            // The first byte was unmasked with a fixed value above. Each later byte is XORed with
            // the mask and with the already-decoded byte before it, so one wrong byte corrupts
            // everything after it.
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (prev ^ bytes[i] ^ mask);
                prev = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception ex) {
            // An empty input makes bytes[0] fail with an index error, which lands here and yields
            // an empty constant rather than a failed class load.
            ex.printStackTrace();
            return "";
        }
    }

}
