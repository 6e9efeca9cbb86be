package cn.zenbedex.android.readphone.carrierinfo;

import android.telephony.TelephonyManager;

final class PhoneTypeSupplier implements CarrierInfo.ValueSupplier {

    public final TelephonyManager manager;

    public PhoneTypeSupplier(TelephonyManager manager) {
        this.manager = manager;
    }

    @Override
    public Object get() {
        // Boxes to Integer like PhoneTypeIntSupplier, since both are cached under supplierKeys[8].
        return getPhoneType();
    }

    public Integer getPhoneType() {
        return manager.getPhoneType();
    }
}
