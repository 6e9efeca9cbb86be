// Stand-in for BackgroundLibrary (see BackgroundLibrary): whether it injects into every activity.
package com.noober.background;

public class BLAutoInjectController {
    private static boolean enableAutoInject = true;

    public static boolean isEnableAutoInject() {
        return enableAutoInject;
    }

    public static void setEnableAutoInject(boolean enable) {
        enableAutoInject = enable;
    }
}
