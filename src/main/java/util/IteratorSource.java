/*
 * Wraps an Iterable so its items can be pushed one by one to a callback; close does nothing, which
 * only lets it sit in try-with-resources.
 */
package util;

import app.iter.LazyIterator;
import java.util.function.Consumer;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Objects;

public class IteratorSource<T> implements Closeable {


    public static <T> IteratorSource<T> fromIterable(Iterable<? extends T> source) {
        Objects.requireNonNull(source);
        return new IteratorSource<>(source);
    }

    public void forEachItem(Consumer<? super T> onItem) {
        // Items come from the single iterator built in the constructor, so a second call goes on
        // from where the first stopped.
        while (iterator.hasNext()) {
            T v = iterator.next();
            onItem.accept(v);
        }
    }

    public final Iterator<? extends T> iterator;

    public IteratorSource(Iterable<? extends T> iterable) {
        LazyIterator<T> iterator = new LazyIterator<>(iterable);
        this.iterator = iterator;
    }

    @Override
    public void close() {
    }
}
