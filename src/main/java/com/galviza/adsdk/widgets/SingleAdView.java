/*
 * Shows one ad for a slot, either as an image loaded with Glide or as a page in a WebView, and
 * records show, click and close events. A constructor reads the XML attributes and inflates the
 * layout, then initData either draws a preloaded ad at once or posts run(). run() builds an RxJava
 * chain: it checks for a preload entry, queries cached ads on the io scheduler, shows a usable
 * cached ad on the main thread, and asks the network when the cache is expired or unusable.
 * Network results are saved through saveAdEntity and then shown. The stages share mAdData,
 * mExpired and mNoShowList, and Glide's callbacks end each image load with success or failure
 * reporting.
 */
package com.galviza.adsdk.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.utils.ConvertUtils;
import com.galviza.adsdk.widgets.jsinterfaces.IJsClickListener;
import com.galviza.adsdk.widgets.jsinterfaces.JsInterfaces;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import storage.AdDaoProvider;

import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import io.reactivex.internal.operators.observable.ObservableCreate;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

import io.reactivex.schedulers.Schedulers;

public class SingleAdView extends FrameLayout implements IJsClickListener, View.OnClickListener, RequestListener<Drawable>,
        Runnable {
    /**
     * ad data
     */
    private AdEntity mAdData=new AdEntity();
    /**
     * main ImageView
     */
    private ImageView mAdImg;
    private View mCloseButton;
    /**
     * ad start showing time
     */
    private long mShowTime;
    /**
     * behavior id of the last show event
     */
    private String mLastBeginId = "";
    /**
     * Chooses the rendering path: the native type loads an image into mAdImg, and any other type
     * hides mAdImg and uses a WebView.
     */
    private int mAdType = AdManager.AD_TYPE_NATIVE;
    /**
     * Raw screen coordinates of the last ACTION_UP touch, sent with every click event.
     */
    private int mLocationX, mLocationY;
    /**
     * Corner radius in pixels for the Glide transform; 0 leaves corners square.
     */
    private int mRounderCorner = 0;
    /**
     * ad listener
     */
    private IAdListener mAdListener;
    /**
     * Set before each load in run() and read by queryCachedAds and isExpired; true forces a
     * network request.
     */
    private boolean mExpired;
    /**
     * ad slot id
     */
    private String mSlotId;
    /**
     * ids of the cached ads that should not be shown
     */
    private List<String> mNoShowList = new ArrayList<>();
    /**
     * if pull to refresh data
     */
    private boolean mRefresh = false;
    /**
     * used for html type
     */
    private WebView mWebView;
    /**
     * Set when the window goes GONE, so the next return to VISIBLE triggers one refreshData call.
     */
    private boolean bWindowVisibilityChange = false;
    /**
     * When false, queryCachedAds disables the stored ads for the slot and never shows from cache.
     */
    private boolean bUseCache = true;
    /**
     * Only when true is mPreAdEntity consulted for this slot.
     */
    private boolean mPreload;
    /**
     * Layout resource drawn before each load on native ads; -1 means none.
     */
    private int mDefaultSrc = -1;
    /**
     * preloaded ad entities by slot id
     */
    public static Map<String,AdEntity> mPreAdEntity=new HashMap<>();

    /**
     * Inflation entry point; delegates with a default style of 0.
     */
    public SingleAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The chained constructor runs initData while mSlotId is still null, so nothing loads there.
     * Setting the slot and calling initData again is what starts the load.
     */
    public SingleAdView(Context context,  String slotId,IAdListener adCallback) {
        this(context,null);

        this.mSlotId=slotId;
        this.mAdListener=adCallback;
        initData();
    }

    /**
     * Attributes are read before inflating because mAdType decides how mAdImg is set up below.
     */
    public SingleAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        boolean adjustViewBounds = false;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SingleAdView);
            mSlotId = ta.getString(R.styleable.SingleAdView_slot_id);
            bUseCache = ta.getBoolean(R.styleable.SingleAdView_use_cache, true);
            mPreload = ta.getBoolean(R.styleable.SingleAdView_preload, false);
            mAdType = ta.getInt(R.styleable.SingleAdView_ad_type, AdManager.AD_TYPE_NATIVE);
            mRounderCorner = ta.getDimensionPixelOffset(R.styleable.SingleAdView_ad_rounded_corners, 0);
            adjustViewBounds = ta.getBoolean(R.styleable.SingleAdView_android_adjustViewBounds, false);
            int index = ta.getInt(R.styleable.SingleAdView_android_scaleType, 3);
            // The attribute value is used as an ordinal of ImageView.ScaleType; the default 3 is
            // FIT_CENTER, matching the default above.
            scaleType = ImageView.ScaleType.values()[index];
            mDefaultSrc=ta.getResourceId(R.styleable.SingleAdView_ad_default_src,-1);
            ta.recycle();
        }
        LayoutInflater.from(context).inflate(R.layout.single_ad_layout, this, true);
        mAdImg = findViewById(R.id.single_ad_img);
        mCloseButton = findViewById(R.id.single_ad_close);
        mCloseButton.setOnClickListener(this);

        // Scale type and bounds only matter for the image path; other types hide the image.
        if (mAdType == AdManager.AD_TYPE_NATIVE) {
            mAdImg.setScaleType(scaleType);
            mAdImg.setAdjustViewBounds(adjustViewBounds);
        } else {
            mAdImg.setVisibility(View.GONE);
        }
        // initialize data
        initData();
    }

    /**
     * True only if preloading is on, a slot is set and the static map holds an entry for it.
     */
    private boolean canUsePreloadDrawable() {
        return mPreload && !TextUtils.isEmpty(mSlotId)&&SingleAdView.mPreAdEntity.get(mSlotId) != null;
    }

    /**
     * clear the preload ad data
     */
    public static void clearPreloadData() {
        // Static map shared by every instance, so this clears preloads for all slots.
        mPreAdEntity.clear();
    }

    /**
     * Loads either from the preload map or through run(), never both, since the two checks are
     * complementary.
     */
    private void initData() {
        // show the preloaded ad if there is one, otherwise load the ad after layout
        if (canUsePreloadDrawable()) {
            loadPreloadDrawable();
        }

        if (!TextUtils.isEmpty(mSlotId)&&!canUsePreloadDrawable()) {
            // Posting defers run() to the message queue, so it starts after construction and
            // inflation finish.
            post(this);
        }
        // The image click listener is set on every call, including the second one made by the slot
        // constructor.
        findViewById(R.id.single_ad_img).setOnClickListener(this);
    }


    // ----------------------------------------------------------------------------
    // region Predicate
    // ----------------------------------------------------------------------------

    private void emitPreloadState(ObservableEmitter<Boolean> emitter) throws Exception {
        // Emits true when no preload applies. True lets the chain go on to the cache query; false
        // ends it at the filter.
        emitter.onNext(!mPreload||SingleAdView.mPreAdEntity.get(mSlotId)==null);
        emitter.onComplete();
    }

    /**
     * Filter step that stops the chain when a preloaded ad was found.
     */
    private static boolean isTrue(Boolean aBoolean) throws Exception {
        return aBoolean;
    }

    /**
     * Query cached ads
     *
     * @return whether the first cached ad can be shown
     */
    private Boolean queryCachedAds(Boolean noPreload) throws Exception {
        // Reads at most 10 cached ads for this slot and the current country code; runs on the io
        // scheduler.
        List<AdEntity> cachedAds = AdDaoProvider.getAdDao().queryBySlotIdLimitCount(mSlotId,
                AdManager.get().getCountryCode(),10);

        // Rebuilt on every query from the ids that checkShowAd rejects; requestAdData sends this
        // list with the network request.
        mNoShowList.clear();
        for (AdEntity ad : cachedAds) {
            if (!AdManager.checkShowAd(ad)) {
                mNoShowList.add(ad.adId);
            }
        }
        // An expired or disabled cache disables all stored ads for the slot and returns false, so
        // isExpired passes and a request follows.
        if (mExpired||!bUseCache) {
           AdDaoProvider.getAdDao().disableAllData(mSlotId);
           return false;
        } else {
            if (cachedAds.size() != 0) {
                // Only the first cached row is tried; if checkShowAd rejects it, false leads to a
                // network request.
                mAdData = cachedAds.get(0);
                return AdManager.checkShowAd(mAdData);
            } else {
                // An empty cache is treated as expired so the next filter lets the network request
                // through.
                mExpired = true;
                AdDaoProvider.getAdDao().disableAllData(mSlotId);
                return false;
            }
        }
    }

    /**
     * Runs on the main thread. The flag is returned unchanged, whether or not anything was drawn,
     * so the next filter can decide.
     */
    private Boolean showAdIfAlive(Boolean showState) throws Exception {
        if (showState && AppUtils.isActivityAlive(getContext())) {
            if (mAdType == AdManager.AD_TYPE_NATIVE) {
                showNativeAd(mAdData);
            } else {
                showWebViewAd();
            }
        }
        return showState;
    }

    /**
     * Passes to the network stage when the data is expired or nothing was shown. Example: a cached
     * ad shown with mExpired false gives false, and the chain ends there.
     */
    private boolean isExpired(Boolean canShow) throws Exception {
        return mExpired || !canShow;
    }

    /**
     * Signs the query-string form of the request, sends it in the signature header, and returns
     * the network observable.
     */
    private ObservableSource requestAdData(Boolean aBoolean) throws Exception {
        AdReq req = ReqUtil.getCommonAdReq(mSlotId, mNoShowList);
        String signature = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(req));
        return AdApi.getInstance().getService().getAdData(signature, req);
    }

    // ----------------------------------------------------------------------------
    // endregion Predicate
    // ----------------------------------------------------------------------------

    private void hideAndReportFailureOnMain(boolean result) {
        // Called from the predicate stage, which runs on the io scheduler, so the view change and
        // callback are posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            setVisibility(GONE);
            if (mAdListener != null&&AdSdkUtils.isValidGlideContext(getContext())) mAdListener.onLoadFailed();
        });
    }

    /**
     * Must run on the main thread because it changes visibility.
     */
    private void hideAndReportFailure() {
        setVisibility(GONE);
        if (mAdListener != null&&AdSdkUtils.isValidGlideContext(getContext())) mAdListener.onLoadFailed();
    }

    /**
     * @param save      if false, the view is hidden and a load failure is reported
     * @param adDataNew the ad data to store in the database
     */
    private void saveAdEntity(boolean save, AdEntity adDataNew) {
        // A false flag schedules the hide and failure report on the main thread. The record below
        // is still written.
        if (!save) {
            new Handler(Looper.getMainLooper()).post(() -> hideAndReportFailure());
        }

        // Runs inside the SingleAdFunction map on the io scheduler, so database calls here stay
        // off the main thread.
        AdDao adDao = AdDatabase.getInstance(getContext()).adDao();

        // insert a new record when the ad is not stored yet
        AdEntity oldEntity = adDao.queryByAdId(adDataNew.adId);
        // First time this ad id is seen: set both timestamps to now and mark it enabled.
        if (oldEntity == null) {
            adDataNew.updateTime = adDataNew.createTime = System.currentTimeMillis();
            adDataNew.curEnable = 1;
            adDao.insert(adDataNew);
        } else if (oldEntity.adId.equals(adDataNew.adId)) {// keep the stored show, click and close statistics
            adDataNew.showDate=oldEntity.showDate;
            adDataNew.hasShowTimes=oldEntity.hasShowTimes;
            adDataNew.clickDate=oldEntity.clickDate;
            adDataNew.createTime=oldEntity.createTime;
            adDataNew.closeCount=oldEntity.closeCount;
            adDataNew.updateTime=System.currentTimeMillis();
            adDataNew.curEnable = 1;
            adDao.update(adDataNew);
        } else {
            // Refreshes the timestamp and re-enables the row.
            adDataNew.updateTime = System.currentTimeMillis();
            adDataNew.curEnable = 1;
            adDao.update(adDataNew);
        }
    }

    /**
     * draw the data of the preload cache
     */
    private void loadPreloadDrawable() {
        // Assumes canUsePreloadDrawable returned true, since the map entry is dereferenced without
        // a check.
        mAdData = mPreAdEntity.get(mSlotId);
        RequestOptions options = null;
        if (mRounderCorner > 0) {
            // SIZE_ORIGINAL makes Glide decode at the image's own size instead of the view's.
            options = new RequestOptions().transform(new RoundedCorners(mRounderCorner)).override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL);
        } else {
            options = new RequestOptions().override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL);
        }
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(mAdImg).load(mAdData.imageUrl).apply(options);
        // Registering this view routes the result to onResourceReady or onLoadFailed, which report
        // and track the show.
        drawableRequestBuilder.listener(this);
        // Fades the new drawable in over 200 ms.
        drawableRequestBuilder.transition(DrawableTransitionOptions.withCrossFade(200)).into(mAdImg);
    }

    /**
     * load the ad image into the image view
     */
    private void showNativeAd(AdEntity adData) {
        // Null data draws nothing and reports nothing.
        if (adData == null) {
            return;
        }
        RequestOptions options;
        if (mRounderCorner > 0) {
            options = new RequestOptions().transform(new RoundedCorners(mRounderCorner)).override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL);
        } else {
            options = new RequestOptions().override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL);
        }
        // Only a flag value of 1 shows the close button; any other value hides it.
        if(adData.showCloseButton==1){
            mCloseButton.setVisibility(VISIBLE);
        }else{
            mCloseButton.setVisibility(GONE);
        }
        // show Ad data
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(mAdImg).load(adData.imageUrl).apply(options);
        drawableRequestBuilder.listener(this);
        drawableRequestBuilder.transition(DrawableTransitionOptions.withCrossFade(200)).into(mAdImg);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // Hardware layer for the WebView, set up once when it is created.
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Page scripts reach the JsInterfaces bridge under the name interstitialAd; it is built
        // around this view.
        mWebView.addJavascriptInterface(new JsInterfaces(SingleAdView.this), "interstitialAd");

        // Both overrides only delegate to the default WebViewClient behavior.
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
            // Created lazily once with the application context and reused for later loads.
            mWebView = new WebView(AdManager.get().getApp());
            setupWebView();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // A dimension like "320*50" sets width 320 and height 50 pixels. Anything without "*"
            // falls back to 240 by 120 dp.
            if (!TextUtils.isEmpty(mAdData.imageDimention) && mAdData.imageDimention.contains("*")) {
                String[] dimension = mAdData.imageDimention.split("[*]");
                layoutParams.width = Integer.parseInt(dimension[0]);
                layoutParams.height = Integer.parseInt(dimension[1]);
            } else {
                layoutParams.width = ConvertUtils.dp2px(240.0F);
                layoutParams.height = ConvertUtils.dp2px(120.0F);
            }
            setLayoutParams(layoutParams);
            addView(mWebView);
        }
        // For this type, imageUrl holds the page URL.
        mWebView.loadUrl(mAdData.imageUrl);

        // Success is reported right after loadUrl is called, without waiting for the page to
        // finish.
        if (mAdListener != null&&AdSdkUtils.isValidGlideContext(getContext())) mAdListener.onLoadSuccess();
        mShowTime = System.currentTimeMillis();
        AdManager.saveAdShowStatusBackground(mAdData, true);

        //for show bh event
        String nowBeginId = AdSdkUtils.getBehaviorId();
        // Show event with a fresh behavior id and the previous one; mLastBeginId itself is not
        // updated here.
        AdSdkUtils.trackEvent(mAdData.adId, System.currentTimeMillis(), mAdData.adSlotId, "autoBegin", "", "", "", nowBeginId, mLastBeginId);
    }


    // ----------------------------------------------------------------------------
    // region Listener
    // ----------------------------------------------------------------------------

    public IAdListener getAdListener() {
        return mAdListener;
    }

    public String getSlotId() {
        return mSlotId;
    }

    @Override
    public void jsOnClickCallback(String callBackParams) {
        // Expects JSON such as {"jumpType":"a","jumpPath":"b"}. When both fields are present it
        // counts an open click; otherwise it tracks a close.
        try {
            JSONObject jsonObject = new JSONObject(callBackParams);
            String jumpType = jsonObject.optString("jumpType");
            String jumpPath = jsonObject.optString("jumpPath");
            String jumpParams=jsonObject.optString("jumpParams");
            if (!TextUtils.isEmpty(jumpType)&&!TextUtils.isEmpty(jumpPath)) {
                // The jump fields are copied into mAdData only when a listener will receive it.
                // The click is saved and tracked either way.
                if (mAdListener != null&&AdSdkUtils.isValidGlideContext(getContext())){
                    mAdData.jumpType=jumpType;
                    mAdData.relativeUrl=jumpPath;
                    if(!TextUtils.isEmpty(jumpParams)){
                        mAdData.jumpParams=jumpParams;
                    }
                    mAdListener.onClick(mAdData);
                }
                AdManager.saveAdClickStatus(mAdData);
                AdSdkUtils.trackEvent(mAdData.adId,mShowTime,mAdData.adSlotId,"click","open",String.valueOf(mLocationX),String.valueOf(mLocationY),AdSdkUtils.getBehaviorId(),"");
            } else {
                AdSdkUtils.trackEvent(mAdData.adId,mShowTime,mAdData.adSlotId,"click","close",String.valueOf(mLocationX),String.valueOf(mLocationY),AdSdkUtils.getBehaviorId(),"");
            }
        } catch (Exception ex) {
            // Bad JSON or any other exception is printed and dropped, so no event is tracked.
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // An image click notifies the listener, saves and tracks an open. A close-button click
        // hides the view, saves the close and tracks it.
        int id = v.getId();
        if (id == R.id.single_ad_img) {
            if (mAdListener != null&&AdSdkUtils.isValidGlideContext(getContext())) mAdListener.onClick(mAdData);
            AdManager.saveAdClickStatus(mAdData);
            AdSdkUtils.trackEvent(mAdData.adId,mShowTime,mAdData.adSlotId,"click","open",String.valueOf(mLocationX),String.valueOf(mLocationY),AdSdkUtils.getBehaviorId(),"");
        } else if (id == R.id.single_ad_close) {
            setVisibility(GONE);
            AdManager.saveAdCloseStatus(mAdData);
            AdSdkUtils.trackEvent(mAdData.adId,mShowTime,mAdData.adSlotId,"click","close",String.valueOf(mLocationX),String.valueOf(mLocationY),AdSdkUtils.getBehaviorId(),"");
        }
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Glide failure: only the listener is told; no show is saved or tracked.
        if (mAdListener != null&&AdSdkUtils.isValidGlideContext(getContext())) {
            mAdListener.onLoadFailed();
        }
        // Returning false lets Glide continue its normal failure handling on the target.
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact height, the image is stretched to fill the parent; the new params take
        // effect on the next layout pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (mAdType == AdManager.AD_TYPE_NATIVE && heightMode == MeasureSpec.EXACTLY) {
            LayoutParams para = (LayoutParams) mAdImg.getLayoutParams();
            para.height = LayoutParams.MATCH_PARENT;
            mAdImg.setLayoutParams(para);
        }
    }

    /**
     * 记录抬起时的触摸位置，用于点击统计
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is recorded, so click events carry where the finger lifted.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mLocationX = (int) event.getRawX();
            mLocationY = (int) event.getRawY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Skips tracking until ad data with an id is loaded.
        if (mAdData == null || TextUtils.isEmpty(mAdData.adId)) {
            return;
        }
        String nowBeginId = AdSdkUtils.getBehaviorId();
        // Tracks a show each time the view becomes visible, linking the new behavior id to the
        // previous one.
        if (visibility == VISIBLE) {
            AdSdkUtils.trackEvent(mAdData.adId, System.currentTimeMillis(), mAdData.adSlotId, "autoBegin", "", "", "", nowBeginId, mLastBeginId);
        }
        // Updated on every change, including hiding, so the next show event refers to this id.
        mLastBeginId = nowBeginId;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Going GONE arms the flag; the next VISIBLE clears it and reloads once.
        if (visibility == View.GONE) {
            bWindowVisibilityChange = true;
        } else if (visibility == View.VISIBLE && bWindowVisibilityChange) {
            bWindowVisibilityChange = false;
            refreshData();
        }
    }

    /**
     * when the AdView pull to refresh data
     */
    public void refreshData() {
        // The flag makes run() treat the cache as expired once, forcing a network request.
        mRefresh = true;
        run();
    }

    @Override
    public void run() {
        // 1.try to show preload data first,if success just quit
        if (mAdType == AdManager.AD_TYPE_NATIVE&&mDefaultSrc!=-1) {
            mAdImg.setImageResource(mDefaultSrc);
        }
        if(TextUtils.isEmpty(mSlotId)){
            return;
        }

        // A preload entry wins and skips the cache and network.
        if (canUsePreloadDrawable()) {
            loadPreloadDrawable();
            return;
        } else {
            // 2.try show from cache or network
            if (mRefresh) {//a refresh treats the cache as expired once
                mExpired = true;
                mRefresh = false;
            } else {
                // Without a refresh, expiry comes from AdSdkUtils.checkAdExpired for the slot.
                mExpired = AdSdkUtils.checkAdExpired(mSlotId);
            }
            // Undoes an earlier hide from a failed load or a close click.
            setVisibility(VISIBLE);

            // The chain is only built here; nothing runs until subscribe below.
            Observable<Boolean> resultWhenNoAd = new ObservableCreate<>(this::emitPreloadState);
            //  2.1 query cached ads in the background
            Observable<Boolean> queryCachedProcessWhenNoAd = new ObservableMap<>(
                    new ObservableFilter<>(resultWhenNoAd.subscribeOn(Schedulers.io()), aBoolean -> isTrue(aBoolean)),
                    noPreload -> queryCachedAds(noPreload));

            // 2.1.1 show the ad if it can be shown, on the main UI thread
            Observable<Boolean> showAdProcessWhenNoAd = new ObservableMap<>(
                    queryCachedProcessWhenNoAd.observeOn(AndroidSchedulers.mainThread()),
                    showAd -> showAdIfAlive(showAd));

            //  2.1.2 when the data is expired request ad data in the background
            Observable adResponseWhenNoAd = new ObservableFilter<>(showAdProcessWhenNoAd, canShow -> isExpired(canShow))
                    .observeOn(Schedulers.io())
                    .flatMap(res -> requestAdData(res));
            // SingleAdFunction receives saveAdEntity as its callback. SingleAdPredicate receives
            // the hide-and-report callback used when it rejects a result.
            Observable requestAdProcessWhenNoAd = new ObservableFilter<>(
                    new ObservableMap<>(adResponseWhenNoAd,
                            new SingleAdFunction(mSlotId, (save, entity) -> saveAdEntity(save, entity))),
                    new SingleAdPredicate(result -> hideAndReportFailureOnMain(result)));

            // Final results are delivered on the main thread, where AdCommonObserver holds the
            // context and listener.
            requestAdProcessWhenNoAd.observeOn(AndroidSchedulers.mainThread()).subscribe(new AdCommonObserver<AdEntity>(getContext(),mAdListener) {
                @Override
                public void onSuccess(AdEntity adEntity) {
                    // The network result replaces the cached or default data, so later clicks and
                    // events use it.
                    mAdData = adEntity;
                    if (AppUtils.isActivityAlive(SingleAdView.this.getContext())) {
                        if (mAdType == AdManager.AD_TYPE_NATIVE) {
                            showNativeAd(mAdData);
                        } else {
                            showWebViewAd();
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces the listener for later callbacks only; loads already subscribed keep the old one.
     */
    public void setAdListener(IAdListener adCallback) {
        this.mAdListener = adCallback;
    }

    /**
     * set ad slot id, and the ad view  will reload ad data again
     *
     * @param slotId slot id
     */
    public void setSlotId(String slotId) {
        // Always reloads at once.
        setSlotId(slotId, true);
    }

    /**
     * Image shown: report success, record the show time used by click events, save the show status
     * and track the show.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (mAdListener != null&&AdSdkUtils.isValidGlideContext(getContext())) mAdListener.onLoadSuccess();
        mShowTime = System.currentTimeMillis();
        AdManager.saveAdShowStatusBackground(mAdData, true);
        //for show bh event
        String nowBeginId = AdSdkUtils.getBehaviorId();
        AdSdkUtils.trackEvent(mAdData.adId, System.currentTimeMillis(), mAdData.adSlotId, "autoBegin", "", "", "", nowBeginId, mLastBeginId);
        // Returning false lets Glide put the drawable into mAdImg itself.
        return false;
    }

    // ----------------------------------------------------------------------------
    // endregion Listener
    // ----------------------------------------------------------------------------

    /**
     * set ad slot id, and the ad view  will reload ad data again
     *
     * @param slotId slot id
     * @param load   if need reload data
     */
    public void setSlotId(String slotId, boolean load) {
        // Only a true flag reloads; the preload map is not cleared here.
        mSlotId = slotId;
        if (load) {
            run();
        }
    }
}
