/*
 * Abstract CompletableObserver that is also a Disposable. dispose() swaps in
 * DisposableHelper.DISPOSED and disposes the held upstream, and isDisposed() tests for that
 * marker. Subclasses implement onComplete and onError.
 */
package app.rx.observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.util.EndConsumerHelper;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;

/**
 * 持有upstream
 */
public abstract class ReferenceSubscriber implements CompletableObserver, Disposable {

    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    /**
     * 返回上游是否取消注册.
     *
     * @return true 取消注册成功 <br>
     * false 未取消注册
     */
    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    /**
     * 注册绑定
     *
     * @param upstream 上游关系
     */
    @Override
    public final void onSubscribe(Disposable upstream) {
        // Only the first upstream is stored; a second one is disposed and reported as a protocol
        // violation, unless this observer was already disposed.
        EndConsumerHelper.setOnce(this.upstream, upstream, getClass());
    }
}
