package cn.zenbedex.android.reflect.core.device;

import android.content.Context;

import java.lang.reflect.Method;

public class RemoteChecker extends ReflectiveBase {
    public static final String IDENTIFIER = decode("385b160c4d575f55474d1619595c404b505b1c155457514b4d4b0a3e5d567457514b4d4b", 0x57);
    public static final String ALT_IDENTIFIER = decode("3839746e2f353d37252f747b3b3e222932397e77363533292f29685c3f34163533292f2962520328313c3523", 0x35);

    private Object remoteObject;

    public RemoteChecker(Class clazz) {
        super(clazz);
        name = decode("286a723b3d7f7c7a606660", 0x7c);
        extendedName = decode("3848051f5e444c46545e050a4a4f535843480f06474442585e58192d4e45674442585e58", 0x44);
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

            byte keyValue = (byte) (key ^ 0x1);
            byteArray[0] = (byte) (byteArray[0] ^ 0x5b);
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

    public boolean check(Context context, String alg, String platform) {
        boolean checkResult = false;
        try {
            // Looked up on every call. Any exception here or below leaves the result false.
            Class<?> receiverClass = Class.forName(decode("382c617b3a202822303a616e2e2b373c272c6b622320263c3a3c7d492a210320263c3a3c", 32));

            // The remote object is built once through its builder and reused afterwards.
            if (remoteObject == null) {
                // If any builder step throws, remoteObject stays null and the next call retries
                // the whole build. After one build succeeds, later alg and platform values are
                // ignored.
                Class<?> outerClass = Class.forName(decode("38266b71302a22283a306b6424213d362d266168292a2c3630367743202b092a2c3630367d4d1c372e232a3c", 42));
                Object instance = outerClass.newInstance();

                Method algSetter = outerClass.getDeclaredMethod(decode("286067524765706c7d61", 0x77), String.class);
                algSetter.invoke(instance, alg);

                Method platformSetter = outerClass.getDeclaredMethod(decode("28646343596a", 0x73), String.class);
                platformSetter.invoke(instance, platform);

                Method buildMethod = outerClass.getDeclaredMethod(decode("39202b323f", 0x36));
                remoteObject = buildMethod.invoke(instance);
            }

            Method hasRemoteMethod = receiverClass.getDeclaredMethod(decode("2975606c78657375", 0x63), Context.class);
            // A null result fails unboxing with NullPointerException, which the catch turns into
            // false.
            checkResult = (Boolean) hasRemoteMethod.invoke(remoteObject, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return checkResult;
    }
}
