/*
 * Answers whether a view can scroll up or down. It walks up a chain of parent checkers, and the
 * last checker in the chain asks ScrollUtil using its own point.
 */
package app.scroll;

import android.graphics.PointF;
import android.view.View;

import scrolling.ScrollUtil;

/**
 * 设置了 parent 时交给 parent 判断，否则用 point 判断
 */
public class ScrollChecker {
    
    public ScrollChecker parent;
    
    public PointF point;
    /**
     * Passed to the upward check only; the downward check uses the point alone.
     */
    public boolean checkNested = true;

    public boolean canScrollUp(View scrollView) {
        if (parent != null) {
            return parent.canScrollUp(scrollView);
        }
        return ScrollUtil.canScrollUp(scrollView, point, checkNested);
    }
    
    public boolean canScrollDown(View scrollView) {
        if (parent != null) {
            return parent.canScrollDown(scrollView);
        }
        return ScrollUtil.canScrollDown(scrollView, point);
    }
}
