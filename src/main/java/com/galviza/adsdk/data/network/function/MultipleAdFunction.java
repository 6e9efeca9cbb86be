package com.galviza.adsdk.data.network.function;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.data.bean.resp.AdCommonResult;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.interfaces.IRemoteDataListener;
import com.galviza.adsdk.utils.AdSdkUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;

/**
 * The ad server's answer for one slot, as all its ads, kept in the store (an ad stored before keeps
 * its show, click and close counts; the slot's ads that did not come back are deleted). With no ad
 * the callback hears false and the list is empty.
 */
public class MultipleAdFunction implements Function<AdCommonResult<List<AdEntity>>, List<AdEntity>> {
    private final String mSlotId;
    private final IRemoteDataListener mCallback;

    public MultipleAdFunction(String slotId, IRemoteDataListener callback) {
        mSlotId = slotId;
        mCallback = callback;
    }

    @Override
    public List<AdEntity> apply(AdCommonResult<List<AdEntity>> result) throws Exception {
        List<AdEntity> ads = AdSdkUtils.receivedAds(mSlotId, result);
        if (ads.isEmpty()) {
            if (mCallback != null) {
                mCallback.emptyData(false);
            }
            return ads;
        }
        Map<String, AdEntity> received = new HashMap<>();
        for (AdEntity ad : ads) {
            received.put(ad.adId, ad);
            AdSdkUtils.keepAd(ad);
        }
        AdManager.deleteInvalidAd(mSlotId, received);
        return ads;
    }
}
