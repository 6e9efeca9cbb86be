/*
 * Returns the shared cache entry for a tag from the singleton registry, and creates it the first
 * time that tag is asked for. Every public overload ends in getOrCreate. Entries are keyed by tag
 * alone, so every call with the same tag gets the same entry, whatever type it asks for. The
 * generic type is applied only by the unchecked cast on return.
 */
package app.resource;

import androidx.annotation.NonNull;

import registry.CacheEntry;
import registry.Registry;

/**
 * 按标签获取条目，首次获取时创建
 */
public final class CacheRegistry {

    public static <T> CacheEntry<T> get(@NonNull String tag) {
        // noinspection unchecked
        return (CacheEntry<T>) (CacheEntry) getOrCreate(tag, Object.class);
    }

    /**
     * The check, the insert and the read all run under the registry's lock, so two threads asking
     * for a new tag at once still share one entry.
     */
    public static <T> CacheEntry<T> getOrCreate(@NonNull String tag, Class<T> typeOfClazz) {
        Registry registry = Registry.RegistryHolder.INSTANCE;
        CacheEntry entry;
        synchronized (registry) {
            if (!registry.entries.containsKey(tag)) {
                // The entry is created as an inner instance of the registry singleton and is given
                // its own tag.
                registry.entries.put(tag, registry.new Entry<>(tag));
            }
            entry = registry.entries.get(tag);
        }
        return entry;
    }

    public static <T> CacheEntry<T> get(@NonNull String tag, @NonNull Class<T> typeOfClazz) {
        return getOrCreate(tag, typeOfClazz);
    }

    public static <T> CacheEntry<T> with(@NonNull String tag, @NonNull Class<T> typeOfClazz) {
        return getOrCreate(tag, typeOfClazz);
    }

    public static <T> CacheEntry<T> observeCus(@NonNull String tag, @NonNull Class<T> typeOfClazz) {
        return getOrCreate(tag, typeOfClazz);
    }

    public static <T> CacheEntry<T> of(@NonNull String tag) {
        return get(tag);
    }
}
