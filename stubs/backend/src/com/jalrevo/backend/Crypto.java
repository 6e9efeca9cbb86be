// Stand-in for the app's backend server: its RSA key pair (passwords and PINs arrive encrypted with
// the public key, RSA/ECB/PKCS1Padding, Base64), secret hashing, and the request-sign check.
package com.jalrevo.backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    /** Headers the app's SignInterceptor adds after signing, or that OkHttp adds on the wire. */
    private static final Set<String> UNSIGNED = Set.of("sign", "black-box", "app-version", "device-info", "brand",
            "device-model", "device-version", "resolution", "host", "connection", "accept-encoding", "user-agent",
            "content-type", "content-length", "timestamp", "token");

    private final KeyPair keys;

    Crypto() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** The plain text of a secret the app sent RSA-encrypted. */
    String decrypt(String base64) throws ApiException {
        if (base64 == null || base64.isBlank()) {
            throw new ApiException("Password or PIN is required");
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiException("Password or PIN could not be decrypted");
        }
    }

    /** A PIN: RSA-encrypted like passwords; a PIN that is not RSA text is taken as the app sent it. */
    String pin(String value) throws ApiException {
        try {
            return decrypt(value);
        } catch (ApiException e) {
            if (value != null && value.matches("\\d{4,6}")) {
                return value;
            }
            throw e;
        }
    }

    static String hash(String secret, String salt) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(sha.digest((salt + ":" + secret).getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checks the {@code sign} header as the app computes it: HMAC-SHA1 keyed with md5(timestamp) over
     * the sorted key+value pairs of timestamp, token, the headers present before signing, and param
     * (the GET query as JSON, or the POST body). A mismatch is logged, not refused: which headers the
     * app's other interceptors add before the signer is up to their order.
     */
    void checkSign(Req req) {
        String sign = req.header("sign");
        String timestamp = req.header("timestamp");
        if (sign == null || timestamp == null) {
            return;
        }
        TreeMap<String, String> signed = new TreeMap<>();
        signed.put("timestamp", timestamp);
        signed.put("token", req.header("token") == null ? "" : req.header("token"));
        for (Map.Entry<String, List<String>> h : req.exchange.getRequestHeaders().entrySet()) {
            String name = h.getKey().toLowerCase();
            if (!UNSIGNED.contains(name) && !h.getValue().isEmpty()) {
                signed.put(name, h.getValue().get(0));
            }
        }
        if ("GET".equalsIgnoreCase(req.exchange.getRequestMethod())) {
            signed.put("param", req.query.has("param") ? req.query.get("param").getAsString() : "");
        } else {
            signed.put("param", req.rawBody);
        }
        StringBuilder text = new StringBuilder();
        signed.forEach((k, v) -> text.append(k).append(v));
        try {
            String key = HexFormat.of().formatHex(MessageDigest.getInstance("MD5")
                    .digest(timestamp.getBytes(StandardCharsets.UTF_8)));
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
            if (!expected.equals(sign)) {
                System.err.println("[backend] sign mismatch on " + req.path);
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
