package com.galviza.adsdk.data.network.observer;

import android.content.Context;

import com.galviza.adsdk.interfaces.IAdListener;
import com.galviza.adsdk.utils.AdSdkUtils;

import java.lang.ref.WeakReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The end of an ad load: each ad to onSuccess; an error tells the listener the load failed. */
public abstract class AdCommonObserver<T> implements Observer<T> {
    private final WeakReference<Context> mContext;
    private final IAdListener mAdListener;

    public AdCommonObserver(Context context, IAdListener adListener) {
        mContext = new WeakReference<>(context);
        mAdListener = adListener;
    }

    public abstract void onSuccess(T data);

    public void onFailed(String adSlotId, String errMsg) {
        if (mAdListener != null && AdSdkUtils.isValidGlideContext(mContext.get())) {
            mAdListener.onLoadFailed();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailed(null, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
