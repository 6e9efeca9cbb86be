package cn.zenbedex.android.readphone.carrierinfo;

import android.telephony.TelephonyManager;

/**
 * The SIM's subscriber id; needs the phone-state permission, and throws without it.
 */
final class SubscriberIdSource implements CarrierInfo.ValueSupplier {
    public final TelephonyManager telephonyManager;

    public SubscriberIdSource(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Object get() {
        return telephonyManager.getSubscriberId();
    }
}
