package com.galviza.adsdk.widgets.interfaces;

import android.app.Dialog;

import com.galviza.adsdk.data.local.entity.AdEntity;

/** Lets the app show an interstitial itself: the ad's dialog, or an ad the app draws (ad type 2). */
public interface AdShowCallback {
    void showCallback(Dialog dialog);

    void showAppAd(AdEntity adEntity);
}
