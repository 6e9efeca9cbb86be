package com.galviza.adsdk.data.network;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.BuildConfig;
import com.galviza.adsdk.data.bean.req.AdReq;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Builds the ad request of a slot. */
public class ReqUtil {
    /** The slot's request for this app and user, leaving out the ads that may not be shown now. */
    public static AdReq getCommonAdReq(String adSlotId, List<String> notShowAdIds) {
        AdManager manager = AdManager.get();
        AdReq.BizInfoBean bizInfo = new AdReq.BizInfoBean();
        bizInfo.infoId = AdManager.getExtraId();
        bizInfo.applicationId = manager.getApplicationId();
        bizInfo.adSlotId = adSlotId;
        bizInfo.userId = AdManager.getUserId();
        bizInfo.gaId = AdManager.getGaId();
        bizInfo.notShowAdIds = new ArrayList<>(notShowAdIds);
        bizInfo.lat = manager.getLatitude();
        bizInfo.lon = manager.getLongitude();
        AdReq req = new AdReq();
        req.version = BuildConfig.VERSION_NAME;
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        req.requestTime = System.currentTimeMillis();
        req.bizInfo = new Gson().toJson(bizInfo);
        return req;
    }
}
