package cn.zenbedex.android.readphone.carrierinfo;

import android.telephony.TelephonyManager;

final class PhoneCountSupplier implements CarrierInfo.ValueSupplier {
    public final TelephonyManager manager;

    public PhoneCountSupplier(TelephonyManager manager) {
        this.manager = manager;
    }

    @Override
    public Object get() {
        // Called only behind the API 23 check, because getPhoneCount needs API 23.
        return manager.getPhoneCount();
    }
}
