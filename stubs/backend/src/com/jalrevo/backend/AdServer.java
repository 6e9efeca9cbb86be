// Stand-in for the ad server behind com/galviza/adsdk (setting jalrevo.ad.host = <backend url>/ads).
// Extension point: the ad client's paths and reply format come with its code (not on main yet);
// until then every call is kept and answered with no ads.
package com.jalrevo.backend;

import com.sun.net.httpserver.HttpExchange;

final class AdServer extends StandIn {
    AdServer(BackendServer server) {
    }

    @Override
    String answer(HttpExchange ex, String path, String body) {
        return "{\"code\":0,\"success\":true,\"data\":[]}";
    }
}
