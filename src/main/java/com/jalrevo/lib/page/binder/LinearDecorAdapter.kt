package com.jalrevo.lib.page.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * A vertical decor: the given views, then the content.
 */
class LinearDecorAdapter(private val views: List<View>) : DecorAdapter() {

    override fun onCreateDecorView(inflater: LayoutInflater): View {
        val decor = LinearLayout(inflater.context)
        decor.orientation = LinearLayout.VERTICAL
        views.forEach { decor.addView(it) }
        decor.addView(FrameLayout(inflater.context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return decor
    }

    override fun getTargetViewParent(decorView: View): ViewGroup =
        (decorView as ViewGroup).getChildAt(decorView.childCount - 1) as ViewGroup
}
