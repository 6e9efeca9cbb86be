/*
 * Builds and serves a device fingerprint string from a single shared instance. The static block
 * loads two native libraries, and the second one decides nativeLoaded. init validates the option,
 * partner code, native load and signing digest, then starts InitTask on its own thread. During
 * collection, initInternal registers sensors, builds a payload and passes it through collectNative
 * to collectPayload, which posts it and stores the returned token with a hex timestamp in
 * preferences. getFingerprint waits on earlyLatch and initLatch, then returns either a locally
 * built encrypted string or the cached token or request. Callbacks queued by addCallback are
 * answered in notifyCallbacks when initialization ends or fails.
 */
package cn.zenbedex.android.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import cn.zenbedex.android.core.collect.ActivityCallback;
import cn.zenbedex.android.deviceinfo.DeviceIdCache;
import cn.zenbedex.android.core.DeviceInfoHolder;
import cn.zenbedex.android.deviceinfo.SensorCollector;
import cn.zenbedex.android.core.crypto.HexDigest;
import cn.zenbedex.android.core.dynamic.DynamicLoader;
import cn.zenbedex.android.core.loader.NativeLoader;
import cn.zenbedex.android.core.plugin.Checkable;
import cn.zenbedex.android.core.plugin.Loadable;
import cn.zenbedex.android.core.plugin.registry.PluginRegistry;
import cn.zenbedex.android.core.device.ConfigInitializer;
import cn.zenbedex.android.core.policy.RuntimeCheck;
import cn.zenbedex.android.core.device.SampleGate;
import cn.zenbedex.android.core.policy.TokenCodec;
import cn.zenbedex.android.core.transport.Transport;
import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.Signer;
import cn.zenbedex.android.shell.common.Tracker;
import cn.zenbedex.android.shell.common.Verifier;
import cn.zenbedex.android.shell.data.Encryptor;
import cn.zenbedex.android.shell.inter.FMCallback;
import cn.zenbedex.android.support.KeyParts;
import cn.zenbedex.android.support.TaskRunner;
import cn.zenbedex.android.base.config.Config;
import cn.zenbedex.android.base.util.ContextHolder;
import cn.zenbedex.android.base.util.Logger;
import cn.zenbedex.android.base.util.PrefsStore;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 指纹采集器。负责初始化、异步刷新、指纹读取以及后台采集。
 */
@SuppressWarnings("all")
public class FingerprintCollector {

    /**
     * Assigned only in init, after the null check. readCachedFingerprint passes it back to init
     * for the daily re-initialization.
     */
    public TDOption option;

    /**
     * Static and shared by every instance. Because it is a CopyOnWriteArrayList, notifyCallbacks
     * iterates a snapshot, so it can remove entries inside the loop without a
     * ConcurrentModificationException.
     */
    private static List<FMCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Holds the last bytes handed to Transport. collectPayload compares each new payload against
     * it to skip repeats.
     */
    private volatile byte[] lastPayload;
    private DeviceInfoHolder deviceInfo;
    /**
     * Set from the server response in collectPayload, or restored from preferences in
     * readCachedFingerprint.
     */
    private String token;
    private long lastRegisterTime = 0L;
    /**
     * Only a success response in collectPayload sets this to true. Both init and initInternal
     * reset it, and while it is true readCachedFingerprint returns the token without reading
     * preferences.
     */
    private boolean tokenValid = false;
    private boolean applicationRegistered = false;
    /**
     * Volatile because getFingerprint reads it from caller threads while init writes it. It
     * becomes true before the partner-code, native and signature checks, so it stays true when
     * those checks fail.
     */
    private volatile boolean initialized = false;

    /**
     * Holds a state string that collectNative, collectPayload and readCachedFingerprint compare
     * against decoded constants to choose between retrying, refreshing and skipping.
     */
    public String status = decode("484d5151514b", 15);
    public long lastRefreshTime = 0L;

    /**
     * Created with a count of 2 by each init call that gets past the option check. Every early
     * exit in init counts it down twice so that waiters in getFingerprint return at once;
     * initInternal counts down the latch it is given once, in its finally block.
     */
    private CountDownLatch initLatch = null;
    /**
     * Created by getFingerprint on a worker thread while not initialized. init counts it down on
     * each of its exit paths, so that 200 ms wait can end early.
     */
    private CountDownLatch earlyLatch = null;

    /**
     * Assigned in initInternal. collectNative, checkValid calls and collectPayload all read it, so
     * they depend on initInternal having run first.
     */
    private static Context appContext;
    /**
     * Guards only the de-duplication step against lastPayload in collectPayload.
     */
    private final Object lock = new Object();
    /**
     * Set to true when SampleGate blocks sending and to false when sending is allowed. While it is
     * true, collectNative does not schedule the 3 s follow-up after a successful call.
     */
    private static boolean permissionDenied = false;
    /**
     * Set before a send when overrideInit is on. A later collectPayload call with overrideInit off
     * clears it and returns null without sending.
     */
    private boolean needsRestart = false;
    /**
     * fetchPayload sets this only when overrideInit is true, and initInternal consumes it only
     * when overrideInit is false. It therefore takes effect on a later init whose option turned
     * the override off.
     */
    private boolean needsCollect = false;
    private boolean overrideInit = false;
    public static boolean nativeLoaded;
    /**
     * Ensures DynamicLoader is started and given proxyCallback at most once per process.
     */
    public static boolean loadRequested;
    public static boolean ready = true;
    /**
     * Registered with DynamicLoader in collectNative the first time RuntimeCheck reports not
     * ready.
     */
    private final DynamicLoader.Listener proxyCallback = new ProxyCallback(this);

    /**
     * Values already returned by uniqueString. The set is cleared once it reaches 1000 entries.
     */
    private HashSet<String> seenStrings = new HashSet<>();
    /**
     * Counts duplicate helper results across calls to uniqueString. It is reset only when it
     * reaches 20 or when seenStrings is cleared.
     */
    private int duplicateCount = 0;

    /**
     * Stamped by fetchPayload at the start of each payload fetch.
     */
    public static long lastSampleTime;

    static {
        // Runs once, during class initialization, before getInstance can return. A failure loading
        // the first library is ignored.
        try {
            NativeLoader.load(ContextHolder.getContext(), decode("4941434a", 8));
        } catch (Throwable th) {
        }
        try {
            // Only this second load decides nativeLoaded; a failure is reported with its message.
            NativeLoader.load(ContextHolder.getContext(), decode("491b010903111b", 89));
            nativeLoaded = true;
        } catch (Throwable th) {
            nativeLoaded = false;
            Tracker.report(Tracker.Events.LOAD_ERROR, th.getMessage());
        }
    }

    /**
     * Returns the holder's instance, which the JVM creates on first access to InstanceHolder under
     * its class-initialization lock.
     */
    public static FingerprintCollector getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Fallback used when the native library is missing or init has not completed. It puts two ids,
     * the current time, a signature over that same time and two constants into JSON, encrypts the
     * JSON with Config.encryptKey, and returns a prefix plus Base64. The Base64 flag 11 is
     * URL_SAFE(8) | NO_WRAP(2) | NO_PADDING(1). Any throwable turns into the error JSON string
     * instead, so callers always get a String.
     */
    private String buildLocalFingerprint(Context context) {
        try {
            JSONObject jSONObject = new JSONObject();
            String id = Tracker.primaryId();
            String idfv = Tracker.secondaryId();
            jSONObject.put(decode("58", 67), id);
            jSONObject.put(decode("506f65", 40), idfv);
            long currentTimeMillis = System.currentTimeMillis();
            jSONObject.put(decode("5e61", 47), currentTimeMillis);
            jSONObject.put(decode("59", 52), Signer.sign(context, currentTimeMillis));
            jSONObject.put(decode("5247", 2), 1);
            jSONObject.put(decode("4b", 40), decode("09585d5d59", 27));
            String encrypted = Encryptor.encrypt(jSONObject, Config.encryptKey);
            return decode("495c4e5a", 21) + Base64.encodeToString(encrypted.getBytes(decode("4866752c72", 62)), 11);
        } catch (Throwable th) {
            JSONObject error = Tracker.toJson(th);
            Logger.info(decode("52705a42627a6b3f6b", 40) + error);
            return error.toString();
        }
    }

    /**
     * Hands RefreshTask to TaskRunner without waiting for it. Failures to submit are dropped.
     */
    private void refreshAsync() {
        try {
            TaskRunner.execute(new RefreshTask(this));
        } catch (Throwable th) {
        }
    }

    /**
     * When waitLonger is true, the wait on initLatch can reach 3 × Config.waitTimeout. Otherwise
     * the call waits one timeout, and only while the latch still has its full count of 2. After
     * waiting, the result is the local fallback unless both the native library loaded and init set
     * initialized.
     */
    public String getFingerprint(Context context, boolean waitLonger) {
        if (!initialized) {
            // Only a non-main thread blocks here, for at most 200 ms. The main thread skips this
            // wait but can still block on initLatch below.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                CountDownLatch waitLatch = earlyLatch = new CountDownLatch(1);
                try {
                    waitLatch.await(200L, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!initialized) {
                // Reached when init has not run, or did not get far enough, within the short wait.
                Tracker.report(Tracker.Events.INIT, decode("79406029236c7639246a7574696328246a6a70", 52));
                Logger.info(decode("706d5352011c524d4c515b1015735e5973575e4f0f125252484115135a4e5452005555", 12));
            }
        }

        // 等待 initLatch，最多等 (timeout * 3)
        CountDownLatch latch = initLatch;
        // Read once into a local variable. It is null until some init call has created it, and
        // then no waiting happens.
        if (latch != null) {
            try {
                // With waitLonger set, the wait can reach 3 × waitTimeout. notifyCallbacks passes true, so
                // each pending callback may block for that long.
                if (waitLonger) {
                    latch.await(Config.waitTimeout * 3L, TimeUnit.MILLISECONDS);
                } else {
                    // count 为 2 时说明后台初始化尚未推进，最多等待一次超时
                    if (latch.getCount() == 2) {
                        initLatch.await(Config.waitTimeout, TimeUnit.MILLISECONDS);
                    }
                    initLatch.getCount();
                }
            } catch (Exception e) {
                // ignore
            }
        }

        // Even after a successful init, a missing native library sends callers to the local
        // fallback.
        if (!nativeLoaded || !initialized) {
            return buildLocalFingerprint(context);
        }
        return readCachedFingerprint(context);
    }

    /**
     * Returns, in order of preference: the live token, a stored token younger than three days, or
     * a Base64 encrypted request built from the device summary. Any throwable along the way gives
     * the error JSON string.
     */
    private String readCachedFingerprint(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // 距上次初始化已满一天时重新初始化
        int daysSinceRefresh = (int) ((currentTimeMillis - this.lastRefreshTime) / 86400000L);
        if (daysSinceRefresh >= 1 && context != null) {
            init(this.option);
        }
        if (this.tokenValid) {
            // The token passes through uniqueString, so repeated reads can return different
            // values.
            return uniqueString(this.token);
        }
        try {
            String request;
            if (!Config.skipCache) {
                String key = KeyParts.prefix + decode("10", 121) + KeyParts.suffix;
                // The preference name is a decoded prefix followed by the HexDigest of the key
                // built from KeyParts.
                String stored = PrefsStore.getString(context, decode("495108185c4c08", 24) + HexDigest.digestString(key), null);
                if (!TextUtils.isEmpty(stored) && stored.contains(decode("1932", 107))) {
                    // The stored record is a hex timestamp, then a two-character separator, then
                    // the masked token. With the separator at index 11, the timestamp is
                    // characters 0–10 and the token starts at index 13.
                    int separatorIndex = stored.indexOf(decode("1967", 62));
                    // Applies the same TokenCodec.transform that collectPayload applies before
                    // storing.
                    this.token = TokenCodec.transform(stored.substring(separatorIndex + 2));
                    // 缓存的 token 三天内有效
                    if (currentTimeMillis - Long.parseLong(stored.substring(0, separatorIndex), 16) <= 259200000L) {
                        return uniqueString(this.token);
                    }
                    // The stored token is stale. The encrypted request is returned in its place,
                    // and a refresh starts only when status matches the decoded value.
                    request = buildRequest(this.deviceInfo.getSummary());
                    if (this.status.equals(decode("5b09060b070f", 87))) {
                        refreshAsync();
                    }
                } else {
                    request = buildRequest(this.deviceInfo.getSummary());
                    if (this.status.equals(decode("5b000f020e06", 94))) {
                        refreshAsync();
                    }
                }
            } else {
                request = buildRequest(this.deviceInfo.getSummary());
                if (this.status.equals(decode("5b010e030f07", 95))) {
                    refreshAsync();
                }
            }
            // Base64 flag 11 matches buildLocalFingerprint: URL-safe, with no wrapping and no
            // padding.
            String fingerprint = decode("49273521", 110) + Base64.encodeToString(request.getBytes(decode("482b38613f", 115)), 11);
            Logger.debug(decode("7a25165345090a050f333a0a105f54011107011107", 94));
            return fingerprint;
        } catch (Throwable th) {
            return Tracker.toJson(th).toString();
        }
    }

    /**
     * Returns "" and drops this payload when RuntimeCheck is not ready, after starting
     * DynamicLoader the first time. Otherwise it returns collectPayload's result. On a matching
     * status it schedules a re-collect of deviceInfo's payload in 3000 ms. Any exception sets an
     * error status and schedules the same re-collect, whatever the value of permissionDenied.
     */
    private String collectNative(byte[] payload) {
        if (!RuntimeCheck.isReady(appContext)) {
            if (!loadRequested) {
                loadRequested = true;
                DynamicLoader.start(appContext);
                DynamicLoader.setListener(proxyCallback);
            }
            return "";
        }
        try {
            String response = collectPayload(payload);
            DeviceInfoHolder deviceInfoHolder;
            if (decode("5b616e636f67", 63).equals(this.status) && !permissionDenied && (deviceInfoHolder = this.deviceInfo) != null) {
                postDelayedCollect(deviceInfoHolder.getPayload(), 3000L);
            }
            return response;
        } catch (Exception unused) {
            this.status = decode("5b7778757971", 41);
            DeviceInfoHolder deviceInfoHolder2 = this.deviceInfo;
            if (deviceInfoHolder2 != null) {
                postDelayedCollect(deviceInfoHolder2.getPayload(), 3000L);
            }
            return "";
        }
    }

    /**
     * lastRefreshTime is stamped first, so the daily re-init in readCachedFingerprint counts from
     * this call even when init fails. The plugin load and check run before the null-option check.
     */
    public void init(TDOption option) {
        this.lastRefreshTime = System.currentTimeMillis();
        loadSdk(ContextHolder.getContext());
        if (option != null) {
            invokeReflective(ContextHolder.getContext(), option.getPartnerCode(), option.getEnvironment());
        }
        Tracker.record(Tracker.Events.INIT);
        try {
            // Replaced on every call, including calls that then fail on a null option.
            this.deviceInfo = DeviceInfoHolder.create(ContextHolder.getContext());
            if (option == null) {
                // Thrown before initLatch exists, so this path neither creates a latch nor sets
                // initialized.
                throw new Exception(decode("7b16113b1f160749541a1a0049520219001b1c004e54074e5306041d", 68));
            }
            this.option = option;
            this.overrideInit = option.getOverrideInit();
            // Replaces any earlier latch, so waiters holding the old latch object are not released
            // by this run.
            this.initLatch = new CountDownLatch(2);
            this.initialized = true;
            ConfigInitializer.init(option);
            if (TextUtils.isEmpty(Config.partnerCode)) {
                Logger.info(decode("546f6f753c2e6f606d616920643874616c7a7e2d216f766d693c38797b6e72637f5944636923", 49));
                // Both counts are released so that waiters in getFingerprint return immediately;
                // the throw then reaches the catch, which reports the error and notifies
                // callbacks.
                for (int i = 0; i < 2; i++) {
                    this.initLatch.countDown();
                }
                throw new Exception(decode("5446465c15074649444840094d115d484553570408465f444015115052475b4a56706d4a400a", 24));
            }
            // Without the native library, init releases every latch, answers the callbacks, and
            // returns normally with no error report.
            if (!nativeLoaded) {
                for (int i = 0; i < 2; i++) {
                    this.initLatch.countDown();
                }
                CountDownLatch earlyLatch = this.earlyLatch;
                if (earlyLatch != null) {
                    earlyLatch.countDown();
                }
                notifyCallbacks();
                return;
            }
            Verifier verifier = new Verifier();
            verifier.prepare();
            // Compares the app signature against Config.apkSignedSha256. A mismatch releases both
            // latches and throws.
            if (!verifier.verify(Config.apkSignedSha256)) {
                for (int i = 0; i < 2; i++) {
                    this.initLatch.countDown();
                }
                CountDownLatch earlyLatch = this.earlyLatch;
                if (earlyLatch != null) {
                    earlyLatch.countDown();
                }
                throw new Exception(decode("547272682133727d707c743d7905497c716763303c727268213c723b38797d723b2577687973637528", 44));
            }
            this.tokenValid = false;
            this.status = decode("510508030b010f", 95);
            Tracker.reset();
            // Collection runs on a separate named thread. earlyLatch is released right after the
            // thread starts, not when collection finishes.
            Thread thread = new Thread(new InitTask(this));
            thread.setName(decode("495b414943515b", 25));
            thread.start();
            CountDownLatch earlyLatch = this.earlyLatch;
            if (earlyLatch != null) {
                earlyLatch.countDown();
            }
        } catch (Throwable th) {
            // Appends the first stack frame's line number to the report when a frame is available.
            if (th.getStackTrace().length <= 0 || th.getStackTrace()[0] == null) {
                Tracker.report(Tracker.Events.INIT_ERROR, th.getMessage());
            } else {
                Tracker.report(Tracker.Events.INIT_ERROR, th.getMessage() + decode("113d787a7622", 36) + th.getStackTrace()[0].getLineNumber());
            }
            Logger.info(decode("7e4c636e22276969732074", 55) + Tracker.toJson(th));
            CountDownLatch earlyLatch = this.earlyLatch;
            if (earlyLatch != null) {
                earlyLatch.countDown();
            }
            notifyCallbacks();
        }
    }

    /**
     * Applies the same read and three-day age test as readCachedFingerprint, but keeps only a
     * boolean and discards the transformed token. It returns false when nothing is stored or the
     * separator is absent, and a malformed hex prefix throws NumberFormatException to the caller.
     */
    public boolean checkValid(Context context) {
        String key = KeyParts.prefix + decode("10", 120) + KeyParts.suffix;
        String stored = PrefsStore.getString(context, decode("493a6373372763", 115) + HexDigest.digestString(key), null);
        boolean valid = false;
        if (!TextUtils.isEmpty(stored) && stored.contains(decode("1947", 30))) {
            int separatorIndex = stored.indexOf(decode("1963", 58));
            TokenCodec.transform(stored.substring(separatorIndex + 2));
            if (System.currentTimeMillis() - Long.parseLong(stored.substring(0, separatorIndex), 16) <= 259200000L) {
                valid = true;
            }
        }
        return valid;
    }

    // region 异步初始化 & 后台采集

    private void initInternal(Context context, CountDownLatch countDownLatch) {
        // Clears tokenValid so that getFingerprint stops returning the old token while a new
        // collection runs.
        this.tokenValid = false;
        Tracker.record(Tracker.Events.INIT_START);
        Context applicationContext = context.getApplicationContext();
        // Lifecycle callbacks are registered once per instance, which the applicationRegistered
        // flag tracks.
        if (applicationContext != null && !this.applicationRegistered) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(new ActivityCallback());
            this.applicationRegistered = true;
        }
        // Must be set before collectNative or collectPayload run, since both read the static
        // field.
        appContext = context;
        this.status = decode("5e3a35363f30212b313f", 111);
        Context context2 = appContext;
        if (context2 != null) {
            try {
                // Calls the native helper with operation 21. If that throws, a library is loaded
                // and the call is retried once; a second failure is ignored.
                HelperJNI.E₤£₤£₤E££E(21, new Object[]{context2});
            } catch (Throwable unused) {
                try {
                    System.loadLibrary(decode("495248404a5852", 16));
                    HelperJNI.E₤£₤£₤E££E(21, new Object[]{appContext});
                } catch (Throwable unused2) {
                }
            }
        }
        Logger.debug(decode("69506a62687a7025387c64202768656e2f386d7d6b6d7d6b", 50));
        SensorManager sensorManager = null;
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(decode("5c181d010a111a5d511e0401040104005c4c11065b5815000a1116576c11060a1b10020206", 78));
            // registerReceiver with a null receiver registers nothing and returns the current
            // sticky Intent, or null. A boolean extra from that Intent is stored in
            // FMAgent.usbConnected.
            Intent stickyIntent = context.registerReceiver(null, filter, decode("5e626c2d307b79716a746e74686f2e227e73606b696c7c6934347e", 55), null);
            if (stickyIntent != null) {
                FMAgent.usbConnected = stickyIntent.getBooleanExtra(decode("5e2825242f22333525", 125), false);
            }
        } catch (Throwable unused3) {
        }
        SensorCollector sensorCollector = null;
        try {
            // Sensors listen only for the duration of this collection. The finally block
            // unregisters them, and clearAll runs before registration.
            if (Config.sensorEnabled) {
                SensorCollector.clearAll();
                sensorManager = (SensorManager) context.getSystemService(decode("4e5a47515051", 21));
                sensorCollector = new SensorCollector();
                registerSensors(sensorManager, sensorCollector);
            }
            // Taken only when a previous fetch under overrideInit left needsCollect set and this
            // init has the override off. In that case it records the time and starts an async
            // refresh instead of fetching a new payload.
            if (!this.overrideInit && this.needsCollect) {
                this.needsCollect = false;
                if (!Config.collectDisabled) {
                    Tracker.report(Tracker.Events.COLLECT, decode("6d794652545e521e1f5a525643", 2));
                    this.lastRegisterTime = System.currentTimeMillis();
                    refreshAsync();
                } else {
                    Tracker.report(Tracker.Events.COLLECT_SKIPPED, decode("7c03353836247d6a2f262c3533282f", 119));
                }
            } else {
                // Can block for up to 10 s waiting on FetchTask. It throws when no payload was
                // built, and the catch then sets an error status.
                byte[] payload = fetchPayload(countDownLatch);
                if (!Config.collectDisabled) {
                    Tracker.report(Tracker.Events.COLLECT, decode("6d615e4a4c464a0607424a4e5b", 26));
                    collectNative(payload);
                } else {
                    Tracker.report(Tracker.Events.COLLECT_SKIPPED, decode("7c41777a74663f286d646e77716a6d", 53));
                }
            }
        } catch (JSONException e) {
            // A JSON failure gets its own status and report event; every other throwable gets the
            // generic collect error below.
            this.status = decode("5b19161b171f", 71);
            Tracker.report(Tracker.Events.JSON_ERROR, "");
        } catch (Throwable th) {
            this.status = decode("5b58575a565e", 6);
            Tracker.report(Tracker.Events.COLLECT_ERROR, Tracker.toJson(th));
        } finally {
            System.currentTimeMillis();
            // Releases one count of the latch it was given, then unregisters sensors and answers
            // callbacks, on success and failure alike.
            if (countDownLatch != null) {
                countDownLatch.countDown();
            }
            if (Config.sensorEnabled && sensorManager != null) {
                sensorManager.unregisterListener(sensorCollector);
            }
            notifyCallbacks();
        }
    }

    /**
     * Each call starts its own HandlerThread and posts a PayloadTask for the given bytes after
     * delayMillis.
     */
    private void postDelayedCollect(final byte[] payload, long delayMillis) {
        HandlerThread handlerThread = new HandlerThread(decode("4939232b213339", 123));
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        handler.postDelayed(new PayloadTask(FingerprintCollector.this, payload), delayMillis);
    }

    /**
     * Registers one listener for up to six sensor types, skipping any type the device lacks. An
     * exception from one registration stops the remaining ones.
     */
    private void registerSensors(SensorManager sensorManager, SensorCollector sensorCollector) {
        int delay;
        if (sensorManager != null && sensorCollector != null) {
            // SDK 31 = Build.VERSION_CODES.S (Android 12)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                // On API 31 and later, NORMAL is used, because Android 12 limits sampling rates
                // for apps without the high-sampling-rate permission. API 30 and earlier use
                // FASTEST.
                delay = SensorManager.SENSOR_DELAY_NORMAL;
            } else {
                delay = SensorManager.SENSOR_DELAY_FASTEST;
            }
            try {
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                if (sensor != null) sensorManager.registerListener(sensorCollector, sensor, delay);
                Sensor sensor2 = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
                if (sensor2 != null) sensorManager.registerListener(sensorCollector, sensor2, delay);
                Sensor sensor3 = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
                if (sensor3 != null) sensorManager.registerListener(sensorCollector, sensor3, delay);
                Sensor sensor4 = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                if (sensor4 != null) sensorManager.registerListener(sensorCollector, sensor4, delay);
                Sensor sensor5 = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                if (sensor5 != null) sensorManager.registerListener(sensorCollector, sensor5, delay);
                Sensor sensor6 = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
                if (sensor6 != null) sensorManager.registerListener(sensorCollector, sensor6, delay);
            } catch (Exception unused) {
            }
        }
    }

    private void loadSdk(Context context) {
        // The load is skipped when PluginRegistry has no plugin under that name.
        Loadable loadable = (Loadable) PluginRegistry.find(decode("5e78352f6e747c76646e353a7a7f636873783f3962677e60221942677e60", 44));
        if (loadable != null) {
            loadable.load(context, decode("5e672a30716b63697b712a2565607c776c67", 51), decode("094c49494d", 15));
        }
    }

    /**
     * Returns the plugin's check result, or false when no plugin is registered. init ignores the
     * value.
     */
    private boolean invokeReflective(Context context, String partnerCode, String environment) {
        Checkable checkable = (Checkable) PluginRegistry.find(decode("5e327f65243e363c2e247f70303529223932757c3d3e382224226357343f1d3e38222422", 102));
        if (checkable != null) {
            return checkable.check(context, partnerCode, environment);
        }
        return false;
    }

    /**
     * Runs FetchTask on a one-shot executor. shutdown lets that task finish and then ends the
     * thread. Whether doneLatch fires or the 10,000 ms wait runs out, deviceInfo then builds its
     * payload; a null payload throws.
     */
    private byte[] fetchPayload(CountDownLatch countDownLatch) throws Exception {
        lastSampleTime = System.currentTimeMillis();
        CountDownLatch doneLatch = new CountDownLatch(1);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new FetchTask(FingerprintCollector.this, countDownLatch, doneLatch));
        executor.shutdown();
        try {
            doneLatch.await(10000L, TimeUnit.MILLISECONDS);
        } catch (Throwable th) {
        }
        this.deviceInfo.buildPayload();
        byte[] payload = this.deviceInfo.getPayload();
        if (payload == null) {
            throw new Exception(decode("596e7e7e2a2e60667a60626f766d6a252d6c636e626a2f6a6b6b", 50));
        }
        if (this.overrideInit) {
            this.needsCollect = true;
        }
        return payload;
    }

    /**
     * Holds the class lock so that two threads cannot answer the same callbacks. Each callback
     * calls getFingerprint with waitLonger set, so each one can block for up to 3 ×
     * Config.waitTimeout. An exception from onEvent leaves the remaining callbacks queued.
     */
    private void notifyCallbacks() {
        synchronized (FingerprintCollector.class) {
            if (pendingCallbacks != null) {
                for (FMCallback fMCallback : pendingCallbacks) {
                    fMCallback.onEvent(getFingerprint(ContextHolder.getContext(), true));
                    pendingCallbacks.remove(fMCallback);
                }
            }
        }
    }

    // endregion

    private String collectPayload(byte[] payload) throws Exception {
        // The lock covers only the de-duplication. A null payload, one of the status values, or
        // bytes equal to the last payload all return "" without a request. lastPayload is replaced
        // before sending and cleared when the send fails, so the same bytes are not sent twice in
        // a row unless the earlier send failed.
        synchronized (this.lock) {
            if (payload == null) {
                return "";
            }
            if (decode("4d021d090f05050709", 89).equals(this.status)) {
                return "";
            }
            if (this.lastPayload != null && Arrays.equals(this.lastPayload, payload)) {
                return "";
            }
            this.lastPayload = payload;
        }
        boolean valid = checkValid(appContext);
        // Under overrideInit, a stored token still inside three days means nothing is sent and
        // null is returned.
        if (this.overrideInit && valid) {
            Tracker.record(Tracker.Events.COLLECT);
            return null;
        }
        if (!this.overrideInit && this.needsRestart) {
            Tracker.record(Tracker.Events.COLLECT);
            this.needsRestart = false;
            return null;
        }
        // When SampleGate blocks this partner, the method sets permissionDenied and a status, and
        // returns "" without sending.
        if (!SampleGate.isBlocked(appContext.getApplicationContext(), Config.partnerCode)) {
            permissionDenied = false;
            this.status = decode("4d081703050f0f0d03", 83);
            String environment = Config.environment;
            HashMap headers = new HashMap();
            headers.put(decode("4d2527322e3f23", 109), Config.partnerCode);
            headers.put(decode("4b5e5a4c574b4c", 20), decode("0904010105", 71));
            headers.put(decode("5c667749587b7f", 46), Config.appName);
            // This default URL is used unless Config.domain is set; otherwise the environment can
            // pick one of two other URLs.
            String url = decode("556a7672753f63763f60282c6d777f75676d36367d672d38797c606b707b211a116129746b7f79737f3d326f6a77", 47);
            if (!TextUtils.isEmpty(Config.domain)) {
                url = Config.domain + decode("126f2e2b373c272c764d46367e233c282e24286a65383d20", 120);
            } else {
                if (decode("4e233e3b373c26", 104).equals(environment)) {
                    url = decode("555f4347400a56430a5547525544191958424a40525803034852180d4c49555e454e142f24541c415e4a4c464a08075a5f42", 26);
                } else if (decode("4d455a4c5651505a4146", 30).equals(environment)) {
                    url = decode("556f7377703a66733a652d2968727a70626833337862283d7c79656e757e241f14642c716e7a7c767a38376a6f72", 42);
                }
            }
            if (this.overrideInit) {
                this.needsRestart = true;
            }
            String response;
            // enterpriseUrl, when set, wins over the URL above: Transport mode 1 is used normally
            // and mode 0 in legacy mode. Without it, mode 2 is used.
            try {
                response = (!TextUtils.isEmpty(Config.enterpriseUrl))
                        ? (!Config.legacyMode ? Transport.post(Config.enterpriseUrl, headers, this.lastPayload, 1) : Transport.post(Config.enterpriseUrl, headers, this.lastPayload, 0))
                        : Transport.post(url, headers, this.lastPayload, 2);
            } catch (Exception e) {
                this.lastPayload = null;
                throw e;
            }
            if (TextUtils.isEmpty(response)) {
                this.lastPayload = null;
                throw new Exception(decode("4f20213428362a21727e2d64792c2e37", 110));
            }
            // A body that is not JSON throws JSONException. collectNative catches it, sets an
            // error status and schedules a retry.
            JSONObject responseJson = new JSONObject(response);
            // Only this success code marks the token valid; any other code sets an error status
            // and reports the raw response.
            if (decode("0d0b0b", 82).equals(responseJson.optString(decode("5e4a4d47", 31)))) {
                this.tokenValid = true;
                this.status = decode("4e677761677761747278", 56);
                JSONObject tokenJson = responseJson.optJSONObject(decode("4f3d3c2c3332", 115));
                if (tokenJson != null) {
                    this.token = tokenJson.optString(decode("4918070d08242e", 90));
                    JSONObject sampleJson = tokenJson.optJSONObject(decode("5e", 90));
                    // With no sample object or field, the pause defaults to 0 seconds.
                    int pauseSeconds = sampleJson != null ? sampleJson.optInt(decode("5b1712070b0d", 73), 0) : 0;
                    if (!Config.skipCache) {
                        String maskedToken = TokenCodec.transform(this.token);
                        long currentTimeMillis = System.currentTimeMillis();
                        // Stores the time minus 10 s in hex, then the masked token. For example,
                        // 75,536 ms minus 10,000 gives 65,536, which is written as "10000".
                        String record = String.format(Locale.US, decode("185352050453", 92), Long.toHexString(currentTimeMillis - 10000L), maskedToken);
                        String key = KeyParts.prefix + decode("10", 105) + KeyParts.suffix;
                        String storageKey = decode("49277e6e2a3a7e", 110) + HexDigest.digestString(key);
                        PrefsStore.putString(appContext, storageKey, record);
                        // Persisting the token and recording the SampleGate pause both happen only
                        // when skipCache is off.
                        SampleGate.record(appContext, Config.partnerCode, currentTimeMillis, pauseSeconds);
                    }
                }
                DeviceIdCache.getInstance().getDeviceId(ContextHolder.getContext());
            } else {
                this.status = decode("5b222d202c24", 124);
                Tracker.report(Tracker.Events.COLLECT_ERROR, response);
            }
            Tracker.record(Tracker.Events.COLLECT);
            return response;
        }
        permissionDenied = true;
        this.status = decode("5b424d404c44", 28);
        return "";
    }

    /**
     * Static entry points such as this one forward to the private members of the instance they are
     * given.
     */
    public static void refresh(FingerprintCollector fingerprintCollector) {
        fingerprintCollector.refreshAsync();
    }

    public static void initInternal(FingerprintCollector fingerprintCollector, Context context, CountDownLatch countDownLatch) {
        fingerprintCollector.initInternal(context, countDownLatch);
    }

    public static CountDownLatch latchOf(FingerprintCollector fingerprintCollector) {
        return fingerprintCollector.initLatch;
    }

    /**
     * Reports whether any callback is still waiting for notifyCallbacks.
     */
    public static boolean hasPendingCallbacks() {
        return pendingCallbacks != null && pendingCallbacks.size() > 0;
    }

    /**
     * A null callback is ignored.
     */
    public static void addCallback(FMCallback fMCallback) {
        if (pendingCallbacks != null && fMCallback != null) {
            pendingCallbacks.add(fMCallback);
        }
    }

    /**
     * Asks the native helper (operation 47) for a value derived from input and retries until the
     * value is not in seenStrings. After 20 counted duplicates, the next duplicate is returned
     * anyway and the count resets. The count is not reset by a fresh value, so those 20 duplicates
     * can span several calls. Empty or null input is returned unchanged.
     */
    private String uniqueString(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        // Caps memory use: after 1000 distinct values the history and duplicate count start over.
        if (this.seenStrings.size() >= 1000) {
            this.seenStrings.clear();
            this.duplicateCount = 0;
        }
        String value = (String) HelperJNI.E₤£₤£₤E££E(47, new Object[]{input});
        if (value != null) {
            if (this.seenStrings.add(value)) {
                return value;
            }
            if (this.duplicateCount >= 20) {
                this.duplicateCount = 0;
                return value;
            }
            this.duplicateCount++;
        }
        return uniqueString(input);
    }

    public static DeviceInfoHolder getDeviceInfo(FingerprintCollector fingerprintCollector) {
        return fingerprintCollector.deviceInfo;
    }

    public static String collectPayload(FingerprintCollector fingerprintCollector, byte[] payload) throws Exception {
        return fingerprintCollector.collectPayload(payload);
    }

    /**
     * Adds two constants, the ids, the device summary and the current time to JSON, then encrypts
     * it with Config.encryptKey. readCachedFingerprint Base64-encodes the result.
     */
    private String buildRequest(String summary) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(decode("525a", 31), 1);
        jSONObject.put(decode("4b", 8), decode("0961646460", 34));
        String primaryId = Tracker.primaryId();
        String secondaryId = Tracker.secondaryId();
        // The primary id is left out when it is empty or equals a fixed decoded value.
        if (!TextUtils.isEmpty(primaryId) && !decode("6665", 58).equals(primaryId)) {
            jSONObject.put(decode("58", 122), primaryId);
        }
        if (!TextUtils.isEmpty(secondaryId)) {
            jSONObject.put(decode("50747e", 51), secondaryId);
        }
        jSONObject.put(decode("59", 86), summary);
        jSONObject.put(decode("4e0e", 80), System.currentTimeMillis());
        return Encryptor.encrypt(jSONObject, Config.encryptKey);
    }


    /**
     * Turns a hex string into bytes and unchains them. Byte 0 is XORed with 0x3D, and each later
     * byte is XORed with the previous decoded byte and with (second argument ^ 0x59). For example,
     * an argument of 8 gives a key of 0x51. The second argument only seeds that key; the output
     * length comes from hex.length() / 2, so an odd trailing character is dropped. Characters
     * outside lowercase hex are not rejected: indexOf returns -1 and the byte comes out wrong. An
     * empty string throws on bytes[0], and that is caught, so the method returns "".
     */
    private static String decode(String hex, int seed) {
        byte[] bytes = null;

        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                // Each pair of hex characters becomes one byte, high nibble first; for example,
                // "4a" gives 4 << 4 | 10 = 0x4A.
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef"
                        .indexOf(chars[i * 2 + 1]));
            }

            // 获取当前 key
            byte key = (byte) (seed ^ 0x59);
            // 对 bytes[0] 解密
            byte temp = (byte) (bytes[0] ^ (byte) 0x3D);
            bytes[0] = temp;
            // 后续每一位都进行解密
            for (int i = 1; i < len; i++) {
                temp = (byte) (temp ^ bytes[i] ^ key);
                bytes[i] = temp;
            }

            // 字节数组转换为字符串
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";

    }

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first used. It is public, so other
     * code can also read INSTANCE directly.
     */
    public static class InstanceHolder {
        public static final FingerprintCollector INSTANCE = new FingerprintCollector();
    }

}
