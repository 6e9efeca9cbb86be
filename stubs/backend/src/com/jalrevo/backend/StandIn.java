// Stand-in for the servers behind the app's SDKs (device fingerprint, ads, analysis), hosted by the
// backend stand-in under their own path prefixes: each keeps what it received for runs and tests.
package com.jalrevo.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Records every call (method, path under the prefix, body) and answers it with {@link #answer}. */
abstract class StandIn implements BackendServer.Raw {
    private final List<String[]> received = new ArrayList<>();

    /** What this server received so far: method, path under its prefix, body. */
    public synchronized List<String[]> received() {
        return new ArrayList<>(received);
    }

    @Override
    public void handle(HttpExchange ex, String rest) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (this) {
            received.add(new String[]{ex.getRequestMethod(), rest, body});
        }
        BackendServer.send(ex, 200, "application/json; charset=utf-8", answer(rest, body).getBytes(StandardCharsets.UTF_8));
    }

    /** The JSON reply to a call; each server answers its client's calls here. */
    abstract String answer(String path, String body);
}
