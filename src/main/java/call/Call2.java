package call;

import androidx.lifecycle.LifecycleOwner;

import com.jalrevo.lib.net.ExceptionHandler;
import com.jalrevo.lib.net.entry.BaseEntry;
import com.jalrevo.lib.net.exception.ServerException;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.concurrent.Callable;

import callback.HttpCallback;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A Retrofit call as the services return it. observable emits the body of each run (a failed
 * status, a transport error or a missing body fail it with a ServerException); nullableResponse
 * is the same stream, for callers that take the missing body's ServerException (its HTTP code,
 * e.g. 204) as a result. observe, subscribe, execute and call run the call on the IO scheduler and
 * report to the callback on the main thread until owner is destroyed; a body whose success flag
 * is false goes to onError. The four names are one call.
 */
public class Call2<T> {

    public final Observable<T> observable;
    public final Observable<T> nullableResponse;

    public Call2(final Call<T> call) {
        observable = Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() {
                try {
                    Response<T> response = call.clone().execute();
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    T body = response.body();
                    if (body == null) {
                        throw new ServerException(response.code(), response.message());
                    }
                    return body;
                } catch (Exception e) {
                    throw ExceptionHandler.toServerException(e);
                }
            }
        });
        nullableResponse = observable;
    }

    /**
     * The callback is taken by any type argument, as callers declare the entry's payload nullable
     * or not independently of the service method.
     */
    @SuppressWarnings("unchecked")
    public void observe(LifecycleOwner owner, HttpCallback<?> httpCallback) {
        final HttpCallback<T> callback = (HttpCallback<T>) httpCallback;
        Observable<T> source = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Observer<T> observer = new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                if (t instanceof BaseEntry && !((BaseEntry) t).isSuccess()) {
                    BaseEntry entry = (BaseEntry) t;
                    onError(new ServerException(entry.getResponseCode(), entry.getMessage()));
                } else {
                    callback.onSuccess(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                ServerException se = ExceptionHandler.toServerException(e);
                if (!ExceptionHandler.isHandled(se)) {
                    callback.onError(se);
                }
            }

            @Override
            public void onComplete() {
            }
        };
        if (owner == null) {
            source.subscribe(observer);
        } else {
            source.as(AutoDispose.<T>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                    .subscribe(observer);
        }
    }

    public void subscribe(LifecycleOwner owner, HttpCallback<?> callback) {
        observe(owner, callback);
    }

    public void execute(LifecycleOwner owner, HttpCallback<?> callback) {
        observe(owner, callback);
    }

    public void call(LifecycleOwner owner, HttpCallback<?> callback) {
        observe(owner, callback);
    }

    public void enqueue(LifecycleOwner owner, HttpCallback<?> callback) {
        observe(owner, callback);
    }
}
