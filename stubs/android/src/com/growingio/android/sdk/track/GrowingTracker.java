package com.growingio.android.sdk.track;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the GrowingIO CDP tracker (GrowingIO SDK 3.4.1, analytics: not rebuilt). It starts
 * once with a configuration and logs each custom event and login user instead of sending them.
 */
public final class GrowingTracker {
    private static final String TAG = "GrowingTracker";
    private static volatile GrowingTracker tracker;
    private static final GrowingTracker NOT_STARTED = new GrowingTracker(null);

    private final CdpTrackConfiguration configuration;
    private String loginUserId;

    private GrowingTracker(CdpTrackConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void startWithConfiguration(Application application, CdpTrackConfiguration configuration) {
        if (tracker != null) {
            Log.e(TAG, "CdpTracker is running");
            return;
        }
        if (TextUtils.isEmpty(configuration.getDataSourceId())) {
            throw new IllegalStateException("DataSourceId is NULL");
        }
        tracker = new GrowingTracker(configuration);
        Log.i(TAG, "!!! GrowingIO Tracker version: 3.4.1 !!!");
        Log.d(TAG, configuration.isDebugEnabled() ? configuration.toString()
                : "GrowingSDK display config info only in debug environment.");
    }

    /** The started tracker, or one that tracks nothing before start. */
    public static GrowingTracker get() {
        GrowingTracker t = tracker;
        return t != null ? t : NOT_STARTED;
    }

    public boolean isInitialized() {
        return configuration != null;
    }

    public void trackCustomEvent(String eventName, Map<String, String> attributes) {
        if (!isInitialized()) return;
        if (TextUtils.isEmpty(eventName)) {
            Log.e("GrowingIO Track SDK", "trackCustomEvent: eventName is NULL");
            return;
        }
        Log.d(TAG, "CUSTOM " + eventName + " " + attributes + " user=" + loginUserId);
    }

    public void setLoginUserAttributes(Map<String, String> attributes) {
        if (isInitialized()) Log.d(TAG, "LOGIN_USER_ATTRIBUTES " + attributes);
    }

    public void setLoginUserId(String userId) {
        if (isInitialized()) loginUserId = userId;
    }

    public void cleanLoginUserId() {
        loginUserId = null;
    }
}
