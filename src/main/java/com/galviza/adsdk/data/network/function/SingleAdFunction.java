package com.galviza.adsdk.data.network.function;

import com.galviza.adsdk.data.bean.resp.AdCommonResult;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.utils.AdSdkUtils;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * The ad server's answer for one slot, as its first ad. With no ad the callback hears false and
 * the stream fails (the observer's onFailed); a SaveCallback is handed the ad to keep.
 */
public class SingleAdFunction implements Function<AdCommonResult<List<AdEntity>>, AdEntity> {
    /** Told whether the answer had an ad. */
    public interface ResultCallback {
        void onResult(boolean success);
    }

    /** Handed the ad that came back, to keep it. */
    public interface SaveCallback extends ResultCallback {
        void onSave(boolean success, AdEntity entity);

        @Override
        default void onResult(boolean success) {
        }
    }

    private final String mSlotId;
    private final ResultCallback mCallback;

    public SingleAdFunction(String slotId, ResultCallback callback) {
        mSlotId = slotId;
        mCallback = callback;
    }

    public SingleAdFunction(String slotId, SaveCallback callback) {
        this(slotId, (ResultCallback) callback);
    }

    @Override
    public AdEntity apply(AdCommonResult<List<AdEntity>> result) throws Exception {
        List<AdEntity> ads = AdSdkUtils.receivedAds(mSlotId, result);
        if (ads.isEmpty()) {
            if (mCallback != null) {
                mCallback.onResult(false);
            }
            throw new IllegalStateException(result == null ? "no answer" : result.toString());
        }
        AdEntity entity = ads.get(0);
        if (mCallback instanceof SaveCallback) {
            ((SaveCallback) mCallback).onSave(true, entity);
        } else if (mCallback != null) {
            mCallback.onResult(true);
        }
        return entity;
    }
}
