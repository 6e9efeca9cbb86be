/*
 * Shows a slot's ads in a looping horizontal banner and reports load, click and page-switch
 * events. run sets up the adapter and pager once, then builds an RxJava chain. The chain reads the
 * database on the io scheduler and shows the cached entries on the main thread. When none may be
 * shown or the slot is expired, it sends a signed request, passes the response through the
 * multiple-ad and banner functions and the predicate, and shows the result in onSuccess. mAdData
 * is the single list handed to the pager by create and refilled in place by both paths. Touch
 * coordinates and drag state recorded here feed the tracking events.
 */
package com.galviza.adsdk.widgets.banner;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import storage.AdDaoProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.R;
import com.galviza.adsdk.data.bean.req.AdReq;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.data.network.AdApi;
import com.galviza.adsdk.data.network.Predicate.MultipleAdPredicate;
import com.galviza.adsdk.data.network.ReqUtil;
import com.galviza.adsdk.data.network.SignatureUtils;
import com.galviza.adsdk.data.network.function.BannerAdFunction;
import com.galviza.adsdk.data.network.function.MultipleAdFunction;
import com.galviza.adsdk.data.network.observer.AdCommonObserver;
import com.galviza.adsdk.interfaces.IAdListener;
import com.galviza.adsdk.utils.AdSdkUtils;
import com.galviza.adsdk.utils.ConvertUtils;
import com.galviza.adsdk.widgets.banner.bannerview.BannerViewPager;
import com.galviza.adsdk.widgets.banner.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows ads for one slot. Cached entries are shown first, and the network is asked for ads only
 * when the slot counts as expired or none of them may be shown.
 */
public class BannerAdView extends BannerViewPager<AdEntity> implements BannerViewPager.OnPageClickListener, Runnable {

    public static final int BANNER_NORMAL_TYPE = 0;
    public static final int BANNER_SQUARE_TYPE = 1;

    /**
     * Receives success, failure and click callbacks; every call is made only while
     * AdSdkUtils.isValidGlideContext accepts the view's context.
     */
    private IAdListener mAdListener;
    private String mSlotId;
    private BannerAdAdapter mBannerAdAdapter;
    /**
     * Entries currently on the pager; create receives this same instance, so it is cleared and
     * refilled rather than replaced.
     */
    private List<AdEntity> mAdData;
    /**
     * Raw screen coordinates of the last ACTION_UP, sent with click and switch events.
     */
    private int mLocationX, mLocationY;
    /**
     * mExpired makes a load skip the cache; mManualDrag is true from a drag start until the pager
     * settles.
     */
    private boolean mExpired, mManualDrag;
    private boolean mUserCache = true;
    private int mDefaultSrc = -1;
    private int mSelectedIndicatorColor;
    private int mUnSelectedIndicatorColor;
    private long mShowTime;
    private String mLastBeginId, mLastEndId;
    private boolean mResult = true;
    private int mHeightMode = Integer.MIN_VALUE;
    private String mDefaultDimen;
    private int mRounderCorner = 0;

    private List<String> mNoShowList = new ArrayList<>();
    /**
     * Replaced by a new list at each cache read on the io thread and read by onAdsLoaded on the
     * main thread.
     */
    private volatile List<AdEntity> mCacheData = new ArrayList<>();
    private boolean mRefresh = false;
    private float mImgWidth = 0;
    private int mBannerType = BANNER_NORMAL_TYPE;

    /**
     * Delegates with null attrs, so the default type and colours apply. run is only posted by
     * initData, so it sees the slot id and listener set here.
     */
    public BannerAdView(Context context, String slotId, IAdListener adListener) {
        this(context, null);
        mSlotId = slotId;
        mAdListener = adListener;
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before initData because initData branches on mBannerType and
     * mDefaultSrc.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BannerAdView);
            mSlotId = array.getString(R.styleable.BannerAdView_slot_id);
            mUserCache = array.getBoolean(R.styleable.BannerAdView_use_cache, true);
            mRounderCorner = array.getDimensionPixelOffset(R.styleable.BannerAdView_ad_rounded_corners, 0);
            mDefaultSrc = array.getResourceId(R.styleable.BannerAdView_ad_default_src, -1);
            mDefaultDimen = array.getString(R.styleable.BannerAdView_ad_default_dimen);
            mBannerType = array.getInt(R.styleable.BannerAdView_ad_banner_type, BANNER_NORMAL_TYPE);

            mSelectedIndicatorColor = array.getColor(R.styleable.BannerAdView_ad_banner_selected_indicator_color, getResources().getColor(R.color.banner_selected_indicator_color));
            mUnSelectedIndicatorColor = array.getColor(R.styleable.BannerAdView_ad_banner_unselected_indicator_color, getResources().getColor(R.color.banner_unselected_indicator_color));
            array.recycle();
        }
        initData();
    }

    private int getScreenWidth() {
        WindowManager windowManager = (WindowManager) AdManager.get().getApp().getSystemService(Context.WINDOW_SERVICE);
        // -1 tells callers that no width is known; setDynamicHeight then leaves the layout
        // unchanged.
        if (windowManager == null) return -1;
        Point point = new Point();
        // getRealSize gives the full display size, including areas that system bars may cover.
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    private void initData() {
        if (mBannerType == BANNER_NORMAL_TYPE) {
            mNextCount = 1;
        } else {
            // Square banners get a 6 dp gap between pages.
            setPageMargin(ConvertUtils.dp2px(6));
            mNextCount = 2;
        }

        if (mDefaultSrc != -1) {
            setPlaceHolderImage(mDefaultSrc);
        }
        mAdData = new ArrayList<>();
        // Deferred to the main looper so run configures the pager after construction finishes.
        post(this);
    }

    /**
     * Emits exactly one flag, then completes. It emits false when the slot is expired, caching is
     * off or the slot has no rows, and in those cases every row of the slot is disabled. It emits
     * true only if at least one row passes AdManager.checkShowAd. For example, three rows of which
     * one passes emit true with one entry in mCacheData.
     */
    private void loadAdsFromCache(ObservableEmitter emitter) throws Exception {
        List<AdEntity> cacheData = new ArrayList<>();
        mCacheData = cacheData;
        mNoShowList.clear();
        if (mExpired || !mUserCache) {
            AdDaoProvider.getAdDao().disableAllData(mSlotId);//将所有设置为禁用
            emitter.onNext(false);
        } else {
            List<AdEntity> adEntities = AdDaoProvider.getAdDao()
                    .queryBySlotId(mSlotId,
                            AdManager.get().getCountryCode());
            if (adEntities.size() != 0) {
                for (AdEntity adEntity : adEntities) {
                    if (AdManager.checkShowAd(adEntity)) {
                        cacheData.add(adEntity);
                    }
                }
                emitter.onNext(!(cacheData.size() == 0));
            } else {
                // An empty cache counts as expired, so the filter after onAdsLoaded lets the
                // network request through.
                mExpired = true;
                AdDaoProvider.getAdDao().disableAllData(mSlotId);//将所有设置为禁用
                emitter.onNext(false);
            }
        }
        emitter.onComplete();
    }

    /**
     * Runs on the main thread. mAdData ends up empty whenever the flag is false, because every
     * false branch above leaves cacheData empty. The flag is returned unchanged for the isExpired
     * filter.
     */
    private Boolean onAdsLoaded(Boolean hasCachedAds) throws Exception {
        mAdData.clear();
        mAdData.addAll(mCacheData);
        if (hasCachedAds) {
            AdEntity adEntity = mAdData.get(0);
            // The pager height is derived from the first entry's "width*height" string, such as
            // "750*300".
            if (mHeightMode == Integer.MIN_VALUE || mHeightMode == 0) {
                if (!TextUtils.isEmpty(adEntity.imageDimention)) {
                    String[] split = adEntity.imageDimention.split("[*]");
                    setDynamicHeight(Float.parseFloat(split[0]), Float.parseFloat(split[1]));
                }
            }
            showData();
            mShowTime = System.currentTimeMillis();
            if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
                mAdListener.onLoadSuccess();
            }
        }
        return hasCachedAds;
    }

    /**
     * A network request is made while the slot is expired or no cached entry may be shown.
     */
    private boolean isExpired(Boolean hasCachedAds) throws Exception {
        return mExpired || !hasCachedAds;
    }

    /**
     * The flag is ignored. The request carries the slot id and mNoShowList, which loadAdsFromCache
     * cleared, and the signature header is computed over the request's query-string form.
     */
    private ObservableSource requestAdObservable(Boolean aBoolean) throws Exception {
        AdReq adReq = ReqUtil.getCommonAdReq(mSlotId, mNoShowList);
        String signature = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(adReq));
        return AdApi.getInstance().getService().getAdData(signature, adReq);
    }

    private void onLoadFailed() {
        setVisibility(GONE);
        if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
            mAdListener.onLoadFailed();
        }
    }

    /**
     * Passed to MultipleAdFunction, which is mapped after the switch to the io scheduler. The flag
     * is kept for onNoShowResult, and view changes go through a main-looper Handler.
     */
    private void onResultChanged(boolean success) {
        mResult = success;

        new Handler(Looper.getMainLooper()).post(this::onLoadFailed);
    }

    private void onLoadFailedLater() {
        setVisibility(GONE);
        if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
            mAdListener.onLoadFailed();
        }
    }

    /**
     * Reports failure only while mResult is still true; after onResultChanged(false), this path
     * posts nothing more.
     */
    private void onNoShowResult(boolean resultHasAds, List list) {
        if (mResult && !resultHasAds) {
            new Handler(Looper.getMainLooper()).post(this::onLoadFailedLater);
        }
    }

    /**
     * imageWidth and imageHeight are read as pixels at density 3 and rescaled to this device. For
     * a normal banner with "750*300" and a 1080 px width, the height is 1080 / 2.5 = 432 px. For a
     * square banner at density 3, mImgWidth is 750 and the height is 300 px plus the 28 dp that
     * the adapter pads below the image.
     */
    private void setDynamicHeight(float imageWidth, float imageHeight) {
        mImgWidth = 1f * imageWidth / 3 * Resources.getSystem().getDisplayMetrics().density;
        int screenWidth = 1;
        // Before layout getWidth() is 0, so the display width is used instead.
        if (getWidth() > 0) {
            screenWidth = getWidth();
        } else {
            screenWidth = getScreenWidth();
        }
        if (screenWidth == -1) return;
        int height = 0;
        if (mBannerType == BANNER_NORMAL_TYPE) {
            height = (int) (screenWidth / (imageWidth / imageHeight));
        } else {
            height = (int) ((1f * imageHeight / 3 * Resources.getSystem().getDisplayMetrics().density) + BannerUtils.dp2px(28));
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    private void showData() {

        // Left padding is 14 dp, and right padding is whatever remains beside one image width. For
        // example, a 1080 px view, a 750 px image and 42 px for 14 dp give 288 px on the right.
        // With clipToPadding off, neighbouring pages draw into that padding.
        if (mBannerType == BANNER_SQUARE_TYPE && mImgWidth > 0) {
            mContentRv.setClipToPadding(false);
            int width;
            if (getWidth() <= 0) {
                width = (int) (getScreenWidth() - mImgWidth - ConvertUtils.dp2px(14));
            } else {
                width = (int) (getWidth() - mImgWidth - ConvertUtils.dp2px(14));
            }
            mContentRv.setPadding(ConvertUtils.dp2px(14), 0, width, 0);
        }

        refreshData(mAdData);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Stored before super dispatches the event, so onPageClick and onPageSelected read this
        // touch's position.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mLocationX = (int) event.getRawX();
            mLocationY = (int) event.getRawY();
        }
        return super.dispatchTouchEvent(event);
    }

    public IAdListener getAdListener() {
        return mAdListener;
    }

    public String getSlotId() {
        return mSlotId;
    }

    @Override
    public void onPageClick(View view, int position) {
        // Guards against a stale position after mAdData has been refilled with fewer entries.
        if (position >= mAdData.size()) return;
        if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
            mAdListener.onClick(mAdData.get(position));
        }
        AdEntity adEntity = mAdData.get(position);
        AdManager.saveAdClickStatus(mAdData.get(position));
        // The event id is the application id followed by the current time in milliseconds.
        AdSdkUtils.trackEvent(adEntity.adId, System.currentTimeMillis(), adEntity.adSlotId, "click",
                "open", String.valueOf(mLocationX), String.valueOf(mLocationY),
                AdManager.get().getApplicationId() + String.valueOf(System.currentTimeMillis()), "");
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Auto-scrolling runs only while the view is visible.
        if (visibility == VISIBLE) {
            startLoop();
        } else {
            stopLoop();
        }
    }

    public void refreshData(){
        refreshData(false);
    }

    /**
     * 重新刷新数据，手动调用
     */
    public void refreshData(boolean showAnim) {
        if (showAnim && mAdData != null) {
            mAdData.clear();
        }
        if(mAdData==null || mAdData.isEmpty()){
            mRefresh = true;
            run();
        }

    }

    @Override
    public void run() {
        // Pager setup and listener registration happen on the first call only; later calls go
        // straight to loading.
        if (mBannerAdAdapter == null) {
            mBannerAdAdapter = new BannerAdAdapter(mRounderCorner, mBannerType);
            mBannerAdAdapter.setDefaultRes(mDefaultSrc);
            setCanLoop(true);
            setIndicatorStyle(0);
            setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_6));
            setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_6), getResources().getDimensionPixelOffset(R.dimen.dp_6));
            setIndicatorSliderColor(mUnSelectedIndicatorColor, mSelectedIndicatorColor);
            setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            // Pages advance every 5500 ms and scroll over 200 ms.
            setInterval(5500);
            setAdapter(mBannerAdAdapter);
            setScrollDuration(200);
            setOnPageClickListener(this);
            registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    // Selection events can arrive for positions past a shortened mAdData; those
                    // are not tracked.
                    if (position >= (mAdData != null ? mAdData.size() : 0)) return;
                    long currentTimeMillis = System.currentTimeMillis();
                    AdEntity adEntity = mAdData.get(position);
                    String beginId = AdManager.get().getApplicationId() + String.valueOf(System.currentTimeMillis());
                    String endId = AdManager.get().getApplicationId() + String.valueOf(System.currentTimeMillis());

                    // Drag-driven selections are tracked as switchBegin and automatic ones as
                    // autoBegin. Each event carries the previous begin id, chaining consecutive
                    // switches.
                    if (mManualDrag) {
                        AdSdkUtils.trackEvent(adEntity.adId, currentTimeMillis, adEntity.adSlotId, "switchBegin",
                                "", String.valueOf(mLocationX), String.valueOf(mLocationY),
                                beginId, mLastBeginId);
                    } else {
                        AdSdkUtils.trackEvent(adEntity.adId, currentTimeMillis, adEntity.adSlotId, "autoBegin",
                                "", String.valueOf(mLocationX), String.valueOf(mLocationY),
                                beginId, mLastBeginId);
                    }

                    mShowTime = currentTimeMillis;
                    mLastBeginId = beginId;
                    mLastEndId = endId;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Settling after a drag keeps mManualDrag true until IDLE, so the selection
                    // that ends a drag is counted as manual.
                    switch (state) {
                        case ViewPager2.SCROLL_STATE_DRAGGING:
                            mManualDrag = true;
                            break;
                        case ViewPager2.SCROLL_STATE_IDLE:
                            mManualDrag = false;
                            break;
                    }
                }
            });
            create(mAdData);
        }
        // Without a slot id the pager is set up but nothing is loaded.
        if (TextUtils.isEmpty(mSlotId)) return;

        // A manual refresh forces expiry once; otherwise expiry comes from
        // AdSdkUtils.checkAdExpired for this slot.
        if (mRefresh) {
            mExpired = true;
            mRefresh = false;
        } else {
            mExpired = AdSdkUtils.checkAdExpired(mSlotId);
        }
        //将加载的数据传递下游，根据boolean值判断是否需要继续加载网络数据
        Observable<Boolean> cacheObservable = new ObservableCreate<>(this::loadAdsFromCache);
        Scheduler ioScheduler = Schedulers.io();
        Observable<Boolean> cacheOnMain = cacheObservable.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        //可能会使用前面已经缓存到的数据，取决于缓存数据，填充数据
        Observable<Boolean> cacheShown = new ObservableMap<>(cacheOnMain,
                this::onAdsLoaded);
        //解析为reqBody，并执行reqBody请求
        Observable adResponse = new ObservableFilter<>(cacheShown, this::isExpired)
                .observeOn(ioScheduler).flatMap(this::requestAdObservable);
        MultipleAdFunction multipleAdFunction = new MultipleAdFunction(mSlotId, this::onResultChanged);
        Observable multipleAds = new ObservableMap<>(adResponse, multipleAdFunction);
        BannerAdFunction bannerAdFunction = new BannerAdFunction();
        Observable bannerAds = new ObservableMap<>(multipleAds, bannerAdFunction);
        MultipleAdPredicate multipleAdPredicate = new MultipleAdPredicate(this::onNoShowResult);
        new ObservableFilter<>(bannerAds, multipleAdPredicate).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdCommonObserver(this.getContext(), mAdListener) {
                    @Override
                    public void onSuccess(Object value) {
                        // Runs on the main thread and repeats the display steps of onAdsLoaded for
                        // the network result, including the height taken from the first entry.
                        List<AdEntity> ads = (List<AdEntity>) value;
                        mAdData.clear();
                        mAdData.addAll(ads);
                        AdEntity adEntity = mAdData.get(0);
                        if (mHeightMode == Integer.MIN_VALUE || mHeightMode == 0) {
                            if (!TextUtils.isEmpty(adEntity.imageDimention)) {
                                String[] split = adEntity.imageDimention.split("[*]");
                                setDynamicHeight(Float.parseFloat(split[0]), Float.parseFloat(split[1]));
                            }
                        }

                        showData();
                        mShowTime = System.currentTimeMillis();
                        if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
                            mAdListener.onLoadSuccess();
                        }

                    }
                });
    }

    public void setAdListener(IAdListener adListener) {
        mAdListener = adListener;
    }

    public void setSlotId(String slotId) {
        setSlotId(slotId, true);
    }

    /**
     * 设置需要展示的广告位
     *
     * @param slotId   广告位
     * @param autoLoad 是否立即进行广告加载
     */
    public void setSlotId(String slotId, boolean autoLoad) {
        mSlotId = slotId;
        if (autoLoad) {
            run();
        }
    }

}
