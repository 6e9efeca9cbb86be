package com.jalrevo.lib.base.widget.highlight.parameter

import android.view.View
import com.jalrevo.lib.base.widget.highlight.shape.RectShape

/** One step of a guide: the view to highlight (by id), its shape, and the tip shown beside it. */
class HighlightParameter private constructor(
    val highlightViewId: Int,
    val tipsView: View?,
    val highlightShape: RectShape,
    val constraints: List<Constraints>,
    val marginOffset: MarginOffset,
) {
    class Builder {
        private var highlightViewId = View.NO_ID
        private var tipsView: View? = null
        private var highlightShape = RectShape(0f, 0f, 0f)
        private var constraints: List<Constraints> = listOf(Constraints.TopToBottomOfHighlight)
        private var marginOffset = MarginOffset()

        fun setHighlightViewId(id: Int) = apply { highlightViewId = id }
        fun setTipsView(view: View) = apply { tipsView = view }
        fun setHighlightShape(shape: RectShape) = apply { highlightShape = shape }
        fun setConstraints(constraints: List<Constraints>) = apply { this.constraints = constraints }
        fun setMarginOffset(offset: MarginOffset) = apply { marginOffset = offset }
        fun build() = HighlightParameter(highlightViewId, tipsView, highlightShape, constraints, marginOffset)
    }
}
