// Stand-in for BackgroundLibrary (com.github.JavaNoober.BackgroundLibrary, not served on the
// registries reached here): it would let layouts set shape backgrounds through its own attributes;
// here views keep the backgrounds their layouts give.
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {
    public static void inject(Context context) {
    }
}
