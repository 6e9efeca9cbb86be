// Stand-in for the app's backend server: one call as a handler reads it (body, query, session).
package com.jalrevo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

/** The JSON body (POST) merged over the query (GET), the headers, and the caller's session. */
final class Req {
    final BackendServer server;
    final HttpExchange exchange;
    final String path;
    final String rawBody;
    final JsonObject query;
    final JsonObject body;
    private Store.User user;

    Req(BackendServer server, HttpExchange exchange, String path, String rawBody, JsonObject query) {
        this.server = server;
        this.exchange = exchange;
        this.path = path;
        this.rawBody = rawBody;
        this.query = query;
        JsonObject parsed = new JsonObject();
        if (!rawBody.isBlank()) {
            JsonElement e = JsonParser.parseString(rawBody);
            if (e.isJsonObject()) {
                parsed = e.getAsJsonObject();
            }
        }
        for (var e : query.entrySet()) {
            if (!parsed.has(e.getKey())) {
                parsed.add(e.getKey(), e.getValue());
            }
        }
        this.body = parsed;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String str(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.isEmpty() ? null : s;
    }

    String need(String key, String what) throws ApiException {
        String s = str(key);
        if (s == null || s.isBlank()) {
            throw new ApiException(what + " is required");
        }
        return s.trim();
    }

    Long lng(String key) {
        String s = str(key);
        if (s == null) {
            return null;
        }
        try {
            return new java.math.BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    long lng(String key, long fallback) {
        Long v = lng(key);
        return v == null ? fallback : v;
    }

    Integer integer(String key) {
        Long v = lng(key);
        return v == null ? null : v.intValue();
    }

    int integer(String key, int fallback) {
        Long v = lng(key);
        return v == null ? fallback : v.intValue();
    }

    boolean bool(String key) {
        String s = str(key);
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    boolean has(String key) {
        return str(key) != null;
    }

    /** A nested value as the given class (lists of items, extra info, menu trees). */
    <T> T as(String key, java.lang.reflect.Type type) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : BackendServer.GSON.fromJson(e, type);
    }

    int pageIndex() {
        return integer("pageIndex", integer("pageNo", 1));
    }

    int pageSize() {
        return integer("pageSize", 20);
    }

    // ---- session

    String token() {
        String t = header("token");
        return t == null || t.isBlank() ? null : t.trim();
    }

    void requireSession() throws ApiException {
        user = server.store.userByToken(token());
        if (user == null) {
            throw new ApiException(BackendServer.TOKEN_EXPIRED, "Your session has expired, please log in again");
        }
    }

    Store.User user() throws ApiException {
        if (user == null) {
            requireSession();
        }
        return user;
    }

    /** The caller's merchant: its own business, or the one that employs it. */
    Store.Merchant merchant() throws ApiException {
        Store.Merchant m = server.store.merchants.get(user().merchantId);
        if (m == null) {
            throw new ApiException("No business for this account");
        }
        return m;
    }

    /** The merchant a call names (merchantId/businessId), which must be the caller's. */
    Store.Merchant merchant(String key) throws ApiException {
        Store.Merchant m = merchant();
        String named = str(key);
        if (named != null && !named.equals(m.businessId)) {
            throw new ApiException("No access to business " + named);
        }
        return m;
    }
}
