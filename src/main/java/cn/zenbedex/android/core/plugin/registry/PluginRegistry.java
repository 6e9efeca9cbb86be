package cn.zenbedex.android.core.plugin.registry;

/**
 * Finds an optional plug-in by its class name: an instance when the class is in the app, else null.
 */
public class PluginRegistry {
    public static Object find(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Throwable th) {
            return null;
        }
    }
}
