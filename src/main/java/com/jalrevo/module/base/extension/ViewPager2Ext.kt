/*
 * Attaches an adapter over a fixed fragment list to a ViewPager2 and returns the pager for
 * chaining.
 */
package com.jalrevo.module.base.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

internal fun ViewPager2.bindFragment(
    limit: Int = 1,
    fm: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<Fragment>
): ViewPager2 {
    // The default of 1 keeps one page on each side of the current page alive.
    offscreenPageLimit = limit
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int = fragments.size
        // Returns the same list instance for a position on every call rather than building a new
        // fragment.
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    return this
}
