/*
 * Keeps a final Context from create and returns InfoHelper.collectSettings for it on each get.
 * Every call therefore reads the settings again instead of reusing an earlier result.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.deviceinfo.ObjectSupplier;

final class SettingsInfoProvider implements ObjectSupplier {
    private final Context context;

    private SettingsInfoProvider(Context context) {
        this.context = context;
    }

    public static SettingsInfoProvider create(Context context) {
        return new SettingsInfoProvider(context);
    }

    @Override
    public Object get() {
        return InfoHelper.collectSettings(context);
    }
}
