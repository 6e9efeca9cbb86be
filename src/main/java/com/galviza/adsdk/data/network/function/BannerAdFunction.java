package com.galviza.adsdk.data.network.function;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.data.local.entity.AdEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/** A banner's ads: those that may be shown now (AdManager.checkShowAd). */
public class BannerAdFunction implements Function<List<AdEntity>, List<AdEntity>> {
    @Override
    public List<AdEntity> apply(List<AdEntity> ads) throws Exception {
        List<AdEntity> shown = new ArrayList<>();
        for (AdEntity ad : ads) {
            if (AdManager.checkShowAd(ad)) {
                shown.add(ad);
            }
        }
        return shown;
    }
}
