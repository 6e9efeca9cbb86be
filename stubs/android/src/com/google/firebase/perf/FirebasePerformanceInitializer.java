// Stand-in for Firebase Performance (not served here): told of the app's cold start; records
// nothing.
package com.google.firebase.perf;

import com.google.firebase.perf.application.AppStateMonitor;

public class FirebasePerformanceInitializer implements AppStateMonitor.AppColdStartCallback {
    @Override
    public void onAppColdStart() {
    }
}
