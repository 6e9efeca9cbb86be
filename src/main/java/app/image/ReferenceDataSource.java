/*
 * Specializes ProducerDataSource for results held as a_2 references. f() and notifyResult both
 * pass the reference through a_2.g before returning or forwarding it. g(...) closes a reference it
 * is handed.
 */
package app.image;

import com.facebook.imagepipeline.producers.d1_2;
import com.facebook.imagepipeline.producers.w0_2;
import com.facebook.imagepipeline.producers.x0_2;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public class ReferenceDataSource<T> extends ProducerDataSource {
    public ReferenceDataSource(w0_2 producer, d1_2 settableProducerContext, e3.d_2 requestListener) {
        super(producer, settableProducerContext, requestListener);
    }

    @Override
    @Nullable
    public Object f() {
        // The base result is cast to a_2 and run through a_2.g, so callers receive whatever that
        // call returns rather than the stored value directly.
        return com.facebook.common.references.a_2.g((com.facebook.common.references.a_2) super.f());
    }

    @Override
    public void g(Object drawable) {
        com.facebook.common.references.a_2 reference = (com.facebook.common.references.a_2) drawable;
        Class<com.facebook.common.references.a_2> referenceClass = com.facebook.common.references.a_2.f;
        // The argument was cast to a_2 above, so passing any other type fails with
        // ClassCastException before close is reached.
        reference.close();
    }

    @Override
    public void notifyResult(@Nullable Object newResult, int status, x0_2 producerContext) {
        // The base class and its m check receive the value returned by a_2.g for newResult. The
        // status and context are passed on unchanged.
        super.notifyResult(com.facebook.common.references.a_2.g((com.facebook.common.references.a_2) newResult), status, producerContext);
    }
}
