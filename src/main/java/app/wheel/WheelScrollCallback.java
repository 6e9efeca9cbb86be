package app.wheel;

/**
 * listen for wheel scroll
 *
 */
public interface WheelScrollCallback {
    /**
     * Reports the current item position after the wheel scrolls.
     */
    void onScrolled(int currentItemPosition);
}
