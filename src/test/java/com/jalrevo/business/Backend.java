package com.jalrevo.business;

import com.jalrevo.backend.BackendServer;

/**
 * The backend replacement, started once per JVM on a free port, with the settings that point the
 * app at it (COORD: jalrevo.api.host, jalrevo.rsa.publicKey and the stand-in hosts). Call start()
 * before the app starts (a test's @BeforeClass).
 */
public final class Backend {
    private static BackendServer server;

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        // set on every call: a test with its own server (ApiProviderTest) clears them after it
        String url = server.url();
        System.setProperty("jalrevo.api.host", url);
        System.setProperty("jalrevo.rsa.publicKey", server.publicKeyBase64());
        System.setProperty("jalrevo.fingerprint.host", url + "/fingerprint");
        System.setProperty("jalrevo.ad.host", url + "/ads");
        System.setProperty("jalrevo.analysis.host", url + "/analysis/");
        return server;
    }
}
