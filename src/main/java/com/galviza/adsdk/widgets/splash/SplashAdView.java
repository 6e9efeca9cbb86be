/*
 * Shows a splash ad inside a FrameLayout, either as an image loaded through Glide's cache or as a
 * page in a WebView created on first use, and starts a two-tick countdown that reports the ad as
 * closed. run() starts the main flow: it chains a background cache read, display on the main
 * thread and a network request built by requestAdData(), then maps and filters the result before
 * the success handler prefetches the image or shows the web ad. Public static wrappers forward to
 * the private steps, so helper objects that receive this view can run them. All steps share
 * mAdData, mSlotId and mAdListener. Image taps, skip taps, JavaScript clicks and visibility
 * changes each produce tracking events through AdSdkUtils.
 */
package com.galviza.adsdk.widgets.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.R;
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
import com.galviza.adsdk.interfaces.IAdListener;
import com.galviza.adsdk.utils.AdSdkUtils;
import com.galviza.adsdk.utils.AdSpUtils;
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.utils.ConvertUtils;
import com.galviza.adsdk.widgets.jsinterfaces.IJsClickListener;
import com.galviza.adsdk.widgets.jsinterfaces.JsInterfaces;

import storage.AdDaoProvider;

import app.splash.ad.SplashCompletionBinder;
import app.splash.ad.SplashDataBinder;
import app.splash.ad.SplashDelayMapper;
import app.splash.ad.SplashRemoteDataListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * splash ad view
 */
public class SplashAdView extends FrameLayout implements IJsClickListener, View.OnClickListener, View.OnTouchListener, RequestListener<Drawable>, Runnable {
    /**
     * Shared-preferences key whose value is the file path of a locally stored splash image, read
     * by setDefaultSplashImg().
     */
    public static final String SPLASH_IMG_PATH = "splash_img_path";
    /**
     * The running countdown subscription, kept so stopCountDown() can dispose it on click, skip or
     * completion.
     */
    private DisposableObserver mDisposable;
    private TextView mSkipTv;
    private WebView mWebView;
    private IAdListener mAdListener;
    private ImageView mAdImg;
    /**
     * Starts as an empty entity, so tracking calls have an object to read before any cached or
     * remote ad is loaded. It is replaced wholesale by the cache and network steps.
     */
    private AdEntity mAdData = new AdEntity();
    private String mSlotId;

    /**
     * Raw screen coordinates of the last ACTION_UP, sent as strings with every click and close
     * event.
     */
    private int mLocationX;
    private int mLocationY;
    /**
     * Time the ad was shown (image ready or web page loaded), sent with click and close events.
     */
    private long mShowTime;
    private Context mContext;
    /**
     * Behavior id from the previous visibility change, passed as the last argument of each
     * autoBegin event so consecutive begins can be linked.
     */
    private String mLastBeginId = "";
    private int mAdType = AdManager.AD_TYPE_NATIVE;
    private boolean bVirtualButton = false;
    /**
     * Fallback drawable used when nothing is cached, when the Glide cache load fails, or when no
     * user id exists. It is 0 until setDefaultSplashImg() is called.
     */
    private @DrawableRes Integer mDefaultImgRes = 0;
    /**
     * Passed to the ad request builder and cleared on each cache check.
     */
    private List<String> mNoShowList = new ArrayList<>();

    public SplashAdView(
            Context context,
            final String slotId,
            IAdListener adListener){
        // The delegated constructor already ran initData() while mSlotId was still null, so
        // nothing loads here. Loading starts only after a later setSlotId() or run().
        this(context, null);

        this.mSlotId = slotId;
        this.mAdListener = adListener;
    }

    public SplashAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
        boolean adjustViewBounds = true;
        if (attrs != null) {
            // XML attributes override the defaults only when the view is inflated from a layout.
            // Views built in code keep FIT_XY and adjustViewBounds true, and those are never
            // applied to the image.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SplashAdView);
            mSlotId = typedArray.getString(R.styleable.SplashAdView_slot_id);
            mAdType = typedArray.getInt(R.styleable.SplashAdView_ad_type, AdManager.AD_TYPE_NATIVE);
            bVirtualButton = typedArray.getBoolean(R.styleable.SplashAdView_ad_virtual_button, false);
            adjustViewBounds = typedArray.getBoolean(R.styleable.SplashAdView_android_adjustViewBounds, true);
            // The integer is used as an ordinal of ImageView.ScaleType, which relies on the
            // attribute's enum values following the platform enum order. With no value set, 3
            // selects FIT_CENTER.
            int index = typedArray.getInt(R.styleable.SplashAdView_android_scaleType, 3);
            scaleType = ImageView.ScaleType.values()[index];

            typedArray.recycle();
        }
        LayoutInflater.from(context).inflate(R.layout.splash_ad_layout, this, true);
        mAdImg = findViewById(R.id.splash_ad_img);
        mSkipTv = findViewById(R.id.splash_countdown_tv);
        if (attrs != null) {
            mAdImg.setAdjustViewBounds(adjustViewBounds);
            mAdImg.setScaleType(scaleType);
        }

        // Web-type ads render in a WebView added later, so the image, the skip text and the
        // bottom-third click zone are all switched off.
        if (mAdType != AdManager.AD_TYPE_NATIVE) {
            bVirtualButton = false;
            mAdImg.setVisibility(GONE);
            mSkipTv.setVisibility(GONE);
        }

        initData();
    }

    public void setDefaultSplashImg(@DrawableRes int imgId) {
        mDefaultImgRes = imgId;
        // A missing key yields an empty path, whose File does not exist, so the resource drawable
        // is used.
        String filePath = AdSpUtils.getInstance(AdManager.COMMON_SP).getString(SPLASH_IMG_PATH, "");
        File file = new File(filePath);
        if (!file.exists()) {
            mAdImg.setImageDrawable(ContextCompat.getDrawable(mContext, imgId));
            return;
        }

        // getScreenWidth() returns -1 when no WindowManager is available and 0 when the lookup
        // throws. Both fall back to letting the ImageView decode the file at full size.
        int width = getScreenWidth();
        if (width <= 0) {
            mAdImg.setImageURI(Uri.fromFile(file));
            return;
        }

        // 适配实际需要显示的图片大小解码
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        int reqWidth = width;
        // The target height keeps the source aspect ratio at screen width. Example: a 2160x3840
        // file on a 1080-wide screen gives ceil(1080*3840/2160) = 1920.
        int reqHeight = (int) Math.ceil( (float) (width * outHeight ) / outWidth);
        options.inSampleSize =  calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // Second decode with inSampleSize applied. Continuing the example, a sample size of 2
        // decodes 1080x1920. A null result falls back to the URI path below.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);

        if (bitmap != null) {
            mAdImg.setImageBitmap(bitmap);
        } else {
            mAdImg.setImageURI(Uri.fromFile(file));
        }
    }

    /**
     * 当bVirtualButton为true，启用有效点击区域位于图片底部1/3
     */
    @SuppressLint("ClickableViewAccessibility")
    public void enableVirtualButton(boolean virtual) {
        // Switches between a plain click on the whole image and onTouch(), which only reacts to
        // releases in the lower third. Only one of the two listeners is active at a time.
        bVirtualButton = virtual;
        if (bVirtualButton) {
            mAdImg.setOnClickListener(null);
            mAdImg.setOnTouchListener(this);
        } else {
            mAdImg.setOnClickListener(this);
            mAdImg.setOnTouchListener(null);
        }
    }

    private void initData() {
        // With no slot id yet, only the listeners are attached. setSlotId() triggers loading
        // later.
        if (!TextUtils.isEmpty(mSlotId)) {
          initAdData();
        }

        mAdImg.setOnClickListener(this);
        mSkipTv.setOnClickListener(this);
    }

    /**
     * 后台读取缓存的AdEntity
     */
    @SuppressLint("CheckResult")
    private void initAdData() {
        if (TextUtils.isEmpty(mSlotId)) {
            return;
        }
        // Runs the emitter object on the io scheduler and delivers on the main thread. The Boolean
        // it emits is discarded by ignoreResult, and errors go to RxJava's default missing-handler
        // consumer.
        new ObservableCreate<Boolean>(new SplashCompletionBinder(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SplashAdView::ignoreResult, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    private static void ignoreResult(Boolean result) {}

    /**
     * Upserts an ad row keyed by adId and marks it enabled. When result is false, a load-failed
     * callback is posted to the main thread, but the save still proceeds.
     */
    private void saveAdEntity(boolean result, AdEntity entity) {
        if (!result) {
            new Handler(Looper.getMainLooper()).post(this::notifyLoadFailedAsync);
        }

        AdDao adDao = AdDatabase.getInstance(getContext()).adDao();
        // A database query, so callers must run this off the main thread.
        AdEntity curAd = adDao.queryByAdId(entity.adId);
        if (curAd == null) {
            // New row: creation and update times are set to the same instant.
            entity.createTime = System.currentTimeMillis();
            entity.updateTime = entity.createTime;
            entity.curEnable = 1;
            adDao.insert(entity);
        } else {
            if (curAd.adId.equals(entity.adId)) {
                // Existing row: show, click and close counters and the creation time are copied
                // from the stored copy, so a refreshed server record does not reset the local
                // frequency history.
                entity.showDate = curAd.showDate;
                entity.hasShowTimes = curAd.hasShowTimes;
                entity.clickDate = curAd.clickDate;
                entity.createTime = curAd.createTime;
                entity.closeCount = curAd.closeCount;
            }
            entity.updateTime = System.currentTimeMillis();
            entity.curEnable = 1;
            adDao.update(entity);
        }
    }

    private void notifyLoadFailed() {
        if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
            mAdListener.onLoadFailed();
        }
    }

    // 不论结果如何，都在主线程通知加载失败
    private void postLoadFailed(boolean result) {
        new Handler(Looper.getMainLooper()).post(this::notifyLoadFailed);
    }

    /**
     * Reads at most one cached ad for the slot and country into mAdData. Database errors are
     * printed and swallowed, and TRUE is emitted in every case, so downstream steps always run.
     */
    private void loadCachedAd(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            AdDatabase db = AdDatabase.getInstance(AdManager.get().getApp());
            List<AdEntity> adCacheList = db.adDao().queryBySlotIdLimitCount(mSlotId,
                    AdManager.get().getCountryCode(), 1);
            int size = adCacheList.size();
            if (size > 0) {
                AdEntity entity = adCacheList.get(0);
                if (entity != null) {
                    mAdData = entity;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    /**
     * Emits exactly one Boolean and then completes. FALSE means there is no ad to show now; TRUE
     * means an ad passed AdManager.checkShowAd and its image is already cached.
     */
    private void checkCachedAd(ObservableEmitter<Boolean> emitter) throws Exception {
        List<AdEntity> adCacheList = AdDaoProvider.getAdDao().queryBySlotIdLimitCount(mSlotId,
                AdManager.get().getCountryCode(), 1);
        mNoShowList.clear();
        int size = adCacheList.size();
        if (size == 0) {
            emitter.onNext(Boolean.FALSE);
        } else {
            mAdData = adCacheList.get(0);
            boolean result = AdManager.checkShowAd(mAdData);
            if (result) {
                boolean hasCache = AdManager.hasCacheImg(mAdData);
                emitter.onNext(hasCache);
                // When the image is not cached yet, it is downloaded so a later launch can show
                // it. The current launch still gets FALSE and the default image.
                if (!hasCache) {
                    AdManager.downloadImg(mAdData);
                }
            } else {
                // The ad failed the show check, so FALSE is emitted, but its image is still
                // fetched through downloadNoCacheImg.
                emitter.onNext(Boolean.FALSE);
                AdManager.downloadNoCacheImg(mAdData);
            }
        }
        emitter.onComplete();
    }

    /**
     * Runs on the main thread. It displays the ad for TRUE, or the default image for FALSE, and
     * starts the countdown either way. It returns its input unchanged so the next step sees the
     * same value.
     */
    private Boolean showAdOrFallback(Boolean result) throws Exception {
        if (result && AppUtils.isActivityAlive(getContext())) {
            if (mAdType == AdManager.AD_TYPE_NATIVE) {
                // onlyRetrieveFromCache makes Glide fail instead of fetching over the network, so
                // a missing cache entry goes to onLoadFailed and the error drawable. SIZE_ORIGINAL
                // decodes at source size.
                RequestOptions options = new RequestOptions().onlyRetrieveFromCache(true).diskCacheStrategy(DiskCacheStrategy.DATA)
                        .error(mDefaultImgRes).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                Glide.with(mAdImg).load(mAdData.imageUrl).apply(options).listener(this).into(mAdImg);
            } else {
                showWebViewAd();
            }
        } else {
            // The activity-alive check guards against touching views or resources of a finishing
            // activity. A dead activity gets no fallback image, but the countdown still starts.
            if (AppUtils.isActivityAlive(getContext())) {
                mAdImg.setImageDrawable(ContextCompat.getDrawable(mContext, mDefaultImgRes));
                mSkipTv.setVisibility(GONE);
            }
        }
        startCountDown();
        return result;
    }

    /**
     * Disables every cached row for the slot before requesting, then signs the request's
     * query-string form. The signature goes in the authorization header of the returned network
     * observable. The Boolean argument is ignored.
     */
    private ObservableSource requestAdData(Boolean result) throws Exception {
        AdDaoProvider.getAdDao().disableAllData(mSlotId);
        AdReq adReq = ReqUtil.getCommonAdReq(mSlotId, mNoShowList);
        String authorizationHeaderValue =
                SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(adReq));
        return AdApi.getInstance().getService().getAdData(authorizationHeaderValue, adReq);
    }

    /**
     * Static entry points forward to the matching private instance method. Helper objects hold
     * only a SplashAdView reference and call through these.
     */
    public static ObservableSource requestAdData(SplashAdView view, Boolean result) throws Exception {
        return view.requestAdData(result);
    }

    public static void loadCachedAd(SplashAdView view, ObservableEmitter<Boolean> emitter) throws Exception {
        view.loadCachedAd(emitter);
    }

    public static Boolean showAdOrFallback(SplashAdView view, Boolean result) throws Exception {
        return view.showAdOrFallback(result);
    }

    public static void saveAdEntity(SplashAdView view, boolean result, AdEntity entity) {
        view.saveAdEntity(result, entity);
    }

    public static void checkCachedAd(SplashAdView view, ObservableEmitter<Boolean> emitter) throws Exception {
        view.checkCachedAd(emitter);
    }

    /**
     * Despite its boolean parameter, this always posts a load-failed notification to the main
     * thread.
     */
    public static void postToMainThread(SplashAdView view, boolean result) {
        view.postLoadFailed(result);
    }

    private void notifyLoadFailedAsync() {
        if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
            mAdListener.onLoadFailed();
        }
    }

    /**
     * 先展示缓存广告，再请求接口更新广告数据
     */
    @Override
    public void run() {
        if (TextUtils.isEmpty(mSlotId)) {
            return;
        }

        if (TextUtils.isEmpty(AdManager.get().getUserId())) {
            mAdImg.setImageDrawable(ContextCompat.getDrawable(mContext, mDefaultImgRes));
            startCountDown();
            return;
        }

        // The first stage runs on io and is observed on the main thread. That order lets the
        // mapping stage touch views before work switches back to io for the flat-mapped network
        // stage.
        Observable<Boolean> cacheObservable = new ObservableCreate<Boolean>(new SplashRemoteDataListener(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ObservableSource adEntityObservable = new ObservableMap<Boolean, Boolean>(cacheObservable,
                new SplashDataBinder(this, 0))
                .observeOn(Schedulers.io())
                .flatMap(new SplashCompletionBinder(this, 1));

        // The network emission is mapped into an ad entity and then filtered. Only items that pass
        // the predicate reach onSuccess below.
        SingleAdFunction function = new SingleAdFunction(mSlotId, new SplashDataBinder(this, 1));
        SingleAdPredicate predicate = new SingleAdPredicate(new SplashRemoteDataListener(this, 1));
        // The anonymous observer receives the filtered remote ad.
        AdCommonObserver observer = new AdCommonObserver(getContext(), mAdListener) {
            @Override
            public void onSuccess(Object o) {
                // The remote ad replaces mAdData. A native ad only has its image prefetched,
                // because the cached ad is already on screen. A web-type ad is shown immediately.
                AdEntity entity = (AdEntity) o;
                SplashAdView.this.mAdData = entity;
                if (AppUtils.isActivityAlive(SplashAdView.this.getContext())) {
                    if (SplashAdView.this.mAdType == AdManager.AD_TYPE_NATIVE) {
                        AdManager.downloadNoCacheImg(entity);
                    } else {
                        SplashAdView.this.showWebViewAd();
                    }
                }
            }
        };

        // 等同于 map(function).filter(predicate).subscribe(observer)
        new ObservableFilter<>(new ObservableMap<>(adEntityObservable, function), predicate).subscribe(observer);
    }

    /**
     * js通道通知到点击
     */
    @Override
    public void jsOnClickCallback(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String jumpType = jsonObject.optString("jumpType");
            String jumpPath = jsonObject.optString("jumpPath");
            String jumpParams = jsonObject.optString("jumpParams");
            // A JS click without a jump target is recorded as a close event, and the listener is
            // not told.
            if (TextUtils.isEmpty(jumpType) || TextUtils.isEmpty(jumpPath)) {
                AdSdkUtils.trackEvent(mAdData.adId, mShowTime,
                        mAdData.adSlotId, "click", "close",
                        mLocationX + "", mLocationY + "",
                        AdSdkUtils.getBehaviorId(), "");
                return;
            }

            if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
                // The JS-supplied target overwrites the ad's jump fields before the listener
                // receives it. Empty jumpParams keeps the existing value. The click is saved and
                // tracked even when no listener is set.
                mAdData.jumpType = jumpType;
                mAdData.relativeUrl = jumpPath;
                if (!TextUtils.isEmpty(jumpParams)) {
                    mAdData.jumpParams = jumpParams;
                }
                mAdListener.onClick(mAdData); // 通知应用层点击
            }
            AdManager.saveAdClickStatus(mAdData);
            AdSdkUtils.trackEvent(mAdData.adId, mShowTime,
                    mAdData.adSlotId, "click", "open",
                    mLocationX + "", mLocationY + "",
                    AdSdkUtils.getBehaviorId(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        mWebView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        mWebView.getSettings().setJavaScriptEnabled(true);// 推荐，否则js标签无效
        //添加js监听 这样html就能调用客户端
        mWebView.addJavascriptInterface(new JsInterfaces(this), "interstitialAd");
        // Setting a WebViewClient whose overrides defer to the default makes link navigation load
        // inside this WebView instead of an external browser.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    private void showWebViewAd() {
        if (mWebView == null) {
            // The WebView is built once with the application context. Later calls only load a new
            // URL into it.
            mWebView = new WebView(AdManager.get().getApp());
            setupWebView();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // imageDimention is expected as "width*height" in pixels, so "640*320" resizes this
            // view to 640x320. Any value without '*' falls back to 240x120 dp.
            if (TextUtils.isEmpty(mAdData.imageDimention) || !mAdData.imageDimention.contains("*")) {
                layoutParams.width = ConvertUtils.dp2px(240);
                layoutParams.height = ConvertUtils.dp2px(120);
            } else {
                // The '*' is wrapped in brackets because split() takes a regex, where a bare * is
                // a quantifier.
                String[] size = mAdData.imageDimention.split("[*]");
                layoutParams.width = Integer.parseInt(size[0]);
                layoutParams.height = Integer.parseInt(size[1]);
            }
            setLayoutParams(layoutParams);
            addView(mWebView);
        }
        mWebView.loadUrl(mAdData.imageUrl);

        // Showing the web ad counts as a successful load immediately after loadUrl, without
        // waiting for the page to finish.
        if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
            mAdListener.onLoadSuccess();
        }
        mShowTime = System.currentTimeMillis();
        AdManager.saveAdShowStatusBackground(mAdData, true);

        String behaviorId = AdSdkUtils.getBehaviorId();
        AdSdkUtils.trackEvent(mAdData.adId,
                System.currentTimeMillis(), mAdData.adSlotId,
                "autoBegin", "", "",
                "", behaviorId, mLastBeginId);

    }

    /**
     * 轮询计算显示时间
     */
    public static Long countdownRemaining(int total, Long tick) throws Exception {
        return total - tick;
    }


    private void startCountDown() {
        // Seeds the label with 2 before the first tick arrives.
        mSkipTv.setText(mContext.getString(R.string.skip, 2));
        DisposableObserver observer = new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                Long count = (Long) o;
                // 显示文案
                if (mSkipTv != null) {
                    mSkipTv.setText(mContext.getString(R.string.skip, count));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors and normal completion both report the ad as closed and dispose the
                // subscription.
                if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
                    mAdListener.onClosed();
                }
                stopCountDown();
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
                    mAdListener.onClosed();
                }
                stopCountDown();
            }
        };
        // Emits ticks 0 and 1 at zero and one second, then completes, so the splash closes about
        // one second after the countdown starts. Labels are updated on the main thread.
        Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.io())
                .take(2)
                .map(new SplashDelayMapper(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Only the latest countdown is kept. An earlier one still running is not disposed by a
        // later call.
        mDisposable = observer;
    }

    private void stopCountDown() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // An image tap is an ad click and ends the countdown without calling onClosed. A skip tap
        // closes the ad and is tracked as a close event.
        if (id == R.id.splash_ad_img) {
            if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
                mAdListener.onClick(mAdData); // 通知应用层点击
            }
            trackClickEvent();

        } else if (id == R.id.splash_countdown_tv) {
            if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
                mAdListener.onClosed();
            }
            AdSdkUtils.trackEvent(mAdData.adId, mShowTime,
                    mAdData.adSlotId, "click", "close",
                    mLocationX + "", mLocationY + "",
                    AdSdkUtils.getBehaviorId(), "");
            stopCountDown();
        }
    }

    private void trackClickEvent() {
        stopCountDown();
        AdManager.saveAdClickStatus(mAdData);
        AdSdkUtils.trackEvent(mAdData.adId, mShowTime,
                mAdData.adSlotId, "click", "open",
                mLocationX + "", mLocationY + "",
                AdSdkUtils.getBehaviorId(), "");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mLocationX = (int) event.getRawX();
            mLocationY = (int) event.getRawY();

            int height = mAdImg.getHeight();
            if (bVirtualButton && height > 0 && (int) event.getY() > (height * 2) / 3) {
                if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
                    mAdListener.onClick(mAdData); // 通知应用层点击
                }
                trackClickEvent();
            }
        }
        return false;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Records release coordinates for taps anywhere on the container, then keeps default touch
        // handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mLocationX = (int) event.getRawX();
            mLocationY = (int) event.getRawY();
        }
        return super.onTouchEvent(event);
    }

    public void setSlotId(String slotId){
        setSlotId(slotId, true);
    }

    /**
     * With load true the full cache-then-network flow runs. Otherwise only initAdData() runs.
     */
    public void setSlotId(String slotId, boolean load){
        mSlotId = slotId;
        if (load) {
            run();
        } else {
            initAdData();
        }
    }

    public String getSlotId() {
        return mSlotId;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        // Returning false from either Glide callback lets Glide apply its own result: the error
        // drawable here, the loaded drawable below.
        if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
            mAdListener.onLoadFailed();
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
            mAdListener.onLoadSuccess();
        }
        // The show is timestamped, saved as a show in the background and tracked as autoBegin with
        // the previous begin id.
        mShowTime = System.currentTimeMillis();
        AdManager.saveAdShowStatusBackground(mAdData, true);

        String behaviorId = AdSdkUtils.getBehaviorId();
        AdSdkUtils.trackEvent(mAdData.adId,
                System.currentTimeMillis(), mAdData.adSlotId,
                "autoBegin", "", "",
                "", behaviorId, mLastBeginId);

        return false;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only ads with an id are tracked. Any visibility change updates mLastBeginId, but only a
        // change to VISIBLE sends an autoBegin event.
        if (mAdData != null && !TextUtils.isEmpty(mAdData.adId)) {
            String behaviorId = AdSdkUtils.getBehaviorId();
            if (visibility == VISIBLE) {
                AdSdkUtils.trackEvent(mAdData.adId,
                        System.currentTimeMillis(), mAdData.adSlotId,
                        "autoBegin", "", "",
                        "", behaviorId, mLastBeginId);
            }
            mLastBeginId = behaviorId;
        }
    }

    /**
     * Returns the largest power of two that keeps the decoded size at or above the requested size.
     * Example: 2160x3840 with 1080x1920 requested gives 2, because halves 1080 and 1920 meet the
     * targets at 1 but not at 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Images already at or below the target in both dimensions decode at full size, with a
        // sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            // 保证最终图片的宽和高一定都会大于等于目标的宽和高。
            while (heightRatio / inSampleSize >= reqHeight && widthRatio / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    private int getScreenWidth() {
        // Returns -1 if no WindowManager is available and 0 if the lookup throws. Callers treat
        // any value at or below 0 as unknown.
        int screenWidth = -1;
        try {
            Context app = AdManager.get().getApp();
            if (app == null) {
                // Falls back to the view's own application context when the SDK has no application
                // registered.
                app = mContext.getApplicationContext();
            }
            WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                // getRealSize includes system decoration areas, so the width is the full physical
                // display width.
                display.getRealSize(size);
                screenWidth = size.x;
            }
        } catch (Exception e) {
            e.printStackTrace();
            screenWidth = 0;
        }
        return screenWidth;
    }

    public void setAdListener(IAdListener listener) {
        this.mAdListener = listener;
    }

    public IAdListener getAdListener() {
        return mAdListener;
    }
}
