package com.jalrevo.module.base.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The swipe row container: AndroidSwipeLayout's SwipeLayout (com.daimajia.swipelayout), plus
 * {@link #setSwipeFlags} that the rows call to allow the drag from one side only.
 */
public class SwipeLayout extends com.daimajia.swipe.SwipeLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Allows the drag towards the left edge's and the right edge's bottom view. */
    public void setSwipeFlags(boolean leftEnabled, boolean rightEnabled) {
        setLeftSwipeEnabled(leftEnabled);
        setRightSwipeEnabled(rightEnabled);
    }
}
