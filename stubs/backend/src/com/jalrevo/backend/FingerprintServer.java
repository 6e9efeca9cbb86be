// Stand-in for the device-fingerprint collection server behind cn/zenbedex (setting
// jalrevo.fingerprint.host = <backend url>/fingerprint). Extension point: the SDK's client code
// decides the paths; until it is on main every upload is kept and acknowledged.
package com.jalrevo.backend;

final class FingerprintServer extends StandIn {
    FingerprintServer(BackendServer server) {
    }

    @Override
    String answer(String path, String body) {
        return "{\"code\":0,\"success\":true}";
    }
}
