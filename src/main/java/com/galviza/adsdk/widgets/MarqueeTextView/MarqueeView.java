package com.galviza.adsdk.widgets.MarqueeTextView;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.data.bean.req.AdReq;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.data.network.AdApi;
import com.galviza.adsdk.data.network.Predicate.SingleAdPredicate;
import com.galviza.adsdk.data.network.ReqUtil;
import com.galviza.adsdk.data.network.SignatureUtils;
import com.galviza.adsdk.data.network.function.SingleAdFunction;
import com.galviza.adsdk.data.network.observer.AdCommonObserver;
import com.galviza.adsdk.interfaces.IAdListener;
import com.galviza.adsdk.utils.AdSdkUtils;
import com.galviza.adsdk.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import storage.AdDaoProvider;

/**
 * A text ad of one slot that scrolls across one line (a marquee runs while the view has focus).
 * The slot's stored ad is shown while it may be; when the slot is stale the server is asked and
 * its ad kept. Showing, failing and clicks go to the listener.
 */
public class MarqueeView<T> extends AppCompatTextView implements View.OnClickListener {
    private String mSlotId;
    private IAdListener mAdListener;
    private AdEntity mAdData;
    private long mShowTime;
    private String mLastBeginId = "";

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(this);
    }

    public void setAdListener(IAdListener adListener) {
        mAdListener = adListener;
    }

    public void setSlotId(String slotId) {
        mSlotId = slotId;
        loadAdData();
    }

    public void loadAdData() {
        if (TextUtils.isEmpty(mSlotId)) {
            return;
        }
        String slotId = mSlotId;
        boolean expired = AdSdkUtils.checkAdExpired(slotId);
        Observable.fromCallable(() -> AdDaoProvider.getAdDao().queryBySlotIdLimitCount(slotId, AdManager.get().getCountryCode(), 10))
                .flatMap(cached -> {
                    List<String> noShowList = new ArrayList<>();
                    for (AdEntity ad : cached) {
                        boolean show = AdManager.checkShowAd(ad);
                        if (show && !expired) {
                            return Observable.just(ad);
                        }
                        if (!show) {
                            noShowList.add(ad.adId);
                        }
                    }
                    AdDaoProvider.getAdDao().disableAllData(slotId);
                    AdReq req = ReqUtil.getCommonAdReq(slotId, noShowList);
                    String signature = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(req));
                    return AdApi.getInstance().getService().getAdData(signature, req)
                            .map(new SingleAdFunction(slotId, (save, entity) -> AdSdkUtils.keepAd(entity)))
                            .filter(new SingleAdPredicate(shown -> new Handler(Looper.getMainLooper()).post(this::hideAd)));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdCommonObserver<AdEntity>(getContext(), mAdListener) {
                    @Override
                    public void onSuccess(AdEntity adEntity) {
                        showAd(adEntity);
                    }
                });
    }

    private void hideAd() {
        setVisibility(GONE);
        if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
            mAdListener.onLoadFailed();
        }
    }

    private void showAd(AdEntity adEntity) {
        if (!AdSdkUtils.isValidGlideContext(getContext())) {
            return;
        }
        mAdData = adEntity;
        setText(adEntity.textContent);
        if (!TextUtils.isEmpty(adEntity.textFontColor)) {
            setTextColor(Color.parseColor(adEntity.textFontColor));
        }
        if (!TextUtils.isEmpty(adEntity.backgroundColor)) {
            setBackgroundColor(Color.parseColor(adEntity.backgroundColor));
        }
        setSelected(true);
        if (mAdListener != null) {
            mAdListener.onLoadSuccess();
        }
        mShowTime = System.currentTimeMillis();
        AdManager.saveAdShowStatusBackground(adEntity, true);
        String beginId = AdSdkUtils.getBehaviorId();
        AdSdkUtils.trackEvent(adEntity.adId, mShowTime, adEntity.adSlotId, "autoBegin", "", "", "", beginId, mLastBeginId);
        mLastBeginId = beginId;
    }

    @Override
    public void onClick(View v) {
        if (mAdData == null) {
            return;
        }
        if (mAdListener != null && AdSdkUtils.isValidGlideContext(getContext())) {
            mAdListener.onClick(mAdData);
        }
        AdManager.saveAdClickStatus(mAdData);
        AdSdkUtils.trackEvent(mAdData.adId, mShowTime, mAdData.adSlotId, "click", "open", "", "", AdSdkUtils.getBehaviorId(), "");
    }
}
