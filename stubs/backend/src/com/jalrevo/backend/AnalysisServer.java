// Stand-in for the analysis (event upload) server behind com/galviza/analysis (setting
// jalrevo.analysis.host = <backend url>/analysis). Extension point: uploads are kept and acknowledged.
package com.jalrevo.backend;

final class AnalysisServer extends StandIn {
    AnalysisServer(BackendServer server) {
    }

    @Override
    String answer(String path, String body) {
        return "{\"code\":0,\"success\":true}";
    }
}
