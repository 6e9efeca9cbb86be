/*
 * Wraps a scrollable view for a pull container. It reports whether the view can scroll further
 * each way, finds the scrollable child under a touch point, shifts the content, header and footer
 * by a pull offset, and carries on a fling by scrolling the target as an animator's value changes.
 * All three view fields start as the same view: scroll checks use scrollView through
 * scrollChecker, flinging uses targetView, and translation uses contentView. startFling sets
 * lastOffset and returns this as the update listener. The animator's values should start from that
 * same velocity so the first frame moves by zero.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import content.ScrollParent;
import listener.NestedScrollListener;
import scrolling.ScrollUtil;

/**
 * 内容视图包装类：判断能否滚动、平移头部/底部视图、继续惯性滚动。
 */
public class NestedScrollHelper implements ScrollParent, ValueAnimator.AnimatorUpdateListener, NestedScrollListener {

    /**
     * View that flings scroll, and that is asked whether it can still scroll vertically.
     */
    public View targetView;
    
    public View contentView;
    public View scrollView;
    public View headerView;
    public View footerView;

    /**
     * Animated value from the previous frame; each frame scrolls by its difference from this.
     */
    public int lastOffset = 0;
    /**
     * Turning either flag off makes that direction report no scroll, whatever the checker says.
     */
    public boolean downEnabled = true;
    public boolean upEnabled = true;

    public ScrollChecker scrollChecker = new ScrollChecker();

    public NestedScrollHelper(@NonNull View targetView) {
        this.targetView = targetView;
        this.contentView = targetView;
        this.scrollView = targetView;
    }

    public boolean canScrollUp() {
        return  upEnabled && scrollChecker.canScrollUp(scrollView);
    }

    public boolean canScrollDown() {
        return downEnabled && scrollChecker.canScrollDown(scrollView);
    }

    /**
     * Searches children from last to first and stops at the first one containing the point. A hit
     * that is scrollable and not a ViewPager is returned as it is. ViewPagers and non-scrollable
     * hits are searched recursively, and that search falls back to scrollTarget when nothing
     * deeper qualifies. If no child is hit, scrollTarget is returned.
     */
    public View findScrollTarget(View startView, PointF point, View scrollTarget) {
        if (startView instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) startView;
            int childCount = parent.getChildCount();
            View child;
            PointF childPoint = new PointF();
            while (childCount > 0) {
                childCount--;

                child = parent.getChildAt(childCount);
                
                if (!ScrollUtil.isPointInView(parent, child, point.x, point.y, childPoint)) {
                    continue;
                }
                
                if (child instanceof ViewPager || !ScrollUtil.isScrollableView(child)) {
                    // Moves the point by the childPoint offset from isPointInView for the
                    // recursive search. The next line undoes the shift, so the caller's PointF is
                    // left unchanged.
                    point.offset(childPoint.x, childPoint.y);
                    child = this.findScrollTarget(child, point, scrollTarget);
                    point.offset(-childPoint.x, -childPoint.y);
                }

                return child;
            }
        }

        return scrollTarget;
    }

    /**
     * A positive translation is a pull down and moves the header found by id; a negative one moves
     * the footer. If either lookup moves a view, the content stays at 0; otherwise the content
     * takes the translation. Example: 40 with a found header puts the header at 40 and the content
     * at 0, while 40 with no header id puts the content at 40.
     */
    public void updateTranslation(int translation, int headerId, int footerId) {
        boolean isRefresh = false;

        if (headerId != View.NO_ID) {
            View header = contentView.findViewById(headerId);
            if (header != null) {

                if (translation > 0) {
                    isRefresh = true;
                    header.setTranslationY(translation);
                } else {
                    // Clears any leftover downward shift once the pull is no longer positive, and
                    // leaves a header that was never moved alone.
                    if (header.getTranslationY() > 0) {
                        header.setTranslationY(0);
                    }
                }
            }
        }

        if (footerId != View.NO_ID) {
            View header = contentView.findViewById(footerId);
            if (header != null) {
                if (translation < 0) {
                    isRefresh = true;
                    header.setTranslationY(translation);
                } else {
                    if (header.getTranslationY() < 0) {
                        header.setTranslationY(0);
                    }
                }
            }
        }

        if (!isRefresh) {
            contentView.setTranslationY(translation);
        } else {
            contentView.setTranslationY(0);
        }

        // headerView and footerView follow the pull whatever the id lookups found. They are
        // clamped so the header only moves down and the footer only moves up: -30 gives the header
        // 0 and the footer -30.
        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, translation));
        }

        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, translation));
        }
    }

    /**
     * A negative velocity continues only if the target can still scroll further down, and a
     * positive one only if it can still scroll up. A missing target, zero velocity or a blocked
     * direction returns null, meaning there is nothing to animate.
     */
    public ValueAnimator.AnimatorUpdateListener startFling(int velocityY) {
        if (targetView == null || velocityY == 0) return null;

        if (velocityY < 0 && targetView.canScrollVertically(1)) {
            lastOffset = velocityY;
            return this;
        }

        if (velocityY > 0 && targetView.canScrollVertically(-1)) {
            lastOffset = velocityY;
            return this;
        }

        return null;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // This cast is outside the try, so an animator value that is not an Integer throws from
        // here.
        int offset = (int) animation.getAnimatedValue();
        try {
            // The step is scaled by the target's vertical scale. Values of 100 and then 80 at
            // scale 1 scroll by -20.
            int dif = (int) ((offset - lastOffset) * targetView.getScaleY());
            // List views are scrolled with scrollListBy, and every other view with scrollBy.
            if (targetView instanceof AbsListView) {
                ((AbsListView) targetView).scrollListBy(dif);
            }else{
                targetView.scrollBy(0, dif);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Updated even when the scroll threw, so the next frame's step is measured from this
        // value.
        lastOffset = offset;
    }
}
