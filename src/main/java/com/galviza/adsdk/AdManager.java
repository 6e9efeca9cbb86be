/*
 * Keeps the ad SDK's process-wide settings in one singleton and runs the ad lifecycle around a
 * local ad table. init copies the caller's settings and starts the analysis module.
 * downloadSplashImg and preloadSingleAd read stored ads for a slot and country, send a signed
 * request through AdApi, and merge the returned ad into the table. checkShowAd and
 * inShowTimesLimit decide visibility from the validity window, close counts, click spacing and
 * show caps, and the saveAd*Status methods write the counters those checks read. The cached splash
 * image is tracked by its file path under the splash_img_path key of the COMMON_SP store.
 */
package com.galviza.adsdk;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.galviza.adsdk.data.bean.req.AdReq;
import com.galviza.adsdk.data.local.dao.AdDao;
import com.galviza.adsdk.data.local.database.AdDatabase;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.data.network.AdApi;
import com.galviza.adsdk.data.network.Predicate.SingleAdPredicate;
import com.galviza.adsdk.data.network.ReqUtil;
import com.galviza.adsdk.data.network.SignatureUtils;
import com.galviza.adsdk.data.network.function.SingleAdFunction;
import com.galviza.adsdk.data.network.observer.AdCommonObserver;
import com.galviza.adsdk.data.network.observer.AdStealthObserver;
import com.galviza.adsdk.interfaces.IAdListener;
import com.galviza.adsdk.utils.AdSdkUtils;
import com.galviza.adsdk.utils.AdSpUtils;
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.utils.ConvertUtils;
import com.galviza.adsdk.widgets.SingleAdView;
import com.galviza.analysis.AnalysisManager;
import com.galviza.analysis.data.network.AnalysisBaseObserver;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import storage.AdDaoProvider;

public class AdManager {

    public static int AD_TYPE_NATIVE = 0;
    public static int AD_TYPE_WEB = 1;

    /**
     * Read by AdConfiguration.setEnv, which maps each value to a base URL; any other number
     * selects the same host as AD_ENV_TYPE_RELEASE.
     */
    public static int AD_ENV_TYPE_TEST = 1;
    public static int AD_ENV_TYPE_UAT = 2;
    public static int AD_ENV_TYPE_RELEASE = 3;

    /**
     * Name of the AdSpUtils store that holds the splash_img_path entry; every write of that key in
     * this class goes through this name.
     */
    public static String COMMON_SP = "galviza_ad_common_sp";

    /**
     * Null until init runs, and the database, DAO and Glide calls below take their context from
     * it, so init must come before any static helper here.
     */
    private Application mAdApp;
    private String mApplicationId;
    private String mMerchantId;
    private String mMerchantPrivateKey;
    /**
     * Filters every slot query in this class, so changing it through setCountryCode changes which
     * stored ads are found, checked and deleted.
     */
    private String mCountryCode;
    private String mAppChannel;
    private String mExtraId;
    private String mUserId;
    private String mGaId;
    private String mBaseUrl;
    /**
     * Copied from AdConfiguration in init and read only through checkUseWebViewCache.
     */
    private boolean bUseWebViewCache = false;

    private double latitude = 9999;
    private double longitude = 9999;

    private AdManager() {
    }

    public Application getApp() {
        return mAdApp;
    }

    public String getApplicationId() {
        return this.mApplicationId;
    }

    public String getMerchantId() {
        return mMerchantId;
    }

    public String getMerchantPrivateKey() {
        return mMerchantPrivateKey;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAppChannel() {
        return mAppChannel;
    }

    /**
     * Reports the configured flag only on API 23 and above; on older devices it is false even when
     * the configuration enabled caching.
     */
    public boolean checkUseWebViewCache(){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            return bUseWebViewCache;
        }else {
            return false;
        }
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when get() first touches this class, and class
     * initialization makes that happen once even with concurrent callers.
     */
    public static class SingletonHolder {
        public final static AdManager INSTANCE = new AdManager();
    }

    public static AdManager get() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Only url, channel and user id reach the configuration. The remaining configuration fields
     * keep their defaults.
     */
    public static void init(Application adApp, String applicationId, String userId, @NonNull String merchantId,
                            @NonNull String merchantPrivateKey, @NonNull String countryCode, String url, String channel, boolean isRelease) {
        AdConfiguration configuration = new AdConfiguration();
        configuration.setUrl(url);
        configuration.setUserId(userId);
        configuration.setAppChannel(channel);
        AdManager.get().init(adApp, applicationId, merchantId, merchantPrivateKey, countryCode, configuration);
    }

    /**
     * Stores every string and configuration value in the singleton first, so MMKV, AdSpUtils and
     * the analysis module start with the fields already set. A second call overwrites them all and
     * calls AnalysisManager.init again with the new values.
     */
    public void init(Application adApp, @NonNull String applicationId, @NonNull String merchantId,
                     @NonNull String merchantPrivateKey, @NonNull String countryCode, @NonNull AdConfiguration configuration) {
        installProvider(adApp);
        this.mAdApp = adApp;
        this.mApplicationId = applicationId;
        this.mMerchantId = merchantId;
        this.mMerchantPrivateKey = merchantPrivateKey;
        this.mCountryCode = countryCode;
        String baseUrl = configuration.mBaseUrl;
        mExtraId = configuration.mExtraId;
        mUserId = configuration.mUserId;
        mAppChannel = configuration.mAppChannel;
        mBaseUrl = configuration.mBaseUrl;
        mGaId = configuration.mGaId;
        bUseWebViewCache = configuration.bUseWebViewCache;

        // Pick the analysis host that matches the configured ad host
        String analysisUrl = "https://test-ad.testhost.example";
        // A null or unknown base URL fails all three host tests and takes the last branch, so it
        // gets the release analysis host. Only the exact UAT and test hosts select the other two
        // analysis hosts.
        if ("https://ad.adhost.example".equals(baseUrl)) {
            analysisUrl = "https://analysis.adhost.example";
        } else if ("https://pread.adhost.example".equals(baseUrl)) {
            analysisUrl = "https://preanalysis.adhost.example";
        } else if (!"https://test-ad.testhost.example".equals(baseUrl)) {
            analysisUrl = "https://analysis.adhost.example";
        }

        // MMKV.initialize runs before AdSpUtils.clear and before AnalysisManager.init, so it
        // precedes every AdSpUtils call made later in this class.
        MMKV.initialize(adApp);
        AdSpUtils.getInstance().clear(false);

        AnalysisManager.init(mAdApp, applicationId, mUserId, mMerchantId, mMerchantPrivateKey, countryCode, analysisUrl);
    }

    /**
     * Updates both this singleton and the analysis module, so ad queries and analysis reports use
     * the same country.
     */
    public static void setCountryCode(String countryCode) {
        get().mCountryCode = countryCode;
        AnalysisManager.setCountryCode(countryCode);
    }

    /**
     * Signs the upload with the merchant id and key stored by init; before init both are null.
     */
    public static void uploadAppData(String eventId, AnalysisBaseObserver observer) {
        AnalysisManager.uploadAppData(eventId, get().getMerchantId(), get().getMerchantPrivateKey(), observer);
    }

    /**
     * Changes only this singleton; AnalysisManager keeps the user id it was given in init.
     */
    public static void setUserId(String userId) {
        get().mUserId = userId;
    }

    public static String getUserId() {
        return get().mUserId;
    }

    public static String getBaseUrl() {
        return get().mBaseUrl;
    }

    public static void setGaId(String gaId) {
        get().mGaId = gaId;
    }

    public static String getGaId() {
        return get().mGaId;
    }

    public static void setExtraId(String extraId) {
        get().mExtraId = extraId;
    }

    public static String getExtraId() {
        return get().mExtraId;
    }

    private static void installProvider(Application application) {
    }

    public static void getLocation() {
    }

    private static int getDynamicHeight(int width, float ratioWidth, float ratioHeight) {
        return (int) (width / (ratioWidth / ratioHeight));
    }


    /**
     * Returns at once for an empty slot id. Otherwise the whole chain is scheduled asynchronously
     * and this method returns before the query runs.
     */
    public static void downloadSplashImg(String adSlotId) {
        if (TextUtils.isEmpty(adSlotId)) return;
        List<String> noShowList = new ArrayList<>();
        new ObservableCreate<Boolean>(emitter -> {
                    // Only the first stored ad for the slot and country is considered. Each path
                    // emits exactly one Boolean, so exactly one network request follows whatever
                    // is emitted.
                    List<AdEntity> adEntities = AdDaoProvider.getAdDao().queryBySlotIdLimitCount(adSlotId, AdManager.get().mCountryCode, 1);
                    // noShowList belongs to this call and is never filled, so its request sends
                    // an empty exclusion list.
                    if (adEntities.size() != 0) {
                        AdEntity adEntity = adEntities.get(0);
                        if (checkShowAd(adEntity)) {
                            // On a hit, hasCacheImg has already written the file path under
                            // splash_img_path, so the main-thread step below leaves the entry
                            // alone.
                            boolean hasCache = hasCacheImg(adEntity);
                            emitter.onNext(hasCache);
                            if (!hasCache) {
                                // Runs after onNext on the same io thread, so the blocking Glide
                                // download does not hold up the emission.
                                downloadImg(adEntity);
                            }
                        } else {
                            emitter.onNext(false);
                            // An ad that may not be shown still has its image fetched here when it
                            // is not yet cached.
                            downloadNoCacheImg(adEntity);
                        }
                    } else {
                        emitter.onNext(false);
                    }
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(hasImg -> {
                    // Runs on the main thread. A false result, meaning no stored ad, a hidden ad
                    // or an uncached image, empties splash_img_path.
                    if (!hasImg) {
                        AdSpUtils.getInstance(COMMON_SP).put("splash_img_path", "");
                    }
                    return hasImg;
                }).observeOn(Schedulers.io())
                .flatMap(hasImg -> {
                    // Runs disableAllData for the slot before the fetch; the callback below sets
                    // curEnable = 1 only on the ad that comes back.
                    AdDatabase.getInstance(get().getApp()).adDao().disableAllData(adSlotId);
                    // The signature header is computed from the query-string form of the same
                    // AdReq object that is sent in the call.
                    AdReq adReq = ReqUtil.getCommonAdReq(adSlotId, noShowList);
                    String signature = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(adReq));
                    return AdApi.getInstance().getService().getAdData(signature, adReq);
                })
                .map(new SingleAdFunction(adSlotId, isSuccess -> {
                }))
                .filter(new SingleAdPredicate((isSuccess, adEntity) -> {
                    // A failed result empties splash_img_path, and the entity is still inserted or
                    // updated below whether or not isSuccess is true.
                    if (!isSuccess) {
                        AdSpUtils.getInstance(COMMON_SP).put("splash_img_path", "");
                    }
                    AdDao getDao = AdDaoProvider.getAdDao();
                    AdEntity localAdEntity = getDao.queryByAdId(adEntity.adId);
                    if (localAdEntity == null) {
                        // A new row gets one timestamp as both creation and update time, and
                        // starts enabled.
                        adEntity.updateTime = adEntity.createTime = System.currentTimeMillis();
                        adEntity.curEnable = 1;
                        getDao.insert(adEntity);
                    } else {
                        // The returned ad overwrites the stored row, but its show counters, click
                        // date, close state and creation time are carried over so the limits in
                        // checkShowAd keep counting.
                        if (localAdEntity.adId.equals(adEntity.adId)) {
                            adEntity.showDate = localAdEntity.showDate;
                            adEntity.hasShowTimes = localAdEntity.hasShowTimes;
                            adEntity.clickDate = localAdEntity.clickDate;
                            adEntity.createTime = localAdEntity.createTime;
                            adEntity.closeCount = localAdEntity.closeCount;
                            adEntity.closeTime = localAdEntity.closeTime;
                        }
                        // Updated rows keep the carried-over createTime but take the current time
                        // as updateTime.
                        adEntity.updateTime = System.currentTimeMillis();
                        adEntity.curEnable = 1;
                        getDao.update(adEntity);
                    }
                }))
                .subscribe(new AdCommonObserver(null, null) {
                    @Override
                    public void onSuccess(Object data) {
                        // No observeOn follows the io hop, so this runs on an io thread, where the
                        // blocking get() inside downloadImg can be called. An image that is
                        // already cached only refreshes the stored path through hasCacheImg.
                        downloadNoCacheImg((AdEntity) data);
                    }
                });
    }

    /**
     * Blocks on target.get() until Glide finishes, so it must run off the main thread.
     * Any exception is printed and swallowed, leaving splash_img_path unchanged.
     */
    public static void downloadImg(AdEntity adEntity) {
        try {
            // DATA caches the downloaded source bytes, and with as(File.class) and SIZE_ORIGINAL
            // the result is that cached source file, not a resized copy; its path is what
            // splash_img_path stores.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            RequestManager requestManager = Glide.with(AdManager.get().getApp());
            RequestBuilder<File> fileBuilder = requestManager.as(File.class);
            RequestBuilder<File> requestBuilder = fileBuilder.apply(RequestOptions.skipMemoryCacheOf(true));
            requestBuilder.load(adEntity.imageUrl);
            RequestBuilder<File> optionsBuilder = requestBuilder.apply(options);
            FutureTarget<File> target = optionsBuilder.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            // get() without arguments has no time limit, so a stalled download holds the calling
            // thread until Glide finishes or fails.
            File file = target.get();
            if (file != null && file.exists()) {
                AdSpUtils.getInstance(COMMON_SP).put("splash_img_path", file.getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * In the worst case this makes two blocking Glide calls, a cache probe and then a full
     * download, so it too must run off the main thread.
     */
    public static void downloadNoCacheImg(AdEntity adEntity) {
        if (!hasCacheImg(adEntity)) {
            downloadImg(adEntity);
        }
    }

    /**
     * Probes Glide's disk cache without the network. With onlyRetrieveFromCache set, a missing
     * image makes get() throw, and the catch turns that into false. A hit also writes the file
     * path under splash_img_path, and downloadSplashImg relies on that side effect.
     */
    public static boolean hasCacheImg(AdEntity adEntity) {
        try {
            RequestOptions options = new RequestOptions().onlyRetrieveFromCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            RequestManager requestManager = Glide.with(AdManager.get().getApp());
            RequestBuilder<File> requestBuilder = requestManager.downloadOnly();
            requestBuilder.load(adEntity.imageUrl);
            RequestBuilder<File> optionsBuilder = requestBuilder.apply(options);
            FutureTarget<File> target = optionsBuilder.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            File file = target.get();
            boolean hasCache = file != null && file.exists();
            if (hasCache) {
                AdSpUtils.getInstance(COMMON_SP).put("splash_img_path", file.getPath());
            }
            return hasCache;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Null or empty lists are ignored; each entry goes through saveAdData in order.
     */
    public static void saveAllAdData(List<AdEntity> adEntities) {
        if (adEntities == null || adEntities.size() == 0) return;
        for (AdEntity entity : adEntities) {
            saveAdData(entity);
        }
    }

    /**
     * Only ads missing from the table are inserted. An existing row is left untouched, so its
     * counters and stored fields are not refreshed by this call.
     */
    public static void saveAdData(AdEntity entity) {
        if (entity == null) return;
        AdDao getDao = AdDaoProvider.getAdDao();
        AdEntity adEntity = getDao.queryByAdId(entity.adId);
        if (adEntity == null) {
            entity.updateTime = entity.createTime = System.currentTimeMillis();
            entity.curEnable = 1;
            getDao.insert(entity);
        }
    }

    /**
     * An ad passes only inside its validity window, inclusive at both ends, and only if the later
     * rules pass. An ad with no stored row skips the close and click rules and goes straight to
     * the show cap. The method reads the database, and every call in this class runs on io
     * threads.
     */
    public static boolean checkShowAd(AdEntity adEntity) {
        if (adEntity == null || TextUtils.isEmpty(adEntity.adId)) return false;
        long curTimeMillis = System.currentTimeMillis();
        if (curTimeMillis >= adEntity.validStartTime && curTimeMillis <= adEntity.validEndTime) {
            AdDatabase adDatabase = AdDatabase.getInstance(get().mAdApp);
            AdEntity localAdEntity = adDatabase.adDao().queryByAdId(adEntity.adId);
            if (localAdEntity == null) {
                return inShowTimesLimit(adEntity);
            } else {
                // A closeControl of 0 or less turns this rule off. With closeControl 2, the second
                // close brings closeCount to 2 and hides the ad.
                if (adEntity.closeControl > 0 && adEntity.closeCount >= adEntity.closeControl) {
                    return false;
                }
                // A null clickFrequency turns the click rule off. A value of 0 hides the ad for
                // good once it has a click date. Otherwise the ad stays hidden for that many days
                // after the last click: 2 gives 172,800,000 ms, so a click one day ago, 86,400,000
                // ms, still hides it.
                if (adEntity.clickFrequency == null) return inShowTimesLimit(adEntity);
                if (adEntity.clickFrequency == 0 && localAdEntity.clickDate != 0) {
                    return false;
                } else {
                    // Also reached with clickFrequency 0 when clickDate is 0: the window is then 0
                    // ms, the difference is never below it, and the ad passes.
                    long curTime = System.currentTimeMillis();
                    // The 24L makes the product a long, so large day counts do not overflow int
                    // arithmetic.
                    if (curTime - localAdEntity.clickDate < adEntity.clickFrequency * 24L * 60 * 60 * 1000) {
                        return false;
                    }
                }
                return inShowTimesLimit(adEntity);
            }
        }
        return false;
    }

    /**
     * Records the click time on the io scheduler. The stored row is updated when present;
     * otherwise the passed entity is inserted with clickDate set. checkShowAd reads clickDate for
     * its clickFrequency rule.
     */
    public static void saveAdClickStatus(AdEntity adEntity) {
        if (adEntity == null) return;
        new ObservableCreate<Boolean>(emitter -> {
            AdDao getDao = AdDaoProvider.getAdDao();
            AdEntity localAdEntity = getDao.queryByAdId(adEntity.adId);
            if (localAdEntity == null) {
                adEntity.clickDate = System.currentTimeMillis();
                adEntity.curEnable = 1;
                adEntity.updateTime = adEntity.createTime = System.currentTimeMillis();
                getDao.insert(adEntity);
            } else {
                localAdEntity.clickDate = System.currentTimeMillis();
                localAdEntity.curEnable = 1;
                localAdEntity.updateTime = System.currentTimeMillis();
                getDao.update(localAdEntity);
            }
        }).subscribeOn(Schedulers.io()).subscribe(new AdStealthObserver());
    }

    /**
     * Feeds the closeControl rule in checkShowAd: a new row starts with closeCount 1, and an
     * existing row is incremented and stamped with the close time.
     */
    public static void saveAdCloseStatus(AdEntity adEntity) {
        if (adEntity == null) return;
        new ObservableCreate<Boolean>(emitter -> {
            AdDao getDao = AdDaoProvider.getAdDao();
            AdEntity localAdEntity = getDao.queryByAdId(adEntity.adId);
            if (localAdEntity == null) {
                adEntity.closeTime = System.currentTimeMillis();
                adEntity.curEnable = 1;
                adEntity.closeCount = 1;
                adEntity.updateTime = adEntity.createTime = System.currentTimeMillis();
                getDao.insert(adEntity);
            } else {
                localAdEntity.closeCount = localAdEntity.closeCount + 1;
                localAdEntity.closeTime = System.currentTimeMillis();
                localAdEntity.curEnable = 1;
                localAdEntity.updateTime = System.currentTimeMillis();
                getDao.update(localAdEntity);
            }
        }).subscribeOn(Schedulers.io()).subscribe(new AdStealthObserver());
    }

    /**
     * Runs saveAdShowStatus on the io scheduler, so callers on the main thread can use it.
     */
    public static void saveAdShowStatusBackground(AdEntity adEntity, boolean isLoadSucccess) {
        if (adEntity == null) return;
        new ObservableCreate<Boolean>(emitter -> saveAdShowStatus(adEntity, isLoadSucccess))
                .subscribeOn(Schedulers.io()).subscribe(new AdStealthObserver());
    }

    /**
     * For a stored ad, the incoming entity replaces the row. It takes the incremented counter, the
     * new showDate, the click and close state and the original createTime from the stored row.
     */
    public static void saveAdShowStatus(AdEntity adEntity, boolean isLoadSucccess) {
        if (adEntity == null) return;
        // Example: a stored row with hasShowTimes 2 leads to 3 being written with the current
        // showDate. A new ad is inserted with its own counter plus one.
        AdDao getDao = AdDaoProvider.getAdDao();
        AdEntity localAdEntity = getDao.queryByAdId(adEntity.adId);
        if (localAdEntity == null) {
            adEntity.showDate = System.currentTimeMillis();
            adEntity.hasShowTimes++;
            adEntity.updateTime = adEntity.createTime = System.currentTimeMillis();
            adEntity.curEnable = 1;
            getDao.insert(adEntity);
        } else {
            localAdEntity.showDate = System.currentTimeMillis();
            localAdEntity.hasShowTimes++;
            adEntity.showDate = localAdEntity.showDate;
            adEntity.hasShowTimes = localAdEntity.hasShowTimes;
            adEntity.createTime = localAdEntity.createTime;
            adEntity.clickDate = localAdEntity.clickDate;
            adEntity.closeCount = localAdEntity.closeCount;
            adEntity.closeTime = localAdEntity.closeTime;
            adEntity.updateTime = System.currentTimeMillis();
            adEntity.curEnable = 1;
            getDao.update(adEntity);
        }
    }

    /**
     * showTimesCondition selects the cap. Null means no cap, 1 a daily cap, 3 a daily cap only on
     * the listed weekdays, and any other value a cap over the row's whole stored life. Without a
     * stored row there is no counter to compare, so only the weekday test of condition 3 applies.
     */
    public static boolean inShowTimesLimit(AdEntity adEntity) {
        if (adEntity == null) return false;
        if (adEntity.showTimesCondition == null) return true;
        AdEntity localAdEntity = AdDatabase.getInstance(get().mAdApp).adDao().queryByAdId(adEntity.adId);
        if (localAdEntity == null) {
            if (adEntity.showTimesCondition == 3) {
                return inShowDates(adEntity.showDates);
            }
            return true;
        }
        if (adEntity.showTimesCondition == 1) {
            if (AdSdkUtils.isToday(localAdEntity.showDate)) {
                return localAdEntity.hasShowTimes < adEntity.showTimes;
            } else {
                // When AdSdkUtils.isToday rejects the stored showDate, the counter is reset to 0
                // in the table and the ad is allowed. Example: showTimes 3 and three shows on an
                // earlier day give true on the first check today. This check therefore writes to
                // the database.
                resetHasShowTimes(localAdEntity);
                return true;
            }
        } else if (adEntity.showTimesCondition == 3) {
            // Outside the listed weekdays this falls through to the final return false; inside
            // them the same daily rule as condition 1 applies.
            if (inShowDates(adEntity.showDates)) {
                if (AdSdkUtils.isToday(localAdEntity.showDate)) {
                    return localAdEntity.hasShowTimes < adEntity.showTimes;
                } else {
                    resetHasShowTimes(localAdEntity);
                    return true;
                }
            }
        } else {
            // This counter is never reset here, so once hasShowTimes reaches showTimes the ad
            // stays hidden.
            return localAdEntity.hasShowTimes < adEntity.showTimes;
        }
        return false;
    }


    /**
     * Expects a JSON array of weekday numbers from Monday as 1 to Sunday as 7, and an empty string
     * matches no day. Example: "[1,3,5]" on a Wednesday, which Calendar reports as 4 and the code
     * turns into 3, returns true.
     */
    private static boolean inShowDates(String showDatesJson) {
        if (TextUtils.isEmpty(showDatesJson)) return false;
        Gson gson = new Gson();
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        List<Integer> showDates = gson.fromJson(showDatesJson, type);
        Calendar calendar = Calendar.getInstance();
        // Convert Calendar's Sunday-first numbering to Monday = 1 ... Sunday = 7
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SUNDAY) {
            dayOfWeek = 7;
        } else {
            dayOfWeek = dayOfWeek - 1;
        }
        return showDates.contains(dayOfWeek);
    }

    /**
     * inShowTimesLimit passes the stored row, so the other fields written back already match the
     * table. It stamps showDate with the current time, so later checks on the same day compare
     * against the zeroed counter.
     */
    public static void resetHasShowTimes(AdEntity adEntity) {
        if (adEntity == null) return;
        AdDao getDao = AdDatabase.getInstance(get().mAdApp).adDao();
        AdEntity localAdEntity = getDao.queryByAdId(adEntity.adId);
        if (localAdEntity == null) {
            adEntity.showDate = System.currentTimeMillis();
            adEntity.hasShowTimes = 0;
            adEntity.updateTime = adEntity.createTime = System.currentTimeMillis();
            adEntity.curEnable = 1;
            getDao.insert(adEntity);
        } else {
            localAdEntity.showDate = System.currentTimeMillis();
            localAdEntity.hasShowTimes = 0;
            adEntity.showDate = localAdEntity.showDate;
            adEntity.hasShowTimes = localAdEntity.hasShowTimes;
            adEntity.createTime = localAdEntity.createTime;
            adEntity.updateTime = System.currentTimeMillis();
            adEntity.curEnable = 1;
            getDao.update(adEntity);
        }
    }

    /**
     * Runs disableAllData on the whole table rather than one slot, and empties the splash image
     * path; the cached image files are not touched here.
     */
    public static void clearAdData() {
        AdDatabase.getInstance(get().getApp()).adDao().disableAllData();
        AdSpUtils.getInstance(COMMON_SP).put("splash_img_path", "");
    }

    /**
     * Removes stored ads of the slot and current country whose adId is not a key of realAdIds.
     * Example: stored A, B and C with keys A and C deletes only B. A null or empty map deletes
     * nothing rather than everything.
     */
    public static void deleteInvalidAd(String slotId,Map<String,AdEntity> realAdIds) {
        AdDao adDao = AdDaoProvider.getAdDao();
        List<AdEntity> dataAdEntities = adDao.queryBySlotId(slotId, get().mCountryCode);
        if (realAdIds == null || realAdIds.size() == 0 || dataAdEntities.size() == 0) return;
        List<AdEntity> invalidAdEntities = new ArrayList<>();
        for (AdEntity entity : dataAdEntities) {
            if (realAdIds.containsKey(entity.adId)) continue;
            invalidAdEntities.add(entity);
        }
        if (invalidAdEntities.size()==0) return;
        adDao.deleteBatch(invalidAdEntities);
    }

    /**
     * Carries optional settings into init. setUrl and setEnv both write mBaseUrl, so whichever is
     * called last wins.
     */
    public static class AdConfiguration {
        private String mBaseUrl;
        private String mExtraId;
        private String mUserId;
        private String mAppChannel;
        private String mGaId;
        private boolean bUseWebViewCache = false;

        public void setUrl(String url) {
            this.mBaseUrl = url;
        }

        public void setExtraId(String extraId) {
            this.mExtraId = extraId;
        }

        public void setUserId(String userId) {
            this.mUserId = userId;
        }

        public void setAppChannel(String appChannel) {
            this.mAppChannel = appChannel;
        }

        public void setGaId(String googleId) {
            this.mGaId = googleId;
        }

        public void enableWebViewCache(boolean enable){
            this.bUseWebViewCache = enable;
        }

        /**
         * Unknown values choose the release host, the same as AD_ENV_TYPE_RELEASE. For example,
         * setEnv(2) selects the UAT host, which init then pairs with its matching analysis host.
         */
        public void setEnv(int envType) {
            if (envType == AD_ENV_TYPE_TEST) {
                mBaseUrl = "https://test-ad.testhost.example";
            } else if (envType == AD_ENV_TYPE_UAT) {
                mBaseUrl = "https://pread.adhost.example";
            } else if (envType == AD_ENV_TYPE_RELEASE) {
                mBaseUrl = "https://ad.adhost.example";
            } else {
                mBaseUrl = "https://ad.adhost.example";
            }
        }
    }

    /**
     * Reads the expiry flag once, at call time, and the rest follows from it. While stored data is
     * still valid, the first stored ad is checked and its image preloaded, and the chain stops at
     * the filter without a request. With expired data, the slot is disabled, a request excludes
     * stored ads that fail checkShowAd, and the returned ad is merged, preloaded and reported to
     * the listener.
     */
    public static void preloadSingleAd(Context context, String adSlotId, IAdListener adListener) {
        boolean update = AdSdkUtils.checkAdExpired(adSlotId);
        // The callbacks below reach the listener through this weak reference and skip it once it
        // has been cleared.
        WeakReference<IAdListener> mAdListener = new WeakReference<IAdListener>(adListener);
        List<String> noShowList = new ArrayList<>();
        // A one-element array lets the lambda replace the chosen ad while the variable itself
        // stays effectively final.
        AdEntity[] adData = {new AdEntity()};
        new ObservableCreate<Boolean>(emitter -> {
            // Up to 10 stored ads are checked. Every ad that fails checkShowAd is added to
            // noShowList, which is sent with the request.
            List<AdEntity> adEntities = AdDaoProvider.getAdDao().queryBySlotIdLimitCount(adSlotId, AdManager.get().mCountryCode, 10);
            noShowList.clear();
                for (AdEntity entity : adEntities) {
                    if (!checkShowAd(entity)) {
                        noShowList.add(entity.adId);
                    }
                }
                // When expired, false is emitted so no stored ad is preloaded, and the filter
                // below still lets this value through to the request.
                if (update) {
                    AdDatabase.getInstance(get().getApp()).adDao().disableAllData(adSlotId);
                    emitter.onNext(false);
                } else {
                    // With no stored ads, adData keeps the empty initial AdEntity, which
                    // checkShowAd rejects for its empty adId.
                    if (adEntities.size() != 0) {
                        adData[0] = adEntities.get(0);
                    }
                    emitter.onNext(checkShowAd(adData[0]));
                }

            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(checkShow -> {
                    if (checkShow) {
                        // Registers the ad in SingleAdView.mPreAdEntity and warms the Glide cache;
                        // nothing happens if the context's activity is no longer alive.
                        preloadImage(context, adData[0]);
                    }
                    return checkShow;
                })
                // Only request new ads when the cached ones have expired
                .filter(checkShow -> update)
                .observeOn(Schedulers.io())
                .flatMap(checkShow -> {
                    // noShowList was filled in the source before its emission, so it holds the ids
                    // rejected there.
                    AdReq adReq = ReqUtil.getCommonAdReq(adSlotId, noShowList);
                    String signature = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(adReq));
                    return AdApi.getInstance().getService().getAdData(signature, adReq);
                })
                .map(new SingleAdFunction(adSlotId, null))
                .filter(new SingleAdPredicate((isSuccess, adEntity) -> {
                    // On failure, the slot's preloaded entry is removed and onLoadFailed is posted
                    // to the main thread if the listener is still reachable and the context is
                    // valid for Glide. The entity is then stored the same way as on success.
                    if (!isSuccess) {
                        SingleAdView.mPreAdEntity.remove(adEntity.adSlotId);
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            if (mAdListener.get() != null && AdSdkUtils.isValidGlideContext(context)) {
                                mAdListener.get().onLoadFailed();
                            }
                        });
                    }
                    // Same merge as in downloadSplashImg, here through the DAO of the given
                    // context's database.
                    AdDao getDao = AdDatabase.getInstance(context).adDao();
                    AdEntity localAdEntity = getDao.queryByAdId(adEntity.adId);
                    if (localAdEntity == null) {
                        adEntity.updateTime = adEntity.createTime = System.currentTimeMillis();
                        adEntity.curEnable = 1;
                        getDao.insert(adEntity);
                    } else {
                        if (localAdEntity.adId.equals(adEntity.adId)) {
                            adEntity.showDate = localAdEntity.showDate;
                            adEntity.hasShowTimes = localAdEntity.hasShowTimes;
                            adEntity.clickDate = localAdEntity.clickDate;
                            adEntity.createTime = localAdEntity.createTime;
                            adEntity.closeCount = localAdEntity.closeCount;
                            adEntity.closeTime = localAdEntity.closeTime;
                        }
                        adEntity.updateTime = System.currentTimeMillis();
                        adEntity.curEnable = 1;
                        getDao.update(adEntity);
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdCommonObserver(context, adListener) {
                    @Override
                    public void onFailed(String adSlotId, String errMsg) {
                        // After the base handling, SingleAdView.clearPreloadData runs, the same
                        // call clearPreloadSingleAd makes.
                        super.onFailed(adSlotId, errMsg);
                        SingleAdView.clearPreloadData();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // Preloads the newly stored ad before the listener hears of success.
                        AdEntity adImageRsp = (AdEntity) data;
                        preloadImage(context, adImageRsp);
                        if (mAdListener.get() != null && AdSdkUtils.isValidGlideContext(context)) {
                            mAdListener.get().onLoadSuccess();
                        }
                    }
                });
    }

    /**
     * The entry is registered before the image is cached, and preload() only loads into Glide's
     * caches without a target view.
     */
    private static void preloadImage(Context context, AdEntity adImageRsp) {
        if (!AppUtils.isActivityAlive(context)){
            return;
        }
        SingleAdView.mPreAdEntity.put(adImageRsp.adSlotId, adImageRsp);
        Glide.with(context).load(adImageRsp.imageUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).preload();
    }

    public static void clearPreloadSingleAd() {
        SingleAdView.clearPreloadData();
    }

}
