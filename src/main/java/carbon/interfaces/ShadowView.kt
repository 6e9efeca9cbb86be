package carbon.interfaces

import android.content.res.ColorStateList
import android.graphics.Canvas

/**
 * Shadow colors come in Int and ColorStateList forms; the list form lets the color vary with the
 * view state.
 */
interface ShadowView {
    /**
     * @param canvas Canvas onto which the shadow will be drawn
     */
    fun drawShadow(canvas: Canvas)

    /**
     * Set the base elevation of this view, in pixels.
     *
     * @param elevation the base Z depth value for this view, in pixels.
     */
    var elevation: Float

    /**
     * Sets the translation value for the shadow view in the Z axis.
     *
     * @param translationZ the base Z translation for this view, in pixels.
     */
    var translationZ: Float

    /**
     * Nullable, unlike the Int ambient and spot colors below; setElevationShadowColor(Int) takes a
     * single color instead of a list.
     */
    var elevationShadowColor: ColorStateList?

    fun setElevationShadowColor(color: Int)

    /**
     * Sets an ambient shadow color for this View.
     *
     * @param color the shadow color
     */
    var outlineAmbientShadowColor: Int

    /**
     * Sets an ambient shadow color for this View.
     *
     * @param color the shadow color
     */
    fun setOutlineAmbientShadowColor(color: ColorStateList?)

    /**
     * Sets a spot shadow color for this View.
     *
     * @param color the shadow color
     */
    var outlineSpotShadowColor: Int

    /**
     * Sets a spot shadow color for this View.
     *
     * @param color the shadow color
     */
    fun setOutlineSpotShadowColor(color: ColorStateList?)

    /**
     * @return true if this View has a shadow
     */
    fun hasShadow(): Boolean
}
