/*
 * Turns a fling gesture on a WheelView into a repeating scroll task on the view's executor, driven
 * by the vertical velocity.
 */
package app.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.wheelscroll.WheelScrollTask;

import com.jalrevo.lib.widget.wheel.view.WheelView;

import java.util.concurrent.TimeUnit;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.cancelFuture();
        // cancelFuture runs first, so the new task replaces the one held in future. The task
        // starts immediately and runs again 5 ms after each run finishes. Returning true marks the
        // fling as consumed.
        wheelView.future = wheelView.executor.scheduleWithFixedDelay(new WheelScrollTask(wheelView, velocityY), 0, 5, TimeUnit.MILLISECONDS);
        return true;
    }
}
