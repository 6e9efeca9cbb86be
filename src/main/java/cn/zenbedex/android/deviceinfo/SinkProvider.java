package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.service.Collector;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

/**
 * The field is named context but holds a Collector. call() may throw whatever ShellBridge.create
 * throws.
 */
final class SinkProvider implements ThrowingCallable {

    private Collector context;

    private SinkProvider(Collector context) {
        this.context = context;
    }

    public static SinkProvider create(Collector context){
        return new SinkProvider(context);
    }

    @Override
    public Object call() throws Throwable {
        return ShellBridge.create(context);
    }
}
