package com.galviza.analysis.statistic;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galviza.analysis.AnalysisManager;

/**
 * Reports each screen the user comes to as a page view: the screen, the one before it, and when.
 */
public class AnalysisAcLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final String PAGE_VIEW = "page_view";

    private final String appId;
    private final String agentId;
    private final String secret;
    private String previousScreen;

    public AnalysisAcLifecycleCallbacks(String appId, String agentId, String secret) {
        this.appId = appId;
        this.agentId = agentId;
        this.secret = secret;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String screen = activity.getClass().getSimpleName();
        long now = System.currentTimeMillis();
        AnalysisManager.trackCommonEvent(appId, agentId, secret, appId + now, PAGE_VIEW,
                null, null, null, 0L, screen, previousScreen, now);
        previousScreen = screen;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
