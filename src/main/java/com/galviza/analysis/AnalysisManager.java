/*
 * Stores analytics events in a local database and uploads them in signed batches to a server whose
 * base URL is set at init. track and trackCommonEvent turn one event into JSON and insert it as a
 * row tagged AD_TYPE or POST_PAY_TYPE. Unless the shared mLastUploadTime throttles them, they then
 * start an upload pass for that tag. Each pass reads rows in batches, wraps them in a signed
 * AnalysisReq, sends it and waits, and deletes the batch only after the send returns. init must
 * run first, since the database, the requests and the throttle read the statics it sets.
 */
package com.galviza.analysis;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import io.reactivex.ObservableEmitter;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galviza.analysis.data.bean.req.AnalysisBody;
import com.galviza.analysis.data.bean.req.AnalysisBodyNew;
import com.galviza.analysis.data.bean.req.AnalysisReq;
import com.galviza.analysis.data.bean.req.AnalysisReqDetail;
import com.galviza.analysis.data.bean.req.AnalysisReqDetailNew;
import com.galviza.analysis.data.bean.req.CommonReqHead;
import com.galviza.analysis.data.bean.req.CommonReqHeadNew;
import com.galviza.analysis.data.bean.req.CommonReqUtil;
import com.galviza.analysis.data.bean.req.InstallBody;
import com.galviza.analysis.data.bean.resp.AnalysisCommonResult;
import com.galviza.analysis.data.local.dao.EventsDao;
import com.galviza.analysis.data.local.database.EventsDatabase;
import com.galviza.analysis.data.local.entity.EventsEntity;
import com.galviza.analysis.data.network.AnalysisApi;
import com.galviza.analysis.data.network.AnalysisBaseObserver;
import com.galviza.analysis.data.network.AnalysisRetrofitClient;
import com.galviza.analysis.data.network.AnalysisStealthObserver;
import com.galviza.analysis.data.network.SignatureUtils;
import com.galviza.analysis.statistic.AnalysisAcLifecycleCallbacks;
import com.galviza.analysis.utils.ConvertUtils;
import com.galviza.analysis.utils.PhoneUtils;
import com.galviza.analysis.utils.SPUtils;
import com.galviza.analysis.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.scheduling.TaskRunnable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Holds only static members, so the whole library shares one application, one set of ids and one
 * throttle clock.
 */
public class AnalysisManager {

    /**
     * Tag on rows written by track. uploadEventsWithCallback reads only rows with this tag.
     */
    public static final int AD_TYPE = 0;

    /**
     * Tag on rows written by trackCommonEvent. uploadNewEventsWithCallback reads only rows with
     * this tag.
     */
    public static final int POST_PAY_TYPE = 1;

    /**
     * Time in milliseconds of the last upload that passed the throttle. It starts at 0, so the
     * first check after start-up always passes. Both event kinds share it, so an upload of one
     * kind also holds back the other.
     */
    private static long mLastUploadTime;

    /**
     * Set by init and passed to EventsDatabase.getInstance on every insert and upload, so it must
     * be set before any of those run.
     */
    public static Application mAnaApp;

    public static String mUserId;

    public static String mCountryCode;

    public static String mAppId;

    /**
     * Must be called before track, trackCommonEvent or any upload, because they read the static
     * application and base URL set here.
     */
    public static void init(Application application, String appId, String userId, String agentId, String secret, String countryCode, String url) {
        installProvider(application);
        mAnaApp = application;
        mAppId = appId;
        mUserId = userId;
        mCountryCode = countryCode;
        // The same static is compared with the release URL in both throttle checks, so the URL
        // chosen here decides whether uploads are spaced out.
        AnalysisRetrofitClient.BASE_URL = url;
        mAnaApp.registerActivityLifecycleCallbacks(new AnalysisAcLifecycleCallbacks(appId, agentId, secret));
        new Thread(new TaskRunnable(application, appId, agentId, secret)).start();
    }

    private static void installProvider(Application application) {
    }

    /**
     * The insert and the throttle check run on an io thread when the Observable is subscribed, so
     * the caller returns without waiting for either.
     */
    public static void track(String appId, String agentId , String secret, String adId, long adTime, String adSlotId, String eventType, String eventSubType, String pointWindowX, String pointWindowY, String behaviorId, String relatedId) {
        ObservableOnSubscribe<String> source = emitter -> {
            AnalysisReqDetail<AnalysisBody> analysisReqDetail = new AnalysisReqDetail<>();
            CommonReqHead commonReqHead = CommonReqUtil.getCommonHead(appId);
            commonReqHead.behaviorId = behaviorId;
            AnalysisBody analysisBody = CommonReqUtil.getReqBody();
            analysisBody.adId = adId;
            analysisBody.adSlotId = adSlotId;
            analysisBody.adTime = adTime;
            analysisBody.eventType = eventType;
            analysisBody.eventSubType = eventSubType;
            analysisBody.pointWindowX = pointWindowX;
            analysisBody.pointWindowY = pointWindowY;
            analysisBody.relatedId = relatedId;
            analysisReqDetail.head = commonReqHead;
            analysisReqDetail.body = analysisBody;
            // A row is stored only when both the slot id and the event type are non-empty.
            // Otherwise nothing is saved, but an upload of earlier rows may still start.
            if (!TextUtils.isEmpty(adSlotId)) {
                if (!TextUtils.isEmpty(analysisBody.eventType)) {
                    Gson gson = new Gson();
                    String bizInfo = gson.toJson(analysisReqDetail);
                    EventsEntity entity = new EventsEntity();
                    entity.data = bizInfo;
                    entity.create_time = System.currentTimeMillis();
                    entity.type = AD_TYPE;
                    EventsDatabase.getInstance(mAnaApp).eventsDao().insert(entity);
                }
            }
            // Emitting even when nothing was stored lets the throttle check, and maybe an upload
            // pass, run for every call.
            emitter.onNext("");
        };

        // The filter drops the emission while the throttle is active. The stored row then waits in
        // the table for the next pass that gets through.
        Observable.create(source)
                .filter(AnalysisManager::shouldUploadEvents)
                .map(value -> trackAndUploadEvents(agentId, secret, value))
                .subscribeOn(Schedulers.io())
                .subscribe(new AnalysisStealthObserver<>());
    }

    public static void trackCommonEvent(String appId,
                                        String agentId,
                                        String secret,
                                        String behaviorId,
                                        String eventType,
                                        String clickElementId,
                                        String clickElementName,
                                        String clickScreenName,
                                        long clickScreenDate,
                                        String screenName,
                                        String preScreenName,
                                        long screenDate) {
        // Unlike track, every call stores a row, with no check on empty fields.
        ObservableOnSubscribe<String> source = emitter -> {
            AnalysisReqDetailNew<AnalysisBodyNew> detail = new AnalysisReqDetailNew<>();

            CommonReqHeadNew commonHead = CommonReqUtil.getCommonHeadNew(appId);
            commonHead.behaviorId = behaviorId;

            AnalysisBodyNew commonEventReqBody = CommonReqUtil.getReqBodyNew();
            commonEventReqBody.eventType = eventType;
            commonEventReqBody.clickElementId = clickElementId;
            commonEventReqBody.clickElementName = clickElementName;
            commonEventReqBody.clickScreenName = clickScreenName;
            commonEventReqBody.clickScreenDate = clickScreenDate;
            commonEventReqBody.screenName = screenName;
            commonEventReqBody.preScreenName = preScreenName;
            commonEventReqBody.screenDate = screenDate;
            detail.head = commonHead;
            detail.body = commonEventReqBody;

            Gson gson = new Gson();
            String bizInfo = gson.toJson(detail);
            EventsEntity entity = new EventsEntity();
            entity.data = bizInfo;
            entity.create_time = System.currentTimeMillis();
            entity.type = POST_PAY_TYPE;
            EventsDatabase.getInstance(mAnaApp).eventsDao().insert(entity);

            emitter.onNext("");
        };

        // Uses the new-event throttle and upload path, which read only POST_PAY_TYPE rows.
        Observable.create(source)
                .filter(AnalysisManager::shouldUploadNewEvents)
                .map(value -> trackCommonEventAndUploadNew(agentId, secret, value))
                .subscribeOn(Schedulers.io())
                .subscribe(new AnalysisStealthObserver<>());
    }

    /**
     * Builds one request from the given event id, signs its query-string form with secret and
     * sends it with the agent id as a Bearer token. The observer gets the result on the main
     * thread.
     */
    public static void uploadAppData(String eventId, String agentId, String secret, AnalysisBaseObserver<AnalysisCommonResult> observer) {
        AnalysisReq analysisReq = CommonReqUtil.getOutAppReq(eventId);
        String signatureHeader = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(analysisReq), secret);
        AnalysisApi.getInstance().getService().uploadOutAppData(signatureHeader, "Bearer " + agentId, analysisReq).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Runs the AD_TYPE upload loop on Schedulers.single(), a single shared thread. Passes started
     * by this method and by uploadEventsNew therefore run one after another, never side by side.
     */
    public static void uploadEvents(String agentId,
                                    String secret) {
        ObservableOnSubscribe<String> source = emitter -> uploadEventsWithCallback(secret, agentId, emitter);
        Observable.create(source)
                .subscribeOn(Schedulers.single())
                .subscribe(new AnalysisStealthObserver<>());
    }

    /**
     * Same as uploadEvents but for the POST_PAY_TYPE loop, on the same single thread.
     */
    public static void uploadEventsNew(String agentId,
                                    String secret) {
        ObservableOnSubscribe<String> source = emitter -> uploadNewEventsWithCallback(secret, agentId, emitter);
        Observable.create(source)
                .subscribeOn(Schedulers.single())
                .subscribe(new AnalysisStealthObserver<>());
    }

    /**
     * Called from the map step after the filter has passed. It records the time before the upload
     * starts, so events tracked while this pass runs are throttled against it. The returned string
     * is only a placeholder emission.
     */
    public static String trackAndUploadEvents(String agentId, String secret, String value) {
        mLastUploadTime = System.currentTimeMillis();
        uploadEvents(agentId, secret);
        return "";
    }

    public static String trackCommonEventAndUploadNew(String agentId, String secret, String value) {
        mLastUploadTime = System.currentTimeMillis();
        uploadEventsNew(agentId, secret);
        return "";
    }

    /**
     * Example: the last upload was at t=0 and an event arrives at t=4000 ms. Against the release
     * URL, 4000 > 10000 is false, so the event is only stored. Against any other URL the interval
     * is 0, so every event with a later timestamp uploads.
     */
    public static boolean shouldUploadEvents(String value) {
        long interval = BuildConfig.analyReleaseUrl.equals(AnalysisRetrofitClient.BASE_URL) ?
                10 * 1000 : 0;
        return System.currentTimeMillis() - mLastUploadTime > interval;
    }

    /**
     * Reads the same mLastUploadTime as shouldUploadEvents, so both event kinds share one
     * 10-second window.
     */
    public static boolean shouldUploadNewEvents(String value) {
        long interval = BuildConfig.analyReleaseUrl.equals(AnalysisRetrofitClient.BASE_URL) ?
                10 * 1000 : 0;
        return System.currentTimeMillis() - mLastUploadTime > interval;
    }

    /**
     * Drains POST_PAY_TYPE rows batch by batch until a query returns nothing or a send throws. For
     * example, 250 stored rows are sent as three batches and the loop ends on the fourth, empty
     * query.
     */
    public static void uploadNewEventsWithCallback(String secret,
                                        String agentId,
                                                    ObservableEmitter<String> emitter) {
        EventsDao eventsDao = EventsDatabase.getInstance(mAnaApp).eventsDao();
        Gson gson = new Gson();
        Type type = new TypeToken<AnalysisReqDetailNew<AnalysisBodyNew>>() {

        }.getType();
        // Starts positive only so the loop body runs at least once. After that it holds the size
        // of the last batch.
        int len = 100;
        while (len > 0) {
            // The 100 is passed to the DAO with the type tag as the batch-size argument.
            List<EventsEntity> events = eventsDao.query(POST_PAY_TYPE, 100);
            len = events.size();
            if (BuildConfig.analyReleaseUrl.equals(AnalysisRetrofitClient.BASE_URL)) {
            }
            // An empty table ends the pass at once, with a completion signal to the observer.
            if (len < 1) {
                emitter.onNext("");
                emitter.onComplete();
                return;
            }
            AnalysisReq analysisReq = new AnalysisReq();
            List<AnalysisReqDetailNew<AnalysisBodyNew>> reqlist = new ArrayList<>();
            for (EventsEntity entity : events) {
                AnalysisReqDetailNew<AnalysisBodyNew> reqDetail = gson.fromJson(entity.data, type);
                // Rows that parse to null are left out of the request but stay in events, so
                // deleteBatch removes them with the rest.
                if (reqDetail != null) {
                    reqlist.add(reqDetail);
                }
            }
            // Each request gets a fresh 8-character nonce and the current time. These go into the
            // query string that SignatureUtils signs with secret.
            analysisReq.nonceStr = StringUtil.createRandomString(8);
            analysisReq.requestTime = System.currentTimeMillis();
            analysisReq.version = BuildConfig.VERSION_NAME;
            // bizInfo carries the whole batch as one JSON array string, not as nested objects.
            analysisReq.bizInfo = new Gson().toJson(reqlist);
            String signatureHeader = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(analysisReq), secret);
            try {
                AnalysisCommonResult result = AnalysisApi.getInstance().getService().sendDataNew(signatureHeader, "Bearer " + agentId, analysisReq).blockingFirst();
                // Deletion comes only after blockingFirst returns. A batch whose send throws stays
                // stored and is retried on a later pass.
                eventsDao.deleteBatch(events);
            } catch (Exception e) {
                e.printStackTrace();
                // Stops the loop after a failed send, so the same batch is not retried again and
                // again in a tight loop.
                len = 0;
            }

        }
        emitter.onNext("");
        emitter.onComplete();
    }

    /**
     * Same batch loop as uploadNewEventsWithCallback, but for AD_TYPE rows, the
     * AnalysisReqDetail<AnalysisBody> shape and the sendData endpoint. The emitter gets onNext but
     * not onComplete.
     */
    public static void uploadEventsWithCallback(String secret,
                                        String agentId,
                                                 ObservableEmitter<String> emitter) {
        EventsDao eventsDao = EventsDatabase.getInstance(mAnaApp).eventsDao();
        Gson gson = new Gson();
        Type type = new TypeToken<AnalysisReqDetail<AnalysisBody>>() {

        }.getType();
        int len = 100;
        while (len > 0) {
            // Each pass asks the DAO for AD_TYPE rows only, so POST_PAY_TYPE rows are left for the
            // other loop.
            List<EventsEntity> events = eventsDao.query(AD_TYPE, 100);
            len = events.size();
            if (BuildConfig.analyReleaseUrl.equals(AnalysisRetrofitClient.BASE_URL)) {
            }
            if (len < 1) {
                emitter.onNext("");
                return;
            }
            AnalysisReq analysisReq = new AnalysisReq();
            List<AnalysisReqDetail<AnalysisBody>> reqlist = new ArrayList<>();
            for (EventsEntity entity : events) {
                AnalysisReqDetail<AnalysisBody> reqDetail = gson.fromJson(entity.data, type);
                if (reqDetail != null) {
                    reqlist.add(reqDetail);
                }
            }
            analysisReq.nonceStr = StringUtil.createRandomString(8);
            analysisReq.requestTime = System.currentTimeMillis();
            analysisReq.version = BuildConfig.VERSION_NAME;
            analysisReq.bizInfo = new Gson().toJson(reqlist);
            String signatureHeader = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(analysisReq), secret);
            try {
                AnalysisCommonResult result = AnalysisApi.getInstance().getService().sendData(signatureHeader, "Bearer " + agentId, analysisReq).blockingFirst();
                // The batch is removed only once the send returns without throwing. The next query
                // then reads the rows that follow.
                eventsDao.deleteBatch(events);
                len = events.size();
            } catch (Exception e) {
                e.printStackTrace();
                len = 0;
            }

        }
        emitter.onNext("");
    }

    /**
     * Replaces the static country code at runtime. The statics set by init are otherwise left as
     * they are.
     */
    public static void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    /**
     * Reports device details once per version name. The check against the stored
     * "last_app_version" skips the work when it already equals VERSION_NAME.
     */
    private static void sendInstallInfo(String appId, String agentId , String secret) {
        try {
            String appVersionName = SPUtils.getInstance().getString("last_app_version", "");
            // Sends when no version is stored (first run) or when the app version has changed
            // since the last successful report.
            if (TextUtils.isEmpty(appVersionName) || !appVersionName.equals(BuildConfig.VERSION_NAME)) {
                CommonReqHead commonHead = CommonReqUtil.getCommonHead(appId);
                // The behavior id is the app id followed by the current milliseconds, for example
                // app id "a1" at 1700 ms gives "a1" + "1700".
                commonHead.behaviorId = appId + System.currentTimeMillis();
                DisplayMetrics dm = mAnaApp.getResources().getDisplayMetrics();
                InstallBody body = new InstallBody();
                //  运存
                String totalMem = "";
                ActivityManager am = (ActivityManager) mAnaApp.getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                if (am != null) {
                    am.getMemoryInfo(memoryInfo);
                    // Holds total RAM in bytes, and stays "" when the service is unavailable.
                    totalMem = String.valueOf(memoryInfo.totalMem);
                }
                //  机身总存储
                //  获取内置存储根目录
                File innerFile = Environment.getDataDirectory();
                StatFs innerStatFs = new StatFs(innerFile.getPath());
                //  内置存储块总个数
                long blockCount = innerStatFs.getBlockCountLong();
                //  每个块大小
                long blockSize = innerStatFs.getBlockSizeLong();
                //  分辩率
                body.resolvingPower = dm.widthPixels + "*" + dm.heightPixels;
                //  时区
                try {
                    body.installTimeSelectedTimezone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                body.installTime = System.currentTimeMillis();

                body.language = mAnaApp.getResources().getConfiguration().locale.getLanguage();
                String tempModel = Build.MODEL;
                // Trims the model name and then removes all whitespace, so "Pixel 7 Pro" becomes
                // "Pixel7Pro". A null model is sent as "".
                body.systemModel = tempModel != null ? tempModel.trim().replaceAll("\\s*", "") : "";
                body.systemVersion = Build.VERSION.RELEASE;
                body.totalMemory = totalMem;
                // Total internal storage in bytes is block count times block size, for example
                // 1,000,000 blocks × 4096 bytes = 4,096,000,000.
                body.totalDiskSpace = String.valueOf(blockCount * blockSize);
                body.battery = "";
                body.operator = PhoneUtils.getSimOperatorName();
                AnalysisReq analysisReq = new AnalysisReq();
                List<AnalysisReqDetail<InstallBody>> list = new ArrayList<>();
                AnalysisReqDetail<InstallBody> detail = new AnalysisReqDetail<>();
                detail.head = commonHead;
                detail.body = body;
                list.add(detail);
                analysisReq.nonceStr = StringUtil.createRandomString(8);
                analysisReq.requestTime = System.currentTimeMillis();
                analysisReq.version = BuildConfig.VERSION_NAME;
                Gson gson = new Gson();
                analysisReq.bizInfo = gson.toJson(list);
                String signatureHeader = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(analysisReq), secret);
                AnalysisApi.getInstance().getService().sendInstallInfo(signatureHeader, "Bearer " + agentId, analysisReq).
                        subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnalysisBaseObserver<AnalysisCommonResult>() {
                            @Override
                            public void onSuccess(AnalysisCommonResult analysisCommonResult) {
                                // The version is saved only on success, so a failed report is sent
                                // again the next time this method runs.
                                SPUtils.getInstance().put("last_app_version", BuildConfig.VERSION_NAME);
                            }

                            @Override
                            public void onFailed(String errorCode, String message) {

                            }
                        });
            }
        } catch (Exception e) {
            // The outer catch stops any failure in gathering the data or starting the request from
            // reaching the caller.
            e.printStackTrace();
        }
    }

    /**
     * AdvertisingIdClient.getAdvertisingIdInfo blocks on Play services, so this must be called off
     * the main thread.
     */
    public static void fetchGaidAndUpload(Application application, String appId, String agentId, String secret) {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
            String gaid = adInfo.getId();
            // The advertising id is stored in preferences under "gaid", where other code can read
            // it later.
            SPUtils.getInstance().put("gaid", gaid);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally, so the install report and the pending AD_TYPE upload still happen
            // when the advertising-id lookup throws.
            sendInstallInfo(appId, agentId, secret);
            uploadEvents(agentId, secret);
        }
    }
}
