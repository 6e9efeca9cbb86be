package com.galviza.adsdk.data.network.Predicate;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.data.network.function.SingleAdFunction;

import io.reactivex.functions.Predicate;

/**
 * Lets an ad through when it may be shown now (AdManager.checkShowAd). A SaveCallback hears the
 * result with the ad; a ResultCallback only hears false.
 */
public class SingleAdPredicate implements Predicate<AdEntity> {
    private final SingleAdFunction.ResultCallback mCallback;

    public SingleAdPredicate(SingleAdFunction.ResultCallback callback) {
        mCallback = callback;
    }

    public SingleAdPredicate(SingleAdFunction.SaveCallback callback) {
        mCallback = callback;
    }

    @Override
    public boolean test(AdEntity adEntity) throws Exception {
        boolean show = AdManager.checkShowAd(adEntity);
        if (mCallback instanceof SingleAdFunction.SaveCallback) {
            ((SingleAdFunction.SaveCallback) mCallback).onSave(show, adEntity);
        } else if (mCallback != null && !show) {
            mCallback.onResult(false);
        }
        return show;
    }
}
