package app.wheelscroll;

import com.jalrevo.lib.widget.wheel.view.WheelView;

/**
 * The inertia of a fling on a wheel. WheelFlingListener runs it every 5 ms on the wheel's
 * executor: each run moves the rows by the distance the remaining speed covers in 5 ms and slows
 * the speed down; once the speed is low the wheel settles on the nearest row and the task stops.
 */
public final class WheelScrollTask implements Runnable {

    /** Speeds are in px a second, capped so that a hard fling doesn't spin through every row. */
    private static final float MAX_SPEED = 4000f;
    private static final float MIN_SPEED = 60f;

    private final WheelView wheelView;
    private float speed;

    public WheelScrollTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.speed = Math.max(-MAX_SPEED, Math.min(MAX_SPEED, velocityY));
    }

    @Override
    public void run() {
        if (Math.abs(speed) < MIN_SPEED) {
            wheelView.cancelFuture();
            wheelView.post(wheelView::settle);
            return;
        }
        final float dy = speed * 5 / 1000f;
        wheelView.post(() -> wheelView.moveBy(dy));
        speed *= 0.97f;
    }
}
