/*
 * Exposes ShellBridge.create() as an ObjectSupplier, with one shared instance held in a static
 * field.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.deviceinfo.ObjectSupplier;

final class InstanceProvider implements ObjectSupplier {

    private static InstanceProvider INSTANCE = new InstanceProvider();

    /**
     * The public constructor still lets callers make instances besides INSTANCE.
     */
    public InstanceProvider() {}

    public static InstanceProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return ShellBridge.create();
    }
}
