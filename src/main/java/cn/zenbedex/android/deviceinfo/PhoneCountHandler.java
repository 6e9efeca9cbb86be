/*
 * Reports the phone slot count from a TelephonyManager as an InvokeHandler result, so invoke()
 * yields an Integer.
 */
package cn.zenbedex.android.deviceinfo;

import android.telephony.TelephonyManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PhoneCountHandler implements InvokeHandler {

    public final TelephonyManager manager;

    public PhoneCountHandler(TelephonyManager manager) {
        this.manager = manager;
    }

    /**
     * The int from getPhoneCount is autoboxed.
     */
    public Integer count() {
        return manager.getPhoneCount();
    }

    @Override
    public Object invoke() {
        return count();
    }
}
