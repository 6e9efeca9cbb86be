/*
 * Adapts a producer into a data source. The constructor records the context and listener, calls
 * the listener's b with the context, and then starts the producer with a ConsumerForwarder bound
 * to this instance. Results come back through notifyResult, which hands them to m and notifies the
 * listener for a final result that m accepts.
 */
package app.image;

import com.facebook.imagepipeline.producers.d1_2;
import com.facebook.imagepipeline.producers.l_2;
import com.facebook.imagepipeline.producers.w0_2;
import com.facebook.imagepipeline.producers.x0_2;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public abstract class ProducerDataSource<T> extends q1.c_2<T> {
    public final e3.d_2 requestListener;
    public final d1_2 producerContext;

    public ProducerDataSource(w0_2<T> producer, d1_2 settableProducerContext, e3.d_2 requestListener) {
        i3.b_2.b();
        this.producerContext = settableProducerContext;
        this.requestListener = requestListener;
        a = settableProducerContext.g;
        i3.b_2.b();
        requestListener.b(settableProducerContext);
        i3.b_2.b();
        i3.b_2.b();
        // Runs after producerContext and requestListener are assigned, because the forwarder reads
        // both fields from this instance when it relays callbacks.
        producer.b((l_2<T>) new ConsumerForwarder(this), settableProducerContext);
        i3.b_2.b();
        i3.b_2.b();
    }

    @Override
    public boolean close() {
        // When super.close() returns false, this returns false without notifying anyone. The
        // listener and context calls below run only for a close that super accepts, and only while
        // c() is false.
        if (!super.close()) {
            return false;
        }
        if (!this.c()) {
            this.requestListener.i(this.producerContext);
            this.producerContext.t();
        }
        return true;
    }

    public void notifyResult(@Nullable T result, int status, x0_2 producerContext) {
        // b_2.e turns status into a last-result flag. The listener's f fires only when that flag
        // is set and m returns true for the result, the flag and the context extras.
        boolean isLast = com.facebook.imagepipeline.producers.b_2.e(status);
        if (m(result, isLast, producerContext.getExtras())) {
            if (isLast) {
                this.requestListener.f(this.producerContext);
            }
        }
    }
}
