package registry;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event bus: the tagged entries handed out so far, each one LiveEventBus's event of
 * that tag, and the bus settings (LiveEventBusTask sets them at start).
 */
public final class Registry {
    public final Map<String, CacheEntry<?>> entries = new HashMap<>();
    private final Lifecycle lifecycle = new Lifecycle();
    private boolean debug;
    private boolean autoConfig;

    public static final class RegistryHolder {
        public static final Registry INSTANCE = new Registry();
    }

    public static final class Holder {
        public static final Registry instance = RegistryHolder.INSTANCE;
    }

    public boolean getDebug() {
        return debug;
    }

    /** Logs each post and observation. */
    public void setDebug(boolean debug) {
        this.debug = debug;
        LiveEventBus.config().enableLogger(debug);
    }

    public boolean getAutoConfig() {
        return autoConfig;
    }

    /** Drops an event's holder once nobody observes it. */
    public void setAutoConfig(boolean autoConfig) {
        this.autoConfig = autoConfig;
        LiveEventBus.config().autoClear(autoConfig);
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public static final class Lifecycle {
        private boolean enabled;

        public boolean getEnabled() {
            return enabled;
        }

        /** Observers get events in every lifecycle state, not only while active. */
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            LiveEventBus.config().lifecycleObserverAlwaysActive(enabled);
        }
    }

    public class Entry<T> implements CacheEntry<T> {
        private final Observable<T> event;

        public Entry(String tag) {
            event = LiveEventBus.get(tag);
        }

        @Override
        public void post(T value) {
            event.post(value);
        }

        @Override
        public void postAcrossProcess(T value) {
            event.postAcrossProcess(value);
        }

        @Override
        public void postAcrossApp(T value) {
            event.postAcrossApp(value);
        }

        @Override
        public void postDelay(T value, long delay) {
            event.postDelay(value, delay);
        }

        @Override
        public void postDelay(LifecycleOwner owner, T value, long delay) {
            event.postDelay(owner, value, delay);
        }

        @Override
        public void postOrderly(T value) {
            event.postOrderly(value);
        }

        @Override
        public void broadcast(T value) {
            event.broadcast(value);
        }

        @Override
        public void broadcast(T value, boolean foreground, boolean onlyInApp) {
            event.broadcast(value, foreground, onlyInApp);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<T> observer) {
            event.observe(owner, observer);
        }

        @Override
        public void observeSticky(LifecycleOwner owner, Observer<T> observer) {
            event.observeSticky(owner, observer);
        }

        @Override
        public void observeForever(Observer<T> observer) {
            event.observeForever(observer);
        }

        @Override
        public void observeStickyForever(Observer<T> observer) {
            event.observeStickyForever(observer);
        }

        @Override
        public void removeObserver(Observer<T> observer) {
            event.removeObserver(observer);
        }
    }
}
