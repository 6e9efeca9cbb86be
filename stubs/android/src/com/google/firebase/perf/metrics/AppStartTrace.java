// Stand-in for Firebase Performance (not served here): notes when the first activity is created
// and whether the app started in the background; nothing is sent.
package com.google.firebase.perf.metrics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class AppStartTrace implements Application.ActivityLifecycleCallbacks {
    private static final AppStartTrace INSTANCE = new AppStartTrace();
    private boolean registered;
    private boolean activityCreated;
    boolean startedInBackground;

    public static AppStartTrace getInstance() {
        return INSTANCE;
    }

    public synchronized void registerActivityLifecycleCallbacks(Context context) {
        if (!registered && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    /** Posted at start: if no activity was created before it runs, the app started in the background. */
    public static class StartFromBackgroundRunnable implements Runnable {
        private final AppStartTrace trace;

        public StartFromBackgroundRunnable(AppStartTrace trace) {
            this.trace = trace;
        }

        @Override
        public void run() {
            if (!trace.activityCreated) {
                trace.startedInBackground = true;
            }
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCreated = true;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
