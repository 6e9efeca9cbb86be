/*
 * Encrypts bytes with a raw key through javax.crypto.Cipher and returns the ciphertext as the
 * bytes of its uppercase hex text. decrypt reverses this: it parses that hex back with
 * HexDigest.fromHex and then decrypts it. The algorithm, transformation and charset names come
 * from decode, which uses its own constants. encrypt swallows failures and returns null, while
 * decrypt lets exceptions reach the caller.
 */
package cn.zenbedex.android.core.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对称加密/解密
 *
 */
public class SymmetricCipher {

    static final private String LABEL = decode("732c3f6638",51);
    static final private String TAG = decode("472c3e",54);

    public static byte[] encrypt(final byte[] src, final byte[] key) {
        if (src == null || key == null) {
            return null;
        }

        try {
            // The key bytes are wrapped as given. An empty key makes SecretKeySpec throw
            // IllegalArgumentException, which the catch below turns into a null result.
            final SecretKeySpec skeySpec = new SecretKeySpec(key, decode("47392b",35));
            final Cipher cipher = Cipher.getInstance(decode("472b395345292e425034273f494a1e2a2f222826",49));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);//加密模式
            byte[] result = cipher.doFinal(src);
            // Returning hex text instead of raw ciphertext doubles the size: 16 cipher bytes come
            // back as 32 bytes.
            return HexDigest.toHex(result).getBytes(decode("7340530a54",95));
        } catch (Exception ignored) {
        }

        return null;
    }

    public static byte[] decrypt(final byte[] src, final byte[] key) throws Exception {
        if (src == null || key == null) {
            return null;
        }

        final SecretKeySpec skeySpec = new SecretKeySpec(key, decode("477e6c",100));
        final Cipher cipher = Cipher.getInstance(decode("475d4f25335f5834264251493f3c685c59545e50",71));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        // src must be hex text in the form encrypt returns. Turning it into characters and passing
        // it through fromHex restores the raw ciphertext before doFinal.
        byte[] encrypted = HexDigest.fromHex(new String(src, decode("7326356c32",57)));
        return cipher.doFinal(encrypted);
    }

    /**
     * Uses the same chained-XOR scheme as HexDigest.decode, but with this class's own constants
     * 0x1e and 0x6.
     */
    private static String decode(String str, int second) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            String hexStr = "0123456789abcdef";
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (hexStr.indexOf(chars[pos]) << 4 | hexStr.indexOf(chars[pos + 1]));
            }
            byte last = (byte) (second ^ 0x1e);
            bytes[0] = (byte) (bytes[0] ^ 0x6);
            byte lastBefore = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (lastBefore ^ bytes[i] ^ last);
                lastBefore = bytes[i];
            }
            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
