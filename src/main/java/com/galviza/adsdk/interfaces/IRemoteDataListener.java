package com.galviza.adsdk.interfaces;

/**
 * Told whether the ad server's answer gave an ad to show.
 */
public interface IRemoteDataListener {
    void emptyData(boolean success);
}
