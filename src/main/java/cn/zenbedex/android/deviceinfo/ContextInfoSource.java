package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class ContextInfoSource implements ThrowingCallable{
    private final Context appContext;

    private ContextInfoSource(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Stores the context as given and forwards it to the bridge on every call to call.
     */
    public static ContextInfoSource create(Context appContext) {
        return new ContextInfoSource(appContext);
    }

    @Override
    public Object call(){ return ShellBridge.getContextInfo(appContext);}
}
