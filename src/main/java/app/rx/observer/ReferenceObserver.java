/*
 * Abstract RxJava Observer that is also a Disposable. It keeps its one upstream in an atomic
 * field, and isDisposed() checks that field for the DisposableHelper.DISPOSED marker. Subclasses
 * supply onNext, onError and onComplete.
 */
package app.rx.observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.util.EndConsumerHelper;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;

/**
 * 持有上游
 */
public abstract class ReferenceObserver<T> implements Disposable, Observer<T> {

    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    /**
     * 活动绑定状态.
     *
     * @return true 已解除绑定 <br>
     * false 仍在绑定
     */
    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    /**
     * 解除绑定
     */
    @Override
    public final void dispose() {
        // If dispose() is called before onSubscribe, the DISPOSED marker stays in the field, so a
        // later upstream is disposed at once without an error report.
        DisposableHelper.dispose(upstream);
    }

    /**
     * 接收
     *
     * @param upstream 上游
     */
    @Override
    public final void onSubscribe(Disposable upstream) {
        EndConsumerHelper.setOnce(this.upstream, upstream, getClass());
    }
}
