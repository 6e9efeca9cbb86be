// Stand-in for the app's backend server: upload signatures, and the object-storage host they name
// (under /oss/), which takes the app's signed multipart form and serves the stored files back.
package com.jalrevo.backend;

import static com.jalrevo.backend.Seeds.map;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class UploadHandler implements BackendServer.Raw {
    static final String ACCESS_ID = "jalrevo-standin";
    static final long TTL_SECONDS = 600;

    private final BackendServer server;
    private final byte[] secret = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    UploadHandler(BackendServer server) {
        this.server = server;
        server.route("/merchant-rss/public/signature/getSignature", this::signature);
        server.prefix("/oss/", this);
    }

    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A one-time policy for one object key, valid for ten minutes. */
    private Object signature(Req r) throws ApiException {
        Store.Merchant m = r.merchant();
        String name = r.need("resourceName", "File name").replaceAll("[^A-Za-z0-9._-]", "_");
        String type = r.str("typeCode") == null ? "misc" : r.str("typeCode").replaceAll("[^A-Za-z0-9_-]", "_");
        String key = type + "/" + m.businessId + "/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                + UUID.randomUUID().toString().substring(0, 8) + "-" + name;
        long expire = System.currentTimeMillis() / 1000 + TTL_SECONDS;
        String policy = Base64.getEncoder().encodeToString(("{\"expiration\":" + expire + ",\"key\":\"" + key + "\"}")
                .getBytes(StandardCharsets.UTF_8));
        return map("host", server.url() + "/oss/upload", "key", key, "expire", String.valueOf(expire), "policy", policy,
                "signature", sign(policy), "accessId", ACCESS_ID, "resourceId", key,
                "publicRelativeUrl", server.url() + "/oss/" + key);
    }

    @Override
    public void handle(HttpExchange ex, String rest) throws IOException {
        if ("GET".equals(ex.getRequestMethod())) {
            Store.Upload u;
            synchronized (server.store) {
                u = server.store.uploads.get(rest);
            }
            if (u == null) {
                BackendServer.send(ex, 404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8));
            } else {
                BackendServer.send(ex, 200, u.contentType, u.bytes);
            }
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> form = multipart(ex.getRequestBody().readAllBytes(), type);
        String error = store(form);
        BackendServer.send(ex, error == null ? 200 : 403, "application/json",
                (error == null ? "{\"success\":true}" : "{\"success\":false,\"message\":\"" + error + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    private String store(Map<String, byte[]> form) {
        String policy = text(form, "policy");
        String key = text(form, "key");
        if (policy == null || !sign(policy).equals(text(form, "signature")) || !ACCESS_ID.equals(text(form, "OSSAccessKeyId"))) {
            return "signature does not match";
        }
        String decoded = new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8);
        long expire = Long.parseLong(decoded.replaceAll(".*\"expiration\":(\\d+).*", "$1"));
        if (key == null || !decoded.contains("\"key\":\"" + key + "\"") || expire < System.currentTimeMillis() / 1000) {
            return "policy expired or does not cover this key";
        }
        byte[] file = form.get("file");
        if (file == null || file.length == 0) {
            return "no file";
        }
        String lower = key.toLowerCase();
        String contentType = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
        synchronized (server.store) {
            server.store.uploads.put(key, new Store.Upload(key, contentType, file));
        }
        return null;
    }

    private static String text(Map<String, byte[]> form, String name) {
        byte[] v = form.get(name);
        return v == null ? null : new String(v, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, byte[]> multipart(byte[] body, String contentType) {
        Map<String, byte[]> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) {
            return parts;
        }
        String b = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = headers.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            byte[] value = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, value, 0, value.length);
            parts.put(name, value);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
