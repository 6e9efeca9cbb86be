/*
 * Binds a Context and a TelephonyManager at creation and passes both to
 * InfoHelper.collectTelephonyInfo on each get. The manager comes from the caller rather than being
 * fetched from the Context here.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.zenbedex.android.deviceinfo.ObjectSupplier;

final class TelephonyInfoProvider implements ObjectSupplier {
    private final Context context;
    private final TelephonyManager telephonyManager;

    private TelephonyInfoProvider(Context context, TelephonyManager telephonyManager) {
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    public static TelephonyInfoProvider create(Context context, TelephonyManager telephonyManager) {
        return new TelephonyInfoProvider(context, telephonyManager);
    }

    @Override
    public Object get() {
        // Nothing is cached, so each call reflects whatever collectTelephonyInfo reports at that
        // moment.
        return InfoHelper.collectTelephonyInfo(context, telephonyManager);
    }
}
