/*
 * Supplies one page per tab to a ViewPager2 and builds each page's fragment from the tab at that
 * position; the page count follows the size of the list given at construction.
 */
package com.jalrevo.module.analytics.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrevo.module.analytics.model.TabModel
import com.jalrevo.module.analytics.ui.AnalyticsTypeDataFragment

class AnalyticsTypeDataPageAdapter(fragment: Fragment, private val tabs: List<TabModel>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment {
        return AnalyticsTypeDataFragment.getInstance(tabs[position])
    }
}
