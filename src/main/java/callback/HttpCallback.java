package callback;

import com.jalrevo.lib.net.exception.ServerException;

import io.reactivex.disposables.Disposable;

/**
 * The listener a {@link call.Call2} reports to: onSubscribe with the request's handle, then
 * onSuccess with a body whose success flag is true, or onError with the ServerException.
 */
public abstract class HttpCallback<T> {

    public void onSubscribe(Disposable d) {
    }

    public void onSuccess(T t) {
    }

    public void onError(ServerException e) {
    }
}
