// Stand-in for the device-fingerprint collection server behind cn/zenbedex. The app's setting
// jalrevo.fingerprint.host = <backend url>/fingerprint puts the profile URL's path under this prefix:
// the collector POSTs its gzip'd device profile (JSON) to /fingerprint/android3_8/profile.json.
package com.jalrevo.backend;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

final class FingerprintServer extends StandIn {
    FingerprintServer(BackendServer server) {
    }

    /** Takes a well-formed JSON profile with "{}"; anything else is refused as a bad request body. */
    @Override
    String answer(HttpExchange ex, String path, String body) {
        try {
            JsonParser.parseString(body).getAsJsonObject();
            return "{}";
        } catch (RuntimeException e) {
            return "{\"error\":\"profile is not JSON\"}";
        }
    }
}
