package com.galviza.adsdk.data.network.Predicate;

import com.galviza.adsdk.data.local.entity.AdEntity;

import java.util.List;

import io.reactivex.functions.Predicate;

/** Lets a list of ads through when it has any; the callback hears whether it had. */
public class MultipleAdPredicate implements Predicate<List<AdEntity>> {
    public interface ResultCallback {
        void onResult(boolean hasAds, List<AdEntity> ads);
    }

    private final ResultCallback mCallback;

    public MultipleAdPredicate(ResultCallback callback) {
        mCallback = callback;
    }

    @Override
    public boolean test(List<AdEntity> ads) throws Exception {
        boolean hasAds = !ads.isEmpty();
        if (mCallback != null) {
            mCallback.onResult(hasAds, ads);
        }
        return hasAds;
    }
}
