package cn.zenbedex.android.reflect.core.device;

/**
 * Each subclass keeps its own decode because its strings are encoded with that class's constants,
 * and the base decode is private.
 */
public class ClassReflector extends ReflectiveBase {

    /**
     * Decoded once when the class is initialized; if decoding fails the value is an empty string
     * rather than an error.
     */
    public static final String IDENTIFIER = decode("32125f45041e161c0e045f50101509021912555402130e08031012001804020c191d547422130e08031012001804020c191d3c381d1d1a1e", 0x10);

    public ClassReflector(Class clazz) {
        super(clazz);
        name = decode("22061e57590c1d00060d1e1c0e160a0c021713", 0x1e);
        extendedName = decode("324b061c5d474f45575d0609494c505b404b0c0d5b4a57515a494b59415d5b5540440d2d7b4a57515a494b59415d5b554044656144444347", 0x49);
    }

    private static String decode(String encrypted, int key) {
        try {
            String hexString = "0123456789abcdef";
            int length = encrypted.length() / 2;
            char[] charArray = encrypted.toCharArray();
            byte[] byteArray = new byte[length];

            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = hexString.indexOf(charArray[index]) << 0x4;
                int low = hexString.indexOf(charArray[index + 1]);
                byteArray[i] = (byte) (high | low);
            }

            byte keyValue = (byte) (key ^ 0xf);
            byteArray[0] = (byte) (byteArray[0] ^ 0x51);
            byte prev = byteArray[0];

            for (int i = 1; i < length; i++) {
                byteArray[i] = (byte) (prev ^ byteArray[i] ^ keyValue);
                prev = byteArray[i];
            }

            return new String(byteArray, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
