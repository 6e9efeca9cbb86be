/*
 * RxJava success consumer that ignores the emitted value and reports urls[0] through the callback.
 * urls[0] must already have been filled, as UploadParamMapper does, before it runs.
 */
package com.jalrevo.lib.base.gallery;

import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

public class SuccessConsumer implements Consumer<Object> {

    public final StreamUtils.ResultCallback2 callback;
    public final String[] urls;

    public SuccessConsumer(@Nullable StreamUtils.ResultCallback2 callback,  String[] urls) {
        this.callback = callback;
        this.urls = urls;
    }

    @Override
    public void accept(Object o) {
        // A null callback makes the success silent.
        if (callback != null) {
            callback.onSuccess(urls[0]);
        }
    }
}
