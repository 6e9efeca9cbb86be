package cn.zenbedex.android.readphone.carrierinfo;

import android.telephony.TelephonyManager;

final class PhoneTypeIntSupplier implements CarrierInfo.ValueSupplier {

    public final TelephonyManager manager;

    public PhoneTypeIntSupplier(TelephonyManager manager) {
        this.manager = manager;
    }

    @Override
    public Object get() {
        // Must stay an Integer, because collectBasicInfo casts the cached value and unboxes it.
        return manager.getPhoneType();
    }
}
