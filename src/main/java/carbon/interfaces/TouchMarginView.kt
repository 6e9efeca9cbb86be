package carbon.interfaces

import android.graphics.Rect

/**
 * Margins enlarge the touchable area on each side. They can be set all at once or one side at a
 * time.
 */
interface TouchMarginView {
    /**
     * Read-only reference. Change the margins through the setters below, all in pixels.
     */
    val touchMargin: Rect

    /**
     * Use this method to make touch are of this view bigger in comparison of actual view size results.
     * It is useful as a helping measure for user if view is too small in result.
     *
     * @param left   left touch margin in pixels
     * @param top    top touch margin in pixels
     * @param right  right touch margin in pixels
     * @param bottom bottom touch margin in pixels
     */
    fun setTouchMargin(left: Int, top: Int, right: Int, bottom: Int)

    /**
     * Use this method to set left touch margin.
     * @param margin touch margin expressed in pixels
     */
    fun setTouchMarginLeft(margin: Int)

    /**
     * Use this method to set top touch margin.
     * @param margin touch margin expressed in pixels
     */
    fun setTouchMarginTop(margin: Int)

    /**
     * Use this method to set right touch margin.
     * @param margin touch margin expressed in pixels
     */
    fun setTouchMarginRight(margin: Int)

    /**
     * Use this method to set bottom touch margin.
     * @param margin touch margin expressed in pixels
     */
    fun setTouchMarginBottom(margin: Int)
}
