/*
 * Relays each callback it receives to the owning ProducerDataSource, so the data source holds all
 * result, progress and listener state. The forwarder keeps no state of its own apart from that
 * owner reference.
 */
package app.image;

import com.facebook.common.internal.e_2;

import javax.annotation.Nullable;

public class ConsumerForwarder extends com.facebook.imagepipeline.producers.b_2<Object> {
    public final ProducerDataSource owner;

    public ConsumerForwarder(final ProducerDataSource owner) {
        this.owner = owner;
    }

    @Override
    public void g() {
        // Holds the owner's monitor while owner.i() runs, so that call cannot interleave with
        // other code that synchronizes on the same data source.
        synchronized (owner) {
            e_2.d(owner.i());
        }
    }

    @Override
    public void h(Throwable throwable) {
        // The listener hears of the failure only when owner.k returns true for this throwable and
        // the context extras.
        if (owner.k(throwable, owner.producerContext.getExtras())) {
            owner.requestListener.h(owner.producerContext, throwable);
        }
    }

    @Override
    public void i(@Nullable Object newResult, int status) {
        owner.notifyResult(newResult, status, owner.producerContext);
    }

    @Override
    public void j(float progress) {
        owner.l(progress);
    }
}
