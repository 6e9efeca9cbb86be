package cn.zenbedex.android.readphone.carrierinfo;

import android.telephony.TelephonyManager;

/**
 * The SIM's operator code (MCC followed by MNC); empty when no SIM is ready.
 */
final class NetworkOperatorCodeSource implements CarrierInfo.ValueSupplier {
    public final TelephonyManager telephonyManager;

    public NetworkOperatorCodeSource(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Object get() {
        return telephonyManager.getSimOperator();
    }
}
