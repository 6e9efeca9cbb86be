package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class ContextSettingsSource implements ThrowingCallable {
    private final Context appContext;

    private ContextSettingsSource(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Stores the context as given and forwards it to the bridge on every call to call.
     */
    public static ContextSettingsSource create(Context appContext) {
        return new ContextSettingsSource(appContext);
    }

    @Override
    public Object call(){ return ShellBridge.getContextSettings(appContext);}
}
