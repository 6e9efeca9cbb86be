package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class EnabledStateSource implements ThrowingCallable {
    private Context appContext;

    private EnabledStateSource(Context appContext) {
        this.appContext = appContext;
    }

    public static EnabledStateSource create(Context appContext) {
        return new EnabledStateSource(appContext);
    }

    /**
     * Returns the bridge's boxed result so call can hand it back as an Object without conversion.
     */
    public Boolean isEnabled() {
        return ShellBridge.isStateEnabled(appContext);
    }

    @Override
    public Object call() throws Throwable {
        return isEnabled();
    }
}
