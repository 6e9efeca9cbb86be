/*
 * Holds the Context given to create and passes it to InfoHelper.collectContextInfo on every get,
 * returning whatever that call yields as a plain Object.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.deviceinfo.ObjectSupplier;

final class ContextInfoProvider implements ObjectSupplier {
    private Context context;

    private ContextInfoProvider(Context context) {
        this.context = context;
    }

    public static ContextInfoProvider create(Context context) {
        return new ContextInfoProvider(context);
    }

    @Override
    public Object get() {
        return InfoHelper.collectContextInfo(context);
    }
}
