package cn.zenbedex.android.core.loader;

import android.content.Context;

/**
 * Stand-in for the fingerprint SDK's native library loader. The native library is replaced by the
 * Java HelperJNI in this folder, so loading it needs nothing: any library name the collector asks
 * for counts as loaded.
 */
public class NativeLoader {
    public static void load(Context context, String libraryName) {
    }
}
