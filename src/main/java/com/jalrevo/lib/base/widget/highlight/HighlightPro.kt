package com.jalrevo.lib.base.widget.highlight

import android.app.Activity
import androidx.fragment.app.Fragment
import com.jalrevo.lib.base.widget.highlight.parameter.HighlightParameter

/**
 * A step-by-step guide over a screen: each step dims the screen but for one view, with a tip
 * beside it; a tap goes on to the next step, and after the last the guide goes away.
 */
class HighlightPro private constructor(private val impl: HighlightProImpl) {

    fun setHighlightParameter(block: () -> HighlightParameter): HighlightPro = apply { impl.steps.add(block) }

    fun show() = impl.show()

    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = HighlightPro(HighlightProImpl(fragment.requireActivity(), fragment.view))

        @JvmStatic
        fun with(activity: Activity) = HighlightPro(HighlightProImpl(activity, null))
    }
}
