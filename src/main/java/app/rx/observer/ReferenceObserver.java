package app.rx.observer;

import disposables.Disposable;

import helpers.UpstreamHelper;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import observers.ItemObserver;

/**
 * 持有上游
 */
public abstract class ReferenceObserver<T> implements Disposable, ItemObserver<T> {

    /**
     * Null before onSubscribe; dispose swaps in the DisposableHelper.DISPOSED marker.
     */
    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    /**
     * 活动绑定状态.
     *
     * @return true 已解除绑定 <br>
     * false 仍在绑定
     */
    @Override
    public final boolean isDisposed() {
        // An observer that never received onSubscribe reads as still bound.
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    /**
     * 解除绑定
     */
    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    /**
     * 接收
     *
     * @param upstream 上游
     */
    @Override
    public final void onSubscribe(Disposable upstream) {
        // getClass() hands UpstreamHelper the concrete subclass rather than ReferenceObserver.
        UpstreamHelper.setOnce(this.upstream, upstream, getClass());
    }
}
