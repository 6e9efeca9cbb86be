package carbon.interfaces

import android.content.res.ColorStateList

interface StrokeView {
    /**
     * Sets the stroke color of this view.
     *
     * @param color color for the stroke
     */
    fun setStroke(color: Int)

    /**
     * Nullable list form of the stroke color; setStroke(Int) takes a single color.
     */
    var stroke: ColorStateList?

    var strokeWidth: Float
}
