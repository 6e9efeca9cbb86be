/*
 * Adapts a single-value source into a Flowable by subscribing the source with an observer that
 * doubles as the subscriber's subscription. The observer keeps the upstream disposable, so
 * cancelling also disposes it; success is deferred until requested, while errors pass straight
 * through.
 */
package single;

import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import org.reactivestreams.Subscriber;

/**
 * Wraps a {@link SingleSource} and exposes it as a {@link Flowable} which
 * relays the single success value to a single request.
 * @param <T> the value type
 */
public final class SingleToFlowable<T> extends Flowable<T> {
    public final SingleSource<T> source;

    public SingleToFlowable(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // Each subscriber gets its own observer and its own subscription to the source.
        source.subscribe(new SingleToFlowableObserver<T>(s));
    }

    public static final class SingleToFlowableObserver<T>
    extends DeferredScalarSubscription<T>
    implements SingleObserver<T> {
        private static final long serialVersionUID = 7603343402964826922L;

        public Disposable upstream;

        public SingleToFlowableObserver(Subscriber<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void cancel() {
            super.cancel();
            upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second disposable, so the subscriber receives onSubscribe only
            // once.
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Emits the value followed by completion once the subscriber has requested; otherwise
            // holds it until a request arrives.
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        public void onComplete() {
            downstream.onComplete();
        }
    }
}
