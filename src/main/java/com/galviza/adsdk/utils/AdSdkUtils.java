package com.galviza.adsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.data.bean.resp.AdCommonResult;
import com.galviza.adsdk.data.local.dao.AdDao;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.analysis.AnalysisManager;

import java.util.ArrayList;
import java.util.List;

import storage.AdDaoProvider;

/** The SDK's shared rules: when a slot's stored ads are stale, the ads an answer brings, events. */
public class AdSdkUtils {
    /** How long a slot's ads are served from the store before the server is asked again. */
    private static final long SLOT_CACHE_MS = 30 * 60 * 1000L;
    private static final String REQUEST_TIME = "ad_request_time_";

    /** True when the slot's ads were never fetched since the SDK started, or longer ago than the cache time. */
    public static boolean checkAdExpired(String slotId) {
        String fetched = AdSpUtils.getInstance().getString(REQUEST_TIME + slotId, "");
        return TextUtils.isEmpty(fetched) || System.currentTimeMillis() - Long.parseLong(fetched) > SLOT_CACHE_MS;
    }

    /**
     * The ads of a successful answer, each marked with its slot, country and app when the server
     * left them out; the slot counts as fetched now. An unsuccessful answer brings none.
     */
    public static List<AdEntity> receivedAds(String slotId, AdCommonResult<List<AdEntity>> result) {
        List<AdEntity> ads = new ArrayList<>();
        if (result == null || !AdCommonResult.SUCCESS_CODE.equals(result.respCode)) {
            return ads;
        }
        AdSpUtils.getInstance().put(REQUEST_TIME + slotId, String.valueOf(System.currentTimeMillis()));
        if (result.data == null) {
            return ads;
        }
        for (AdEntity ad : result.data) {
            if (TextUtils.isEmpty(ad.adSlotId)) {
                ad.adSlotId = slotId;
            }
            if (TextUtils.isEmpty(ad.countryCode)) {
                ad.countryCode = AdManager.get().getCountryCode();
            }
            if (TextUtils.isEmpty(ad.applicationId)) {
                ad.applicationId = AdManager.get().getApplicationId();
            }
            ads.add(ad);
        }
        return ads;
    }

    /**
     * Keeps an ad the server sent: a new one is stored, a stored one takes the new content but
     * keeps its show, click and close counts.
     */
    public static void keepAd(AdEntity ad) {
        AdDao adDao = AdDaoProvider.getAdDao();
        AdEntity stored = adDao.queryByAdId(ad.adId);
        ad.updateTime = System.currentTimeMillis();
        ad.curEnable = 1;
        if (stored == null) {
            ad.createTime = ad.updateTime;
            adDao.insert(ad);
        } else {
            ad.showDate = stored.showDate;
            ad.hasShowTimes = stored.hasShowTimes;
            ad.clickDate = stored.clickDate;
            ad.closeCount = stored.closeCount;
            ad.createTime = stored.createTime;
            adDao.update(ad);
        }
    }

    /** Ties one show or click event to the next: the app's id and the time. */
    public static String getBehaviorId() {
        return AdManager.get().getApplicationId() + System.currentTimeMillis();
    }

    public static boolean isToday(long time) {
        return DateUtils.isToday(time);
    }

    /** A context a view may still be updated in: not null, and its activity neither finishing nor destroyed. */
    public static boolean isValidGlideContext(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /** An ad event (show, switch, click) for the analysis SDK, under this app's ad account. */
    public static void trackEvent(String adId, long adTime, String adSlotId, String eventType, String eventSubType,
                                  String pointX, String pointY, String behaviorId, String relatedId) {
        AdManager manager = AdManager.get();
        AnalysisManager.track(manager.getApplicationId(), manager.getMerchantId(), manager.getMerchantPrivateKey(),
                adId, adTime, adSlotId, eventType, eventSubType, pointX, pointY, behaviorId, relatedId);
    }
}
