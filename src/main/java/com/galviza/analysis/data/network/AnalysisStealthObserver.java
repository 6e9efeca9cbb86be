package com.galviza.analysis.data.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Subscribes to a background track or upload and ignores how it ends. */
public class AnalysisStealthObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
