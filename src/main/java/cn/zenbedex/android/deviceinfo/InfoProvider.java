package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

/**
 * Defers ShellBridge.collectInfo on the held context until call() runs.
 */
final class InfoProvider  implements ThrowingCallable {

    private Context context;

    private InfoProvider(Context context) {
        this.context = context;
    }

    public static InfoProvider create(Context context){
        return new InfoProvider(context);
    }

    @Override
    public Object call() {
        return ShellBridge.collectInfo(context);
    }
}
