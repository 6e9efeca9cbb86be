package com.galviza.analysis.data.network;

import com.galviza.analysis.data.bean.resp.AnalysisCommonResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Turns an analysis answer into onSuccess, or onFailed with the server's code and message (a
 * transport error gives code "-1").
 */
public abstract class AnalysisBaseObserver<T> implements Observer<T> {
    public abstract void onSuccess(T result);

    public abstract void onFailed(String errorCode, String message);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T result) {
        if (result instanceof AnalysisCommonResult
                && !AnalysisCommonResult.SUCCESS_CODE.equals(((AnalysisCommonResult) result).respCode)) {
            onFailed(((AnalysisCommonResult) result).respCode, ((AnalysisCommonResult) result).respMsg);
        } else {
            onSuccess(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailed("-1", e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
