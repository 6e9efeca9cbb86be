package cn.zenbedex.android.core.collect;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the name of the activity in front, which the collected payload reports.
 */
public class ActivityCallback implements Application.ActivityLifecycleCallbacks {
    public static volatile String current;

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity.getClass().getName();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity.getClass().getName().equals(current)) {
            current = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
