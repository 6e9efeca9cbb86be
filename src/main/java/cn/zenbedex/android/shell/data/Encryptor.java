package cn.zenbedex.android.shell.data;

import cn.zenbedex.android.core.crypto.SymmetricCipher;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Encrypts a JSON body with SymmetricCipher under a 16-byte key cut or zero-padded from the given
 * key; the result is the cipher's hex text.
 */
public class Encryptor {
    public static String encrypt(JSONObject json, String key) {
        byte[] keyBytes = Arrays.copyOf((key == null ? "" : key).getBytes(StandardCharsets.UTF_8), 16);
        byte[] hex = SymmetricCipher.encrypt(json.toString().getBytes(StandardCharsets.UTF_8), keyBytes);
        return hex == null ? "" : new String(hex, StandardCharsets.UTF_8);
    }
}
