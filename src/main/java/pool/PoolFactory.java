/*
 * Object pooling built on androidx Pools. ResettingPool wraps a backing pool: acquire takes a
 * stored object or builds one with the factory, and release resets the object and hands it back.
 * For Poolable objects it also sets a released flag on their pool state, so code can detect use
 * after release through checkNotReleased. createPool puts this over a SynchronizedPool of the
 * given capacity with a resetter that does nothing.
 */
package pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class PoolFactory {

    /**
     * Supplies a fresh instance when the backing pool is empty; only acquire calls it.
     */
    public interface ObjectFactory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    /**
     * Shared by every element type; createPool casts it to the type it needs, and the unchecked
     * cast cannot fail because reset ignores its argument.
     */
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(@NonNull Object object) {
                    // Do nothing.
                }
            };


    public static final class ResettingPool<T> implements Pools.Pool<T> {
        public final Resetter<T> resetter;

        public final Pools.Pool<T> pool;

        public final ObjectFactory<T> factory;


        public ResettingPool(@NonNull Pools.Pool<T> pool, @NonNull ObjectFactory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // An empty backing pool returns null, so a new object is built; the pool caps how many
            // objects it keeps, not how many exist.
            if (result == null) {
                result = factory.create();

                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    result.getClass().toString();
                }
            }

            // The cast relies on getPoolState returning a ReleasableImpl, since Releasable's
            // private constructor lets only its nested classes extend it; clearing the flag makes
            // the object usable again.
            if (result instanceof Poolable) {
                ((Releasable.ReleasableImpl) ((Poolable) result).getPoolState()).released = false;
            }

            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The flag is set before the backing pool decides, so an object that a full pool
            // rejects still reads as released.
            if (instance instanceof Poolable) {
                ((Releasable.ReleasableImpl) ((Poolable) instance).getPoolState()).released = true;
            }

            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    public interface Poolable {

        @NonNull
        Releasable getPoolState();
    }

    /**
     * 具备回收能力的对象池
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(int size, @NonNull ObjectFactory<T> objectFactory) {
        Pools.Pool<T> pool = new Pools.SynchronizedPool<>(size);
        @SuppressWarnings("unchecked")
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        return new ResettingPool<>(pool, objectFactory, resetter);
    }
}
