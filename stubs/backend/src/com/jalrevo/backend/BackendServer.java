// Stand-in for the app's backend server (which can't be had here): a small working replacement on
// the JDK's HTTP server with an in-memory store. Tests and the start launcher run it in-process.
package com.jalrevo.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Serves every path the app calls in its {@code CommonEntry} envelope. Handlers are grouped by
 * domain; each registers its paths with {@link #route}. Calls run one at a time against the store.
 */
public final class BackendServer {
    /** The code the app treats as "session over" (TokenExpiryHandler). */
    public static final int TOKEN_EXPIRED = 1010030007;
    /** The code that makes the login screen ask for an OTP. */
    public static final int LOGIN_NEEDS_OTP = 1010030008;
    public static final int FAILED = 1010000001;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Answers a call: returns the {@code entry}, or a {@link Page} for paged lists. */
    public interface Route {
        Object handle(Req req) throws ApiException;
    }

    /** A plain HTTP stand-in under its own prefix (upload host, fingerprint, ads, analysis). */
    public interface Raw {
        void handle(HttpExchange exchange, String rest) throws IOException;
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, Raw> prefixes = new HashMap<>();
    private final HttpServer http;
    final Store store = new Store();
    final Crypto crypto = new Crypto();
    final Sms sms = new Sms();
    final BookkeepingHandler books;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        new AccountHandler(this);
        new MerchantHandler(this);
        new EmployeeHandler(this);
        books = new BookkeepingHandler(this);
        new AnalyticsHandler(this);
        new WalletHandler(this);
        new TransferHandler(this);
        new MessageHandler(this);
        new UploadHandler(this);
        prefix("/fingerprint/", new FingerprintServer(this));
        prefix("/ads/", new AdServer(this));
        prefix("/analysis/", new AnalysisServer(this));
    }

    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not listen on port " + port, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Base64 X.509 public key the app encrypts passwords and PINs with (setting jalrevo.rsa.publicKey). */
    public String publicKeyBase64() {
        return crypto.publicKeyBase64();
    }

    /** The last code the SMS side sent to this phone (any format: only its digits count), or null. */
    public String lastOtp(String phone) {
        return sms.last(phone);
    }

    /** Every text the SMS side sent (codes, receipts, reminders, statements by mail), oldest first. */
    public List<String> sentTexts() {
        synchronized (sms) {
            return new java.util.ArrayList<>(sms.outbox);
        }
    }

    /**
     * What a plain stand-in under this prefix ("/fingerprint/", "/ads/", "/analysis/") received:
     * method, path under the prefix, body (gzip undone).
     */
    public List<String[]> standInCalls(String prefix) {
        Raw raw = prefixes.get(prefix);
        return raw instanceof StandIn ? ((StandIn) raw).received() : List.of();
    }

    /** The ad server stand-in, where tests and runs publish the ads it serves. */
    public AdServer ads() {
        return (AdServer) prefixes.get("/ads/");
    }

    /** The in-memory store, for tests that read what the app wrote or set up what a back office would. */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 18080);
        BackendServer server = start(port);
        System.out.println("backend stand-in at " + server.url());
        System.out.println("jalrevo.rsa.publicKey=" + server.publicKeyBase64());
    }

    // ---- registration

    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A path callable without a session (login, register, OTPs, version, dictionaries). */
    void openRoute(String path, Route route) {
        routes.put(path, route);
        open.put(path, true);
    }

    void prefix(String prefix, Raw raw) {
        prefixes.put(prefix, raw);
    }

    // ---- serving

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            for (Map.Entry<String, Raw> p : prefixes.entrySet()) {
                if (path.startsWith(p.getKey())) {
                    p.getValue().handle(ex, path.substring(p.getKey().length()));
                    return;
                }
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Route route = routes.get(path);
            JsonObject reply;
            if (route == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            String text = new String(body, StandardCharsets.UTF_8);
            Req req = new Req(this, ex, path, text, query(ex.getRequestURI().getRawQuery()));
            synchronized (store) {
                reply = answer(route, req, open.containsKey(path));
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(Route route, Req req, boolean isOpen) {
        try {
            crypto.checkSign(req);
            if (!isOpen) {
                req.requireSession();
            }
            Object entry = route.handle(req);
            JsonObject reply = envelope(true, 200, "success");
            if (entry instanceof Page) {
                Page page = (Page) entry;
                reply.add("entry", GSON.toJsonTree(page.wrap == null ? page.items : page.wrap.apply(page.items)));
                reply.addProperty("pageIndex", page.pageIndex);
                reply.addProperty("pageSize", page.pageSize);
                reply.addProperty("totalRecordSize", page.total);
                reply.addProperty("hasNext", page.hasNext());
            } else if (entry != null) {
                reply.add("entry", GSON.toJsonTree(entry));
            }
            return reply;
        } catch (ApiException e) {
            JsonObject reply = envelope(false, e.code, e.getMessage());
            reply.addProperty("exception", e.getMessage());
            return reply;
        }
    }

    private static JsonObject envelope(boolean success, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("success", success);
        o.addProperty("message", message);
        o.addProperty("requestId", UUID.randomUUID().toString());
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    /** Query parameters; the app's signer folds GET parameters into one JSON {@code param}. */
    private static JsonObject query(String raw) {
        JsonObject q = new JsonObject();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if ("param".equals(key) && value.startsWith("{")) {
                // Encoded twice by the signer: decode once more when still escaped.
                if (value.contains("%22")) {
                    value = URLDecoder.decode(value, StandardCharsets.UTF_8);
                }
                JsonParser.parseString(value).getAsJsonObject().entrySet().forEach(e -> q.add(e.getKey(), e.getValue()));
                q.addProperty("param", value);
            } else {
                q.addProperty(key, value);
            }
        }
        return q;
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** One page of a list; page numbers start at 1. */
    static final class Page {
        final List<?> items;
        final int pageIndex;
        final int pageSize;
        final int total;
        /** Builds the entry around the page's items when it is an object rather than the list. */
        java.util.function.Function<List<?>, Object> wrap;

        Page(List<?> all, int pageIndex, int pageSize) {
            this.pageIndex = Math.max(pageIndex, 1);
            this.pageSize = pageSize > 0 ? pageSize : 20;
            this.total = all.size();
            int from = Math.min((this.pageIndex - 1) * this.pageSize, total);
            this.items = all.subList(from, Math.min(from + this.pageSize, total));
        }

        Page wrap(java.util.function.Function<List<?>, Object> wrap) {
            this.wrap = wrap;
            return this;
        }

        boolean hasNext() {
            return pageIndex * pageSize < total;
        }
    }
}
