/*
 * Asks InfoHelper.checkSupport about a stored Context. check returns the Boolean directly, and get
 * returns that same Boolean as an Object so the class can serve as an ObjectSupplier.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.deviceinfo.ObjectSupplier;

final class SupportChecker implements ObjectSupplier {
    private final Context context;

    private SupportChecker(Context context) {
        this.context = context;
    }

    public static SupportChecker create(Context context) {
        return new SupportChecker(context);
    }

    public Boolean check() {
        return InfoHelper.checkSupport(context);
    }

    @Override
    public Object get() throws Throwable {
        return check();
    }
}
