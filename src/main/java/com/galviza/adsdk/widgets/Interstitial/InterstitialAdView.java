/*
 * Loads an interstitial ad for one slot and shows it. Each show() first reads up to ten cached
 * rows for the slot and country from the local ad store, and keeps the first row when the cache is
 * still valid and that ad may be shown. Otherwise it sends a signed server request that excludes
 * the ids in mNoShowList. A native ad's image is preloaded through Glide before its dialog opens.
 * Any other type is a zip that is downloaded, unpacked beside itself and opened from a local URL.
 * mAdData, mExpired and mNoShowList are shared across these steps, so queryCachedAds must run
 * before requestAdData.
 */
package com.galviza.adsdk.widgets.Interstitial;

import android.app.Dialog;
import app.scheduling.TaskCallback;
import app.scheduling.TaskRunnable;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.R;
import com.galviza.adsdk.data.bean.req.AdReq;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.data.network.AdApi;
import com.galviza.adsdk.data.network.AdRetrofitClient;
import com.galviza.adsdk.data.network.Predicate.SingleAdPredicate;
import com.galviza.adsdk.data.network.ReqUtil;
import com.galviza.adsdk.data.network.SignatureUtils;
import com.galviza.adsdk.data.network.function.SingleAdFunction;
import com.galviza.adsdk.data.network.observer.AdCommonObserver;
import com.galviza.adsdk.interfaces.IAdListener;
import com.galviza.adsdk.utils.AdSdkUtils;
import com.galviza.adsdk.utils.AdZipUtils;
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.utils.ConvertUtils;
import com.galviza.adsdk.widgets.interfaces.AdShowCallback;
import com.galviza.adsdk.widgets.interfaces.IAppDataInterfaces;
import com.galviza.analysis.utils.CloseUtils;

import storage.AdDaoProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class InterstitialAdView {

    private final String TAG = "DownloadRetrofit";
    /**
     * The ad currently being handled. It is replaced by the first cached row or by the server
     * result, and read by the image and H5 paths and by DownloadCallback through adView; the empty
     * default keeps its fields readable before any load.
     */
    public AdEntity mAdData = new AdEntity();
    private String mSlotId;
    /**
     * When false, show() treats the cache as expired and always asks the server; the
     * three-argument show() sets it, and the value stays for later calls.
     */
    private boolean mUseCache = true;
    public int mAdType = AdManager.AD_TYPE_NATIVE;
    public IAdListener mInterstitialListener;//广告监听
    public IAppDataInterfaces mDataInterfaces;//第三方数据回调;
    /**
     * Recomputed at the start of each show(); queryCachedAds also sets it when no rows exist, and
     * isExpired reads it to decide whether a request is made.
     */
    private boolean mExpired;
    /**
     * Ad ids sent to the server as excluded; rebuilt on every query from mAppNoShowList plus each
     * cached ad that fails AdManager.checkShowAd.
     */
    private List<String> mNoShowList = new ArrayList<>();
    /**
     * Ids supplied by the app; only the list constructor fills it, and each query copies it into
     * mNoShowList.
     */
    private List<String> mAppNoShowList = new ArrayList<>();

    @Deprecated
    public InterstitialAdView(AdEntity data, int adType, IAdListener listener, IAppDataInterfaces dataInterface) {
        // Takes a ready ad and sets no slot id, which fits downloadZipShow, since that path uses
        // mAdData directly.
        this.mAdData = data;
        this.mAdType = adType;
        this.mInterstitialListener = listener;
        this.mDataInterfaces = dataInterface;
    }

    public InterstitialAdView(@NonNull String slotId, int adType, List<String> appNoShowList, IAdListener listener, IAppDataInterfaces dataInterface) {
        this.mSlotId = slotId;
        this.mAdType = adType;
        // appNoShowList must be non-null, because addAll is called on it.
        mAppNoShowList.addAll(appNoShowList);
        this.mInterstitialListener = listener;
        this.mDataInterfaces = dataInterface;
    }

    public InterstitialAdView(@NonNull String slotId, int adType, IAdListener listener, IAppDataInterfaces dataInterface) {
        this.mSlotId = slotId;
        this.mAdType = adType;
        this.mInterstitialListener = listener;
        this.mDataInterfaces = dataInterface;
    }


    public InterstitialAdView(@NonNull String slotId, IAdListener listener) {
        // mAdType keeps its AD_TYPE_NATIVE default and mDataInterfaces stays null with this
        // constructor.
        this.mSlotId = slotId;
        this.mInterstitialListener = listener;
    }

    public void show(Context context) {
        show(context, (AdShowCallback) null);
    }

    public void show(Context context, Boolean useCache, AdShowCallback showCallback) {
        // useCache is unboxed here, so a null value throws before show() runs.
        this.mUseCache = useCache;
        show(context, showCallback);
    }

    public void show(Context context, AdShowCallback showCallback) {
        WeakReference<Context> weakContext = new WeakReference<>(context);

        // An unexpired cache lets the stored ad be shown without a network request.
        if (mUseCache) {
            mExpired = AdSdkUtils.checkAdExpired(mSlotId);
        } else {
            mExpired = true;
        }

        // show the cached ad if allowed; a new ad is requested only when the cache is expired
        Observable observable = new ObservableCreate<>(this::queryCachedAds);
        // queryCachedAds runs on an io thread, and its single Boolean reaches TaskCallback on the
        // main thread. The filter lets the chain go on only when the cache is expired or the ad
        // may not be shown. The request then runs on io, SingleAdFunction turns the response into
        // an AdEntity, SingleAdPredicate screens it, and the observer gets the result on the main
        // thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new TaskCallback(this, showCallback, weakContext))
                .filter(aBoolean -> isExpired((Boolean) aBoolean))
                .observeOn(Schedulers.io())
                .flatMap(aBoolean -> requestAdData((Boolean) aBoolean))
                .map(new SingleAdFunction(mSlotId, null))
                .filter(new SingleAdPredicate(null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AdCommonObserver<AdEntity>(context, mInterstitialListener) {
                    @Override
                    public void onSuccess(AdEntity data) {
                        //成功后通知
                        mAdData = data;
                        // An adType of 2 is handed to showAppAd, and no dialog is built; without a
                        // showCallback nothing is shown.
                        if (mAdData.adType == 2) {
                            if (showCallback != null) {
                                showCallback.showAppAd(mAdData);
                            }
                            return;
                        }
                        // Native ads show a preloaded image; every other type takes the H5 zip
                        // path.
                        if (mAdType == AdManager.AD_TYPE_NATIVE) {
                            preloadImage(weakContext, showCallback);
                        } else {
                            showH5Dialog(weakContext, showCallback);
                        }
                    }
                });
    }

    private void queryCachedAds(ObservableEmitter emitter) throws Exception {
        // At most 10 rows are read, keyed by slot and the current country code.
        List<AdEntity> entityList = AdDaoProvider.getAdDao().queryBySlotIdLimitCount(mSlotId, AdManager.get().getCountryCode(), 10);
        mNoShowList.clear();
        mNoShowList.addAll(mAppNoShowList);
        // Example: with three rows where only the second fails checkShowAd, mNoShowList ends up as
        // the app ids plus the second row's id.
        for (AdEntity item : entityList) {
            if (!AdManager.checkShowAd(item)) {
                mNoShowList.add(item.adId);
            }
        }
        if (!mExpired) {
            // The first row becomes mAdData, and the emitted value is whether it may be shown.
            // With an empty result the slot is marked expired and false is emitted, so the filter
            // passes and a request follows.
            if (entityList.size() != 0) {
                mAdData = entityList.get(0);
                emitter.onNext(AdManager.checkShowAd(mAdData));
            } else {
                mExpired = true;
                AdDaoProvider.getAdDao().disableAllData(mSlotId);
                emitter.onNext(false);
            }
        } else {
            // The slot's cached rows are disabled before a fresh ad is requested.
            AdDaoProvider.getAdDao().disableAllData(mSlotId);
            emitter.onNext(false);
        }
        // Exactly one value is emitted, then completion, so each show() makes at most one server
        // request.
        emitter.onComplete();
    }

    /**
     * Shows the cached ad when it may be shown.
     */
    public Boolean showAfterCheck(AdShowCallback showCallback, WeakReference<Context> weakContext, Boolean canShow) throws Exception {
        // Takes the same dispatch as onSuccess, but for the cached ad. canShow is returned
        // unchanged so the following filter can decide whether to fetch; a null canShow throws on
        // unboxing.
        if (canShow) {
            if (mAdData.adType == 2) {
                if (showCallback != null) {
                    showCallback.showAppAd(mAdData);
                }
                return canShow;
            }
            if (mAdType == AdManager.AD_TYPE_NATIVE) {
                preloadImage(weakContext, showCallback);
            } else {
                showH5Dialog(weakContext, showCallback);
            }
        }
        return canShow;
    }

    private boolean isExpired(Boolean canShow) throws Exception {
        // Example: when mExpired is false and canShow is true, this returns false and the chain
        // stops with the cached ad in use; when canShow is false, it returns true and a request is
        // sent.
        return mExpired || !canShow;
    }

    /**
     * fetch data from server
     */
    private ObservableSource requestAdData(Boolean aBoolean) throws Exception {
        // The exclusion list filled by queryCachedAds goes into the request. The signature is
        // computed over the request's JSON turned into a query string and sent as the
        // authorization header.
        AdReq commonAdReq = ReqUtil.getCommonAdReq(mSlotId, mNoShowList);
        String authorization = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(commonAdReq));
        return AdApi.getInstance().getService().getAdData(authorization, commonAdReq);
    }

    private void preloadImage(WeakReference<Context> weakContext, AdShowCallback showCallback) {
        // When the context is gone or its activity is no longer alive, nothing loads and the
        // listener is not called.
        if (weakContext.get() != null && AppUtils.isActivityAlive(weakContext.get())) {
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(weakContext.get())
                    .load(mAdData.imageUrl)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA));
            drawableRequestBuilder
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (mInterstitialListener != null) {
                                // A failure is reported only while the context is still valid for
                                // Glide.
                                if (AdSdkUtils.isValidGlideContext(weakContext.get())) {
                                    mInterstitialListener.onLoadFailed();
                                }
                            }
                            // Returning false lets Glide carry on with its normal handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (weakContext.get() != null
                                    && AppUtils.isActivityAlive(weakContext.get())) {
                                // The dialog is built only once the image is ready; a showCallback
                                // receives it instead of it being shown here.
                                Dialog adDialog = new InterstitialAdDialog(weakContext.get(), mAdData, mInterstitialListener);
                                if (showCallback != null) {
                                    showCallback.showCallback(adDialog);
                                } else {
                                    adDialog.show();
                                }
                            }
                            return false;
                        }
                    });
            // preload fetches into the cache without a view target, and the listener above drives
            // the display.
            drawableRequestBuilder.preload();
        }
    }

    private void showH5Dialog(WeakReference<Context> weakContext, AdShowCallback showCallback) {
        final File file;
        final String extractPath;
        // imageUrl holds the zip's URL here; without a context or a URL the method returns without
        // notifying anyone.
        if (weakContext.get() != null && mAdData != null && !TextUtils.isEmpty(mAdData.imageUrl)) {
            file = getZipFile(weakContext.get(), mAdData.imageUrl);
            String originalName = file.getName();
            // The last four characters are cut from the zip name, so an assumed ".zip" becomes the
            // folder name: "banner.zip" in the download folder unpacks to "banner" beside it.
            extractPath = file.getParent() + "/" + originalName.substring(0, originalName.length() - 4);

            final File extrackFile = new File(extractPath);
            // An existing folder counts as already unpacked, and no download is made.
            if (extrackFile.exists()) {
                if (weakContext.get() != null
                        && AppUtils.isActivityAlive(weakContext.get())) {
                    String params = "";
                    if (!TextUtils.isEmpty(mAdData.jumpParams)) {
                        params = mAdData.jumpParams;
                    }
                    // The URL comes from the native_url format resource, filled with the folder
                    // path and the jump parameters (empty when none).
                    String url = weakContext.get().getString(R.string.native_url, extractPath, params);
                    Dialog webDialog = new InterstitialAdDialog(weakContext.get(), mAdData, mAdType, url, mInterstitialListener, mDataInterfaces);
                    if (showCallback != null) {
                        showCallback.showCallback(webDialog);
                    } else {
                        webDialog.show();
                    }
                } else {
                    // the message is built but not logged
                    new StringBuilder("showH5Dialog: weakContext = ").append(weakContext.get()).append(" ac alive = ")
                            .append(AppUtils.isActivityAlive(weakContext.get()));
                }
            } else {
                /*begin okhttp download*/
                final Request request = new Request.Builder().url(mAdData.imageUrl).get().build();
                final Call call = AdRetrofitClient.getInstance().getDownloadClient().newCall(request);
                // The call runs asynchronously through the Firebase Performance wrapper, so
                // DownloadCallback runs on an OkHttp thread.
                FirebasePerfOkHttpClient.enqueue(call, new DownloadCallback(this, file, extractPath, extrackFile, weakContext, showCallback));

            }
        }
    }

    /**
     * The H5 ad's zip download: unpacks it beside the zip, then shows the ad on the main thread
     * (TaskRunnable reads the view's ad, type and listeners through adView).
     */
    public static final class DownloadCallback implements Callback {
        public final InterstitialAdView adView;
        private final File file;
        private final String extractPath;
        private final File extrackFile;
        private final WeakReference<Context> weakContext;
        private final AdShowCallback showCallback;

        DownloadCallback(InterstitialAdView adView, File file, String extractPath, File extrackFile,
                WeakReference<Context> weakContext, AdShowCallback showCallback) {
            this.adView = adView;
            this.file = file;
            this.extractPath = extractPath;
            this.extrackFile = extrackFile;
            this.weakContext = weakContext;
            this.showCallback = showCallback;
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            notifyLoadFailed();
        }

        private void notifyLoadFailed() {
            // Posted to the main looper because OkHttp calls back on a background thread and the
            // listener acts on the UI.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (adView.mInterstitialListener != null && AdSdkUtils.isValidGlideContext(weakContext.get())) {
                    adView.mInterstitialListener.onLoadFailed();
                }
            });
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            byte[] buf = new byte[2048];
            int len;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                if (!response.isSuccessful()) {
                    notifyLoadFailed();
                    return;
                }
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    return;
                }
                is = responseBody.byteStream();
                // A leftover zip from an earlier attempt is removed before writing.
                if (file.exists()) {
                    file.delete();
                }

                fos = new FileOutputStream(file);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                // Unzipping follows the flush, so the whole archive is on disk first.
                AdZipUtils.unzipFile(file.getPath(), extractPath);

                //切回UI线程处理UI事件
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, extractPath, weakContext, showCallback));
            } catch (Exception e) {
                // The partly unpacked folder is removed on any failure; otherwise showH5Dialog
                // would later find it and treat it as ready.
                if (extrackFile.exists()) {
                    extrackFile.getPath();
                    adView.deleteDir(extrackFile);
                }
                e.getMessage();
                e.printStackTrace();
                notifyLoadFailed();
            } finally {
                CloseUtils.closeIO(response.body());
                CloseUtils.closeIO(is);
                CloseUtils.closeIO(fos);
                // The zip is deleted in every outcome; only the unpacked folder stays as the
                // cache.
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 删除文件夹
     */
    private boolean deleteDir(File dir) {
        // Deletes depth-first and stops at the first child that cannot be deleted, returning false
        // and leaving the rest.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            //递归删除目录中的子目录下
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        // 目录此时为空，可以删除
        return dir.delete();
    }

    /**
     * 下载zip包显示H5界面
     */
    public void downloadZipShow(Context context, AdShowCallback showCallback) {
        // Uses the current mAdData directly and skips both the cache lookup and the server
        // request.
        showH5Dialog(new WeakReference<>(context), showCallback);
    }


    /**
     * Returns the part after the last '/': "a/b/c.zip" gives "c.zip", and because split drops
     * trailing empty strings, "a/b/" gives "b". Null input throws inside the try and yields "".
     */
    public String getFileName(String pathandname) {
        try {
            String[] parts = pathandname.split("/");
            return pathandname.split("/")[(parts.length) - 1];
        } catch (Exception e) {
            return "";
        }
    }

    public File getZipFile(Context context, String url) {
        // The folder is a subfolder of the app's external files directory, named by the
        // download_dir resource. getExternalFilesDir can return null, and the File is then built
        // from the name alone.
        File file = context.getExternalFilesDir(context.getString(R.string.download_dir));
        if (file != null && !file.exists()) {
            file.mkdir();
        }
        return new File(file, getFileName(url));
    }


    public void setInterstitialListener(IAdListener interstitialListener) {
        mInterstitialListener = interstitialListener;
    }


    public void setSlotId(String slotId) {
        // Takes effect on the next show(), whose cache query and request both use the slot id.
        mSlotId = slotId;
    }

}
