package registry;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.core.Observable;

/**
 * One tagged event of the app's bus (LiveEventBus): post to it, observe it. set, setValue, send,
 * put and postValue are the callers' other names for post, subscribe theirs for observe.
 */
public interface CacheEntry<T> extends Observable<T> {

    default void set(T value) {
        post(value);
    }

    default void setValue(T value) {
        post(value);
    }

    default void send(T value) {
        post(value);
    }

    default void put(T value) {
        post(value);
    }

    default void postValue(T value) {
        post(value);
    }

    default void subscribe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        observe(owner, observer);
    }

    default void remove(@NonNull Observer<T> observer) {
        removeObserver(observer);
    }
}
