/*
 * Base disposable whose atomic flag lets only the first dispose() call through, so repeated or
 * racing calls do nothing. If CheckerHolder.check() is true, onDispose runs on the calling thread;
 * otherwise a c_2 built from this instance is scheduled on MainThreadScheduler.
 */
package app.disposable;

import androidx.activity.c_2;
import androidx.annotation.RestrictTo;

import disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

import schedulers.MainThreadScheduler;

/**
 * 保证dispose操作被执行一次
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class OnceDisposable implements Disposable {

    public final AtomicBoolean disposed = new AtomicBoolean();

    public abstract void onDispose();

    @Override
    public final void dispose() {
        if (disposed.compareAndSet(false, true)) {
            if (CheckerHolder.check()) {
                onDispose();
            } else {
                MainThreadScheduler main = MainThreadScheduler.get();
                main.scheduleDirect(new c_2(this));
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        // This is true as soon as the flag flips, even before any scheduled work has run.
        return disposed.get();
    }
}
