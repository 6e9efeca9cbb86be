// Stand-in for the ad server behind com/galviza/adsdk (setting jalrevo.ad.host = <backend url>/ads).
// Extension point: the ad client's paths come with its code; until then it serves no ads.
package com.jalrevo.backend;

final class AdServer extends StandIn {
    AdServer(BackendServer server) {
    }

    @Override
    String answer(String path, String body) {
        return "{\"code\":0,\"success\":true,\"data\":[]}";
    }
}
