// Stand-in for Firebase Performance (not served here): no gauges are collected.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void initializeGaugeCollection() {
    }
}
