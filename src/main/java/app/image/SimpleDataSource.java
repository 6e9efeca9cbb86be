/*
 * Uses ProducerDataSource unchanged for plain results of type T, so constructing one starts the
 * producer through the base constructor.
 */
package app.image;

import com.facebook.imagepipeline.producers.d1_2;
import com.facebook.imagepipeline.producers.w0_2;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public class SimpleDataSource<T> extends ProducerDataSource<T> {
    public SimpleDataSource(w0_2<T> producer, d1_2 settableProducerContext, e3.d_2 requestListener) {
        super(producer, settableProducerContext, requestListener);
    }
}
