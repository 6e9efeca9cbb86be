/*
 * A NestedScrollView that stops intercepting drags that are mostly horizontal, so horizontally
 * scrolling children keep those gestures. It tracks one active pointer and its last position
 * across down, move and pointer changes. Every other decision is passed to NestedScrollView.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class XNestedScrollView extends NestedScrollView {
    public int lastX = 0;
    public int lastY = 0;
    /**
     * Set from the system touch slop; a horizontal movement must exceed it before this view gives
     * up the gesture.
     */
    public int touchSlop = 0;
    public int activePointerId = -1;

    public XNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public XNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel.
                lastX = (int) (ev.getX() + 0.5F);
                lastY = (int) (ev.getY() + 0.5F);
                break;
            case MotionEvent.ACTION_MOVE:
                int activePointerIndex = ev.findPointerIndex(activePointerId);
                int x = (int) (ev.getX(activePointerIndex) + 0.5F);
                int y = (int) (ev.getY(activePointerIndex) + 0.5F);
                // Example: touchSlop 24, last point (100, 200), now (130, 210). diffX 30 is
                // greater than 24 and greater than dify 10, so interception is declined. lastX and
                // lastY are not updated on move, so distances are measured from the down point.
                int diffX = Math.abs(x - lastX);
                int dify = Math.abs(y - lastY);
                // leave mostly horizontal drags to the children
                if (diffX > touchSlop && diffX > dify) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                int actionIndex = ev.getActionIndex();
                // A new finger becomes the active pointer, and distances are measured from where
                // it landed.
                activePointerId = ev.getPointerId(actionIndex);
                lastX = (int) (ev.getX(actionIndex) + 0.5F);
                lastY = (int) (ev.getY(actionIndex) + 0.5F);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int liftedPointerIndex = ev.getActionIndex();
                int liftedPointerId = ev.getPointerId(liftedPointerIndex);
                if (liftedPointerId == activePointerId) {
                    // When the active finger lifts, tracking moves to index 1 if index 0 lifted,
                    // and otherwise to index 0.
                    final int newIndex = liftedPointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newIndex);
                    lastX = (int) (ev.getX(newIndex) + 0.5f);
                    lastY = (int) (ev.getY(newIndex) + 0.5f);
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
