package cn.zenbedex.android.deviceinfo;

import android.app.ActivityManager;
import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

/**
 * Holds the caller-supplied context and ActivityManager without looking either up. Both are passed
 * to ShellBridge.create only when call() runs.
 */
final class ActivityProvider implements ThrowingCallable {

    private final Context context;
    private final ActivityManager activityManager;

    private ActivityProvider(Context context, ActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }

    public static ActivityProvider create(Context context, ActivityManager activityManager){
        return new ActivityProvider(context, activityManager);
    }

    @Override
    public Object call() {
        return ShellBridge.create(context, activityManager);
    }
}
