package com.galviza.adsdk.interfaces;

import com.galviza.adsdk.data.local.entity.AdEntity;

/**
 * Handed the ad that came back, to keep it.
 */
public interface IDataUpdateListener extends IRemoteDataListener {
    void dataUpdate(boolean success, AdEntity entity);

    @Override
    default void emptyData(boolean success) {
    }
}
