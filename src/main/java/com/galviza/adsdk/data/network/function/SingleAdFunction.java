package com.galviza.adsdk.data.network.function;

import com.galviza.adsdk.data.bean.resp.AdCommonResult;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.interfaces.IDataUpdateListener;
import com.galviza.adsdk.interfaces.IRemoteDataListener;
import com.galviza.adsdk.utils.AdSdkUtils;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * The ad server's answer for one slot, as its first ad. With no ad the callback hears false and
 * the stream fails (the observer's onFailed); an IDataUpdateListener is handed the ad to keep.
 */
public class SingleAdFunction implements Function<AdCommonResult<List<AdEntity>>, AdEntity> {
    private final String mSlotId;
    private final IRemoteDataListener mCallback;

    public SingleAdFunction(String slotId, IRemoteDataListener callback) {
        mSlotId = slotId;
        mCallback = callback;
    }

    public SingleAdFunction(String slotId, IDataUpdateListener callback) {
        this(slotId, (IRemoteDataListener) callback);
    }

    @Override
    public AdEntity apply(AdCommonResult<List<AdEntity>> result) throws Exception {
        List<AdEntity> ads = AdSdkUtils.receivedAds(mSlotId, result);
        if (ads.isEmpty()) {
            if (mCallback != null) {
                mCallback.emptyData(false);
            }
            throw new IllegalStateException(result == null ? "no answer" : result.toString());
        }
        AdEntity entity = ads.get(0);
        if (mCallback instanceof IDataUpdateListener) {
            ((IDataUpdateListener) mCallback).dataUpdate(true, entity);
        } else if (mCallback != null) {
            mCallback.emptyData(true);
        }
        return entity;
    }
}
