package com.galviza.adsdk.data.network.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Runs a background store update and tells no one; an error is only printed. */
public class AdStealthObserver implements Observer<Object> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
