package com.galviza.adsdk.data.network.Predicate;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.interfaces.IDataUpdateListener;
import com.galviza.adsdk.interfaces.IRemoteDataListener;

import io.reactivex.functions.Predicate;

/**
 * Lets an ad through when it may be shown now (AdManager.checkShowAd). An IDataUpdateListener hears
 * the result with the ad; an IRemoteDataListener only hears false.
 */
public class SingleAdPredicate implements Predicate<AdEntity> {
    private final IRemoteDataListener mCallback;

    public SingleAdPredicate(IRemoteDataListener callback) {
        mCallback = callback;
    }

    public SingleAdPredicate(IDataUpdateListener callback) {
        mCallback = callback;
    }

    @Override
    public boolean test(AdEntity adEntity) throws Exception {
        boolean show = AdManager.checkShowAd(adEntity);
        if (mCallback instanceof IDataUpdateListener) {
            ((IDataUpdateListener) mCallback).dataUpdate(show, adEntity);
        } else if (mCallback != null && !show) {
            mCallback.emptyData(false);
        }
        return show;
    }
}
