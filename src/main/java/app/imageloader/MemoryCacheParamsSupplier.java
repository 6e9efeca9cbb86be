/*
 * Supplies Fresco's memory cache limits, sizing the bitmap cache from the device's per-app memory
 * class.
 */
package app.imageloader;

import android.app.ActivityManager;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class MemoryCacheParamsSupplier implements Supplier {
    public final ActivityManager activityManager;

    public MemoryCacheParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    /**
     * Below 32 MiB the cache gets 4 MiB, below 64 MiB it gets 6 MiB, and otherwise one sixth; a
     * 192 MB class gives 201326592 / 6 = 33554432 bytes.
     */
    public final int computeMaxCacheSize() {
        // memory class is given in MB
        int maxMemory = Math.min(activityManager.getMemoryClass() * 1048576, Integer.MAX_VALUE);
        if (maxMemory < 33554432) {
            return 4194304;
        } else if (maxMemory < 67108864) {
            return 6291456;
        } else {
            return maxMemory / 6;
        }
    }

    @Override
    public Object get() {
        // The arguments are, in order: cache size, max entries, eviction queue size (15 MiB),
        // eviction queue entries and max entry size.
        return new MemoryCacheParams(
                computeMaxCacheSize(),
                Integer.MAX_VALUE,
                15728640,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE);
    }
}
