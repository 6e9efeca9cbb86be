package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

/**
 * Defers ShellBridge.clearAll on the held context until call() runs.
 */
final class ContextProvider implements ThrowingCallable {

    private final Context context;

    private ContextProvider(Context context) {
        this.context = context;
    }

    public static ContextProvider create(Context context){
        return new ContextProvider(context);
    }

    @Override
    public Object call() {
        return ShellBridge.clearAll(context);
    }
}
