/*
 * Wraps a Context so that each get call asks InfoHelper.collectBuildInfo for a fresh result. The
 * private constructor means create is the only way to build one.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.deviceinfo.ObjectSupplier;

final class BuildInfoProvider implements ObjectSupplier {
    private Context context;

    private BuildInfoProvider(Context context) {
        this.context = context;
    }

    public static BuildInfoProvider create(Context context) {
        return new BuildInfoProvider(context);
    }

    @Override
    public Object get() {
        return InfoHelper.collectBuildInfo(context);
    }
}
