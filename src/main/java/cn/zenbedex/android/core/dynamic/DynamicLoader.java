package cn.zenbedex.android.core.dynamic;

import android.content.Context;

import cn.zenbedex.android.shell.common.HelperJNI;

/**
 * Brings the native runtime up for a context on its own thread and tells the listener when it is
 * ready; a listener set after that is told at once.
 */
public class DynamicLoader {
    public interface Listener {
        void onStart();

        void onReady();

        void onFinish();
    }

    private static Listener listener;
    private static boolean loaded;

    public static void start(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HelperJNI.E₤£₤£₤E££E(21, new Object[]{context});
                } catch (Throwable ignored) {
                }
                finish();
            }
        }).start();
    }

    private static synchronized void finish() {
        loaded = true;
        if (listener != null) {
            tell(listener);
        }
    }

    public static synchronized void setListener(Listener newListener) {
        listener = newListener;
        if (loaded && newListener != null) {
            tell(newListener);
        }
    }

    private static void tell(Listener target) {
        target.onStart();
        target.onReady();
        target.onFinish();
    }
}
