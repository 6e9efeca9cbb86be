package cn.zenbedex.android.reflect.core.device;

import java.lang.reflect.Method;

/**
 * Base for wrappers that call declared methods of one class by reflection; every failure is
 * swallowed and comes back as null.
 */
public abstract class ReflectiveBase implements Task {
    /** The partner, channel and collection server of the current start (ConfigInitializer). */
    public static String partnerCode;
    public static String tdChannel;
    public static String serverUrl;

    public String extendedName;
    public String name;

    public Class targetClass;
    public Method[] cachedMethods;

    public ReflectiveBase(Class clazz) {
        if (clazz == null) {
            throw new NullPointerException(decode("0d5a4b031551490d00414444434760694b54461505444946475d12044103085d5f46", 0x53));
        }
        targetClass = clazz;
        // Declared methods are cached once here; findMethod reloads them only if this public field
        // is set back to null.
        cachedMethods = clazz.getDeclaredMethods();
    }

    // Decodes a hex string whose bytes are chained with XOR against the given key.
    private static String decode(String encrypted, int key) {
        try {
            String hexString = "0123456789abcdef";
            // Two hex digits make one byte, so an odd trailing digit is ignored. Only lowercase
            // hex works: any other character gives -1 and a wrong byte, not an exception.
            int length = encrypted.length() / 2;
            char[] charArray = encrypted.toCharArray();
            byte[] byteArray = new byte[length];

            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = hexString.indexOf(charArray[index]) << 0x4;
                int low = hexString.indexOf(charArray[index + 1]);
                byteArray[i] = (byte) (high | low);
            }

            byte keyValue = (byte) (key ^ 0x15);
            // Each later byte is also XORed with the previous decoded byte, so one bad byte
            // corrupts all that follow. Example: "3801" with key 0x15 gives 0x41, then 0x40.
            byteArray[0] = (byte) (byteArray[0] ^ 0x79);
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

    /**
     * Returns the first declared method with this name, or null. Among overloads, the choice
     * follows getDeclaredMethods order, which is unspecified.
     */
    private Method findMethod(String name) {
        if (cachedMethods == null) {
            cachedMethods = targetClass.getDeclaredMethods();
        }

        Method match = null;
        for (Method m : cachedMethods) {
            if (m.getName().equals(name)) {
                match = m;
                break;
            }
        }
        return match;
    }

    public Object invoke(String methodName, Class[] paramTypes, Object... args) {
        try {
            Method cachedMethod = targetClass.getDeclaredMethod(methodName, paramTypes);
            cachedMethod.setAccessible(true);
            // The Class object is passed as the receiver, so only static methods succeed. An
            // instance method or a missing one throws and yields null.
            return cachedMethod.invoke(targetClass, args);
        } catch (Throwable thr) {
            return null;
        }
    }

    public Object invoke(String methodName, Object... args) {
        try {
            // A missing name leaves m null; the resulting exception is caught and null is
            // returned.
            Method m = findMethod(methodName);
            m.setAccessible(true);
            return m.invoke(targetClass, args);
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public void run() {
        invoke(decode("17257b7a", 0x6f));
    }
}
