/*
 * Shows an interstitial ad in a centered dialog, either as a Glide-loaded image (native type) or
 * as a page in a WebView (any other type). onCreate inflates the layout and then runs initView,
 * initListener and requestData in that order, because the later steps use the views that initView
 * looks up or creates. Image load results arrive through the Glide RequestListener callbacks,
 * while a web ad counts as loaded when the dialog is shown. Clicks come from onClick for the image
 * and close button, or from page script through jsOnClickCallback. Each click reports to the
 * IAdListener, records status in AdManager, sends a tracking event and then dismisses. onDismiss
 * returns the WebView to the pool or destroys it.
 */
package com.galviza.adsdk.widgets.Interstitial;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.R;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.interfaces.IAdListener;
import com.galviza.adsdk.utils.AdSdkUtils;
import com.galviza.adsdk.utils.AdWebViewPool;
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.utils.ConvertUtils;
import com.galviza.adsdk.widgets.interfaces.IAppDataInterfaces;
import com.galviza.adsdk.widgets.jsinterfaces.IJsClickListener;
import com.galviza.adsdk.widgets.jsinterfaces.JsInterfaces;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import org.json.JSONObject;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * 插屏广告弹框
 */
public class InterstitialAdDialog extends Dialog implements IJsClickListener,
        View.OnClickListener, View.OnTouchListener, DialogInterface.OnDismissListener,
        DialogInterface.OnShowListener, RequestListener<Drawable> {
    private Context mContext;
    private ImageView mAdImg;
    private ImageButton mAdCloseIbt;
    private AdEntity mAdData;
    private WebView mWebView;
    private String mUrl;
    /**
     * Defaults to native, and only the two longer constructors change it, so the first constructor
     * always builds an image ad.
     */
    private int mAdType = AdManager.AD_TYPE_NATIVE;
    private IAdListener mAdListener;
    /**
     * Raw screen coordinates of the last ACTION_UP on the image, set in onTouch. For web ads they
     * stay 0, and click tracking sends them as strings.
     */
    private int mLocationY;
    private int mLocationX;
    /**
     * Milliseconds when the ad was counted as shown: set in onResourceReady for images and in
     * onShow for web. It stays 0 if a click arrives first.
     */
    private long mShowTime;
    /**
     * Behavior id of the previous show or dismiss, sent with the next autoBegin event to link the
     * two. It starts empty, so the first show links to "".
     */
    private String mLastBeginId = "";
    /**
     * Handed to JsInterfaces. It is null when either shorter constructor is used.
     */
    private IAppDataInterfaces mDataInterfaces;

    public InterstitialAdDialog(@NonNull Context context, AdEntity adEntity,
                                IAdListener listener){
        super(context);
        mContext = context;
        mAdData = adEntity;
        mAdListener = listener;
    }

    public InterstitialAdDialog(@NonNull Context context, AdEntity adEntity, int adType, String url,
                                IAdListener listener){
        super(context);
        mContext = context;
        mAdData = adEntity;
        mAdType = adType;
        mUrl = url;
        mAdListener = listener;
    }

    public InterstitialAdDialog(@NonNull Context context, AdEntity adEntity, int adType, String url,
                                IAdListener listener, IAppDataInterfaces dataInterfaces){
        super(context);
        mContext = context;
        mAdData = adEntity;
        mAdType = adType;
        mUrl = url;
        mAdListener = listener;
        mDataInterfaces = dataInterfaces;
    }

    /**
     * Reads the real display size, system bars included, from the application's WindowManager. It
     * returns -1 when that service is missing, and initView then computes an image width of
     * (int)(-0.78) = 0.
     */
    private int getScreenWidth(){
        WindowManager wm = (WindowManager) AdManager.get().getApp().getSystemService(Context.WINDOW_SERVICE);
        if(wm == null){
            return -1;
        }else{
            Point outSize = new Point();
            wm.getDefaultDisplay().getRealSize(outSize);
            return outSize.x;
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener(){
        if(mAdType == AdManager.AD_TYPE_NATIVE){
            mAdImg.setOnClickListener(this);
            mAdCloseIbt.setOnClickListener(this);
            mAdImg.setOnTouchListener(this);
        }

        setOnShowListener(this);
        setOnDismissListener(this);
    }

    private void initView(View rootView){
        if(mAdType == AdManager.AD_TYPE_NATIVE){
            mAdImg = rootView.findViewById(R.id.interstitial_img);
            mAdCloseIbt = rootView.findViewById(R.id.interstitial_close_ibt);
        }else{
            FrameLayout rootLayout = rootView.findViewById(R.id.interstitial_root);
            View nativeRootView = rootView.findViewById(R.id.native_interstitial_root);
            ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();

            // Expects "W*H". With "600*900" on a 1080 px wide screen, imgWidth = (int)(1080*0.78)
            // = 842, imgHeight = (int)(1.5*842) = 1263, and the container gets 1263 plus 128 dp
            // for the rest of the layout.
            String imageDimension = mAdData.imageDimention;
            if(TextUtils.isEmpty(imageDimension) || !imageDimension.contains("*")){
                layoutParams.width = ConvertUtils.dp2px(240f);
                layoutParams.height = ConvertUtils.dp2px(360f);
            }else{
                // The star sits inside a character class because split takes a regex. A
                // non-numeric part makes parseInt throw, and nothing here catches it.
                String[] imgArray = imageDimension.split("[*]");
                int width = Integer.parseInt(imgArray[0]);
                int height = Integer.parseInt(imgArray[1]);

                int screenWidth = getScreenWidth();
                int imgWidth = (int)(screenWidth * 0.78f);
                int imgHeight = (int)((float)height/(float)width * imgWidth);
                layoutParams.width = imgWidth;
                layoutParams.height = imgHeight + ConvertUtils.dp2px(128f);
            }

            rootLayout.setLayoutParams(layoutParams);
            // Hides the native image subtree so that only the WebView added below is visible.
            nativeRootView.setVisibility(View.GONE);

            // onDismiss repeats this same check to decide between recycling and destroying, so
            // both places must agree.
            if(AdManager.get().checkUseWebViewCache()){
                mWebView = AdWebViewPool.get().acquireWebView(getContext());
            }else{
                mWebView = new WebView(AdManager.get().getApp());
            }

            // Settings and the script bridge must be in place before requestData calls loadUrl.
            setupWebView();
            rootLayout.addView(mWebView);
        }
    }

    private void requestData(){
        if(mAdType == AdManager.AD_TYPE_NATIVE){
            // Reports failure and dismisses when there is no ad data, or when adId is empty while
            // the context passes isValidGlideContext.
            if(mAdData == null || (TextUtils.isEmpty(mAdData.adId) && AdSdkUtils.isValidGlideContext(getContext()))){
                if(mAdListener != null){
                    mAdListener.onLoadFailed();
                }
                this.dismiss();
                return;
            }

            // Glide starts only while the activity is alive. Otherwise no load callback ever
            // fires.
            if(AppUtils.isActivityAlive(getContext())){
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA);
                // The radius comes from the dp_6 dimension. SIZE_ORIGINAL stops Glide from scaling
                // the bitmap down to the ImageView's measured size.
                Transformation[] transformations = new Transformation[]{
                        new RoundedCorners(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_6))
                };

                // 保持图片原始尺寸
                RequestOptions adOption = options
                        .transform(new MultiTransformation<>(transformations))
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

                // This dialog is the listener, so onResourceReady or onLoadFailed runs next.
                Glide.with(mContext).load(mAdData.imageUrl)
                        .apply(adOption)
                        .listener(this)
                        .into(mAdImg);
            }
        }else{
            // Success for web ads is reported in onShow, not when the page finishes loading.
            mWebView.loadUrl(mUrl);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Uses the external cache dir for the app cache when one exists, else the internal cache
        // dir.
        if (getContext().getExternalCacheDir() != null) {
            webSettings.setAppCachePath(getContext().getExternalCacheDir().getAbsolutePath());
        } else {
            webSettings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        }

        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // Page script reaches the SDK under the name "galvizaAdSdk". JsInterfaces receives this
        // dialog as its click listener.
        mWebView.addJavascriptInterface(new JsInterfaces(this, mDataInterfaces), "galvizaAdSdk");
        // Both overrides return the default WebViewClient result, false, so navigations load
        // inside this WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    public void jsOnClickCallback(String params) {
        try{
            JSONObject jsonObject = new JSONObject(params);
            String jumpType = jsonObject.optString("jumpType");
            String jumpPath = jsonObject.optString("jumpPath");
            String jumpParams = jsonObject.optString("jumpParams");

            if(TextUtils.isEmpty(jumpType) || TextUtils.isEmpty(jumpPath)){
                AdManager.saveAdCloseStatus(mAdData);
                AdSdkUtils.trackEvent(mAdData.adId, mShowTime,mAdData.adSlotId,
                        "click", "close", mLocationX + "", mLocationY + "",
                        AdSdkUtils.getBehaviorId(), "");
            }else{
                // The listener is called only for a valid context, but the status save and the
                // tracking below run either way.
                if(mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())){
                    // 跳转类型
                    mAdData.jumpType = jumpType;
                    // 跳转路径
                    mAdData.relativeUrl = jumpPath;
                    // 跳转的额外参数
                    if(!TextUtils.isEmpty(jumpParams)){
                        // An empty jumpParams leaves any earlier value on mAdData unchanged.
                        mAdData.jumpParams = jumpParams;
                    }

                    mAdListener.onClick(mAdData);
                }

                AdManager.saveAdClickStatus(mAdData);
                AdSdkUtils.trackEvent(mAdData.adId, mShowTime,mAdData.adSlotId,
                        "click", "open", mLocationX + "", mLocationY + "",
                        AdSdkUtils.getBehaviorId(), "");
            }

            this.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the image and the close button register this listener, and only for native ads.
        int id = v.getId();
        if(id == R.id.interstitial_img){
            if(mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())){
                mAdListener.onClick(mAdData);
            }

            AdManager.saveAdClickStatus(mAdData);
            AdSdkUtils.trackEvent(mAdData.adId, mShowTime,mAdData.adSlotId,
                    "click", "open", mLocationX + "", mLocationY + "",
                    AdSdkUtils.getBehaviorId(), "");
            // onDismiss sends no onClosed for native ads, so an image ad reports closing only from
            // the close-button branch.
            this.dismiss();
        }else if(id == R.id.interstitial_close_ibt){
            if(mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())){
                mAdListener.onClosed();
            }

            AdManager.saveAdCloseStatus(mAdData);
            AdSdkUtils.trackEvent(mAdData.adId, mShowTime,mAdData.adSlotId,
                    "click", "close", mLocationX + "", mLocationY + "",
                    AdSdkUtils.getBehaviorId(), "");

            this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getWindow() != null) {
            // A transparent window background leaves only the inflated content visible.
            getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflated with a null parent. The centered wrap_content params are supplied through
        // setContentView instead.
        View rootView = layoutInflater.inflate(R.layout.interstitial_layout, null);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        setContentView(rootView, layoutParams);
        initView(rootView);
        initListener();
        requestData();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Refreshes mLastBeginId so that the next show's autoBegin event links to this dismissal.
        if(!TextUtils.isEmpty(mAdData.adId)){
            mLastBeginId = AdSdkUtils.getBehaviorId();
        }

        if(mAdType == AdManager.AD_TYPE_WEB){
            if (mWebView != null) {
                if(AdManager.get().checkUseWebViewCache()){
                    AdWebViewPool.get().recycleWebView(mWebView);
                }else{
                    // Teardown order: detach from the parent first, then stop loading, turn off
                    // JS, clear, and destroy last, since a destroyed WebView cannot be touched.
                    ViewParent parent = mWebView.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(mWebView);
                    }

                    mWebView.stopLoading();
                    mWebView.getSettings().setJavaScriptEnabled(false);
                    mWebView.clearHistory();
                    mWebView.removeAllViews();
                    mWebView.destroy();
                }

                // For web ads onClosed fires on every dismiss, including after a click that opened
                // a page.
                if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
                    mAdListener.onClosed();
                }
            }
        }
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Shows the close button even on failure so the user can leave the dialog.
        mAdCloseIbt.setVisibility(View.VISIBLE);
        if(mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())){
            mAdListener.onLoadFailed();
        }

        // Returning false lets Glide go on with its own failure handling on the target.
        return false;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if(!TextUtils.isEmpty(mAdData.adId)){
            String currentBeginId = AdSdkUtils.getBehaviorId();
            // Sends an autoBegin event with a fresh behavior id and the previous one, then stores
            // the fresh one.
            AdSdkUtils.trackEvent(mAdData.adId, System.currentTimeMillis(),
                    mAdData.adSlotId, "autoBegin", "",
                    "", "", currentBeginId, mLastBeginId);
            mLastBeginId = currentBeginId;
        }

        // Web ads count as loaded and shown here, because requestData has only started loadUrl by
        // now.
        if(mAdType == AdManager.AD_TYPE_WEB){
            if(mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())){
                mAdListener.onLoadSuccess();
            }

            mShowTime = System.currentTimeMillis();
            AdManager.saveAdShowStatusBackground(mAdData, true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP){
            mLocationX = (int) event.getRawX();
            mLocationY = (int) event.getRawY();
        }

        // Returning false lets the click still reach onClick after the position is recorded.
        return false;
    }

    /**
     * Android 10 上窗口获得焦点时，若 DecorView 宽或高为 0 则重新布局
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Exact equality, so this runs only on API level 29.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
            Window window = getWindow();
            if (window != null && hasFocus) {
                View decorView = window.getDecorView();
                if (decorView.getHeight() == 0 || decorView.getWidth() == 0) {
                    decorView.requestLayout();
                }
            }
        }
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The close button appears only after the image arrives or fails.
        mAdCloseIbt.setVisibility(View.VISIBLE);
        if(mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())){
            mAdListener.onLoadSuccess();
        }

        mShowTime = System.currentTimeMillis();
        AdManager.saveAdShowStatusBackground(mAdData, true);
        // Returning false lets Glide put the drawable into mAdImg itself.
        return false;
    }
}
