package cn.zenbedex.android.readphone.carrierinfo;

import android.telephony.TelephonyManager;

final class NetworkTypeSupplier implements CarrierInfo.ValueSupplier {

    public final TelephonyManager manager;

    public NetworkTypeSupplier(TelephonyManager manager) {
        this.manager = manager;
    }

    @Override
    public Object get() {
        // The int is boxed, so the result is never null and is always cached.
        return manager.getNetworkType();
    }
}
