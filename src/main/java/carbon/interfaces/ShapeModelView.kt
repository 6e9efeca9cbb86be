package carbon.interfaces

import com.google.android.material.shape.ShapeAppearanceModel

interface ShapeModelView {
    /**
     * Get the [ShapeAppearanceModel] currently used by the view.
     */
    /**
     * Set a new [ShapeAppearanceModel] object for the current view.
     * @param shapeAppearanceModel The new [ShapeAppearanceModel] object.
     */
    var shapeModel: ShapeAppearanceModel

    /**
     * Set a cut corner size for all 4 rounded corners of the drawable.
     * @param cornerCut radius of the cut to be applied to each rounded corner
     */
    fun setCornerCut(cornerCut: Float)

    /**
     * Uniform-radius counterpart of setCornerCut, taking one value for all corners.
     */
    fun setCornerRadius(cornerRadius: Float)
}
