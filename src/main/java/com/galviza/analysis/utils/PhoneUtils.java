package com.galviza.analysis.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.galviza.analysis.AnalysisManager;

public class PhoneUtils {
    /** The SIM operator's name, or "" when there is none. */
    public static String getSimOperatorName() {
        TelephonyManager telephony = (TelephonyManager) AnalysisManager.mAnaApp.getSystemService(Context.TELEPHONY_SERVICE);
        String name = telephony == null ? null : telephony.getSimOperatorName();
        return name == null ? "" : name;
    }
}
