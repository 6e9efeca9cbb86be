package util;

import androidx.constraintlayout.core.state.d_2;

import iter.DeferredIterator;
import function.ItemConsumer;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Objects;

public class IteratorSource<T> implements Closeable {


    public static <T> IteratorSource<T> fromIterable(Iterable<? extends T> source) {
        Objects.requireNonNull(source);
        return new IteratorSource<>(source);
    }

    /**
     * The iterator is built once in the constructor, so items are delivered on the first call
     * only. Later calls find it exhausted.
     */
    public void forEachItem(ItemConsumer<? super T> onItem) {
        while (iterator.hasNext()) {
            T v = iterator.next();
            ((d_2) onItem).accept(v);
        }
    }

    public final Iterator<? extends T> iterator;

    public IteratorSource(Iterable<? extends T> iterableipl) {
        DeferredIterator<T> iterator = new DeferredIterator<>(iterableipl);
        this.iterator = iterator;
    }

    @Override
    public void close() {
    }
}
