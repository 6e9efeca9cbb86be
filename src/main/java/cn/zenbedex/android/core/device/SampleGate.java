package cn.zenbedex.android.core.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Upload gate per partner: after a successful upload the server may ask for a pause of a number of
 * seconds; until it has passed, further uploads are held back.
 */
public class SampleGate {
    private static final String PREFS = "zenbedex_sample_gate";

    public static boolean isBlocked(Context context, String partnerCode) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long until = prefs.getLong(partnerCode, 0L);
        return System.currentTimeMillis() < until;
    }

    public static void record(Context context, String partnerCode, long timeMillis, int pauseSeconds) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(partnerCode, timeMillis + pauseSeconds * 1000L).apply();
    }
}
