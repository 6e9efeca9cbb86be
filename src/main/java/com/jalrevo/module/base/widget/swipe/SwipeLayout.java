package com.jalrevo.module.base.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The swipe row container: AndroidSwipeLayout's SwipeLayout (com.daimajia.swipelayout), plus
 * {@link #setSwipeFlags} that the rows call to allow the drag from one side only. The library's
 * edges and show modes are reachable under this class's name too.
 */
public class SwipeLayout extends com.daimajia.swipe.SwipeLayout {

    public static final class DragEdge {
        public static final com.daimajia.swipe.SwipeLayout.DragEdge LEFT = com.daimajia.swipe.SwipeLayout.DragEdge.Left;
        public static final com.daimajia.swipe.SwipeLayout.DragEdge TOP = com.daimajia.swipe.SwipeLayout.DragEdge.Top;
        public static final com.daimajia.swipe.SwipeLayout.DragEdge RIGHT = com.daimajia.swipe.SwipeLayout.DragEdge.Right;
        public static final com.daimajia.swipe.SwipeLayout.DragEdge BOTTOM = com.daimajia.swipe.SwipeLayout.DragEdge.Bottom;
    }

    public static final class ShowMode {
        public static final com.daimajia.swipe.SwipeLayout.ShowMode LAY_DOWN = com.daimajia.swipe.SwipeLayout.ShowMode.LayDown;
        public static final com.daimajia.swipe.SwipeLayout.ShowMode PULL_OUT = com.daimajia.swipe.SwipeLayout.ShowMode.PullOut;
    }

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
