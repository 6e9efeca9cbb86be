package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class AppInfoSource implements ThrowingCallable {
    private final Context appContext;

    private AppInfoSource(Context context) {
        this.appContext = context;
    }

    /**
     * Keeps the context for the later bridge call. It is not copied or checked for null.
     */
    public static AppInfoSource create(Context context) {
        return new AppInfoSource(context);
    }

    @Override
    public Object call(){
        return ShellBridge.getAppInfo(appContext);
    }


}
