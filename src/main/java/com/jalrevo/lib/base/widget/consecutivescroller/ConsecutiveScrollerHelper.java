package com.jalrevo.lib.base.widget.consecutivescroller;

import android.view.View;

/** Scroll checks for the children of a {@link ConsecutiveScrollerLayout}. */
public final class ConsecutiveScrollerHelper {

    private ConsecutiveScrollerHelper() {
    }

    /** Whether the view can still scroll its own content that way (negative: up, positive: down). */
    public static boolean canScrollVertically(View view, int direction) {
        return view != null && view.getVisibility() != View.GONE && view.canScrollVertically(direction);
    }
}
