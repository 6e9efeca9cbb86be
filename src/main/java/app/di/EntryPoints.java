/*
 * Resolves an entry-point interface from a component, unwrapping ComponentHolder instances until
 * an EntryPointProvider is reached.
 */
package app.di;

import component.ComponentHolder;
import component.EntryPointProvider;

import javax.annotation.Nonnull;

public final class EntryPoints {
    @Nonnull
    public static <T> T get(Object component, Class<T> entryPoint) {
        if (component instanceof EntryPointProvider) {
            return entryPoint.cast(component);
        } else if (component instanceof ComponentHolder) {
            // Recursion unwraps one holder level per call, so holders nested inside holders still
            // resolve.
            return get(((ComponentHolder) component).getComponent(), entryPoint);
        }
        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", component.getClass(), EntryPointProvider.class, ComponentHolder.class));
    }
}
