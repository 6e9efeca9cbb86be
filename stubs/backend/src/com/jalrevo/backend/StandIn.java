// Stand-in for the servers behind the app's SDKs (device fingerprint, ads, analysis), hosted by the
// backend stand-in under their own path prefixes: each keeps what it received for runs and tests.
package com.jalrevo.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

/** Records every call (method, path under the prefix, body, gzip undone) and answers it with {@link #answer}. */
abstract class StandIn implements BackendServer.Raw {
    private final List<String[]> received = new ArrayList<>();

    /** What this server received so far: method, path under its prefix, body. */
    public synchronized List<String[]> received() {
        return new ArrayList<>(received);
    }

    @Override
    public void handle(HttpExchange ex, String rest) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        synchronized (this) {
            received.add(new String[]{ex.getRequestMethod(), rest, body});
        }
        BackendServer.send(ex, 200, "application/json; charset=utf-8", answer(ex, rest, body).getBytes(StandardCharsets.UTF_8));
    }

    /** The JSON reply to a call; each server answers its client's calls here. */
    abstract String answer(HttpExchange ex, String path, String body);
}
