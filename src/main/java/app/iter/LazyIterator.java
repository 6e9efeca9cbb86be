package app.iter;

import java.util.Iterator;

/**
 * An {@link Iterator} that lazily initializes its backing {@link Iterator} upon calling methods.
 *
 * @param <T> The type of elements returned by this iterator.
 */
public class LazyIterator<T> implements Iterator<T> {

    public final Iterable<? extends T> iterable;
    public Iterator<? extends T> iterator;

    /**
     * Constructs a LazyIterator from an Iterable.
     *
     * @param iterable The Iterable to use for initializing the iterator.
     */
    public LazyIterator(Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }

    public final void ensureIterator() {
        if (iterator != null) {
            return;
        }

        iterator = iterable.iterator();
    }

    @Override
    public boolean hasNext() {
        ensureIterator();
        return iterator.hasNext();
    }

    @Override
    public T next() {
        ensureIterator();
        return iterator.next();
    }

    @Override
    public void remove() {
        ensureIterator();
        iterator.remove();
    }
}
