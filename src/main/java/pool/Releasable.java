/*
 * Tracks whether a pooled object was released; checkNotReleased throws IllegalStateException once
 * the volatile flag is set.
 */
package pool;

public abstract class Releasable {
    private Releasable() {

    }

    public abstract void checkNotReleased();

    public static class ReleasableImpl extends Releasable {

        public volatile boolean released;

        @Override
        public void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
