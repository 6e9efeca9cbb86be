package carbon.interfaces

import android.animation.Animator
import android.view.View

/**
 * Two entry points: a raw center in pixels, or a hotspot View that gives the origin of the reveal.
 */
interface RevealView {
    /**
     * Create a circular reveal animation with origin at [x] and [y] with [startRadius] and [finishRadius].
     *
     * @param x            The x coordinate of the center of the reveal circle.
     * @param y            The y coordinate of the center of the reveal circle.
     * @param startRadius  The starting radius of the reveal circle.
     * @param finishRadius The ending radius of the reveal circle.
     * @return The Animator object representing the reveal animation. The caller can apply time interpolator and duration to this animation before running it.
     */
    fun createCircularReveal(x: Int, y: Int, startRadius: Float, finishRadius: Float): Animator

    /**
     * Create a circular reveal animation
     *
     * @param hotspot      The origin of the circular reveal.
     * @param startRadius  The starting radius of the circular reveal.
     * @param finishRadius The ending radius of the circular reveal.
     * @return The Animator object representing the reveal animation. The caller can apply time interpolator and duration to this animation before running it.
     */
    fun createCircularReveal(hotspot: View, startRadius: Float, finishRadius: Float): Animator

    companion object {
        /**
         * Negative, so it can never be mistaken for a real radius.
         */
        const val MAX_RADIUS = -1.0f
    }
}
