package com.jalrevo.lib.page.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Wraps a page's content: the decor view takes the content's place, and the content goes into
 * the decor's target parent.
 */
abstract class DecorAdapter {

    abstract fun onCreateDecorView(inflater: LayoutInflater): View

    abstract fun getTargetViewParent(decorView: View): ViewGroup
}
