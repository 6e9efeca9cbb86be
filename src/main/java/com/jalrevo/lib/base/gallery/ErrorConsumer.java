/*
 * RxJava error consumer for the upload chain that turns a failure into a ResultCallback2 outcome.
 * A ServerException with HTTP 204 counts as success and reports the URL stored in urls[0].
 */
package com.jalrevo.lib.base.gallery;

import androidx.annotation.Nullable;

import com.jalrevo.lib.net.ExceptionHandler;
import com.jalrevo.lib.net.exception.ServerException;

import io.reactivex.functions.Consumer;

import java.net.HttpURLConnection;

public class ErrorConsumer implements Consumer {

    public final StreamUtils.ResultCallback2 callback;
    public final String[] urls;

    public ErrorConsumer(@Nullable StreamUtils.ResultCallback2 callback,  String[] urls) {
        this.callback = callback;
        this.urls = urls;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        if (callback != null) {
            if (o instanceof ServerException) {
                ServerException se = (ServerException) o;
                // Exceptions that ExceptionHandler already reports as handled produce no callback
                // at all.
                if (!ExceptionHandler.isHandled(se)) {
                    if (HttpURLConnection.HTTP_NO_CONTENT == se.code) {
                        callback.onSuccess(urls[0]);
                    } else {
                        callback.onFail(se.message);
                    }
                }
            } else {
                // Any error that is not a ServerException, such as an IOException, gets this fixed
                // message instead of its own.
                callback.onFail("Operation failed");
            }
        }
    }
}
