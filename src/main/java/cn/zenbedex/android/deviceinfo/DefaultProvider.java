/*
 * Supplies ShellBridge's default info through the ObjectSupplier interface and keeps no state.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.deviceinfo.ObjectSupplier;

final class DefaultProvider implements ObjectSupplier {

    private DefaultProvider() {}

    /**
     * Returns a fresh instance on every call.
     */
    public static DefaultProvider getInstance() {
        return new DefaultProvider();
    }

    @Override
    public Object get() {
        return ShellBridge.getDefaultInfo();
    }
}
