// Stand-in for the analysis (event upload) server behind com/galviza/analysis. The app's setting
// jalrevo.analysis.host = <backend url>/analysis makes the SDK's paths (analysis/v1/install,
// analysis/v1/events, analysis/v2/events, analysis/v1/app-events) land under this prefix.
package com.jalrevo.backend;

import com.sun.net.httpserver.HttpExchange;

final class AnalysisServer extends StandIn {
    static final String SUCCESS = "00000000";

    AnalysisServer(BackendServer server) {
    }

    /** Accepts an upload that names its agent (Authorization: Bearer <agent>); the rest is refused. */
    @Override
    String answer(HttpExchange ex, String path, String body) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7) {
            return "{\"respCode\":\"10000001\",\"respMsg\":\"missing agent\"}";
        }
        return "{\"respCode\":\"" + SUCCESS + "\",\"respMsg\":\"ok\"}";
    }
}
