package com.jalrevo.lib.base.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of [pageSize] fragments for a ViewPager: each is made by [createFragment] the first time
 * it is needed, and handed to [bindFragment] whenever it is put on a page.
 */
abstract class BaseFragmentPagerAdapter<F : Fragment>(fm: FragmentManager?, private val pageSize: Int) :
    FragmentStatePagerAdapter(requireNotNull(fm), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    abstract fun createFragment(position: Int): F

    abstract fun bindFragment(fragment: F?, position: Int)

    override fun getCount(): Int = pageSize

    override fun getItem(position: Int): Fragment = createFragment(position)

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        bindFragment(fragment as? F, position)
        return fragment
    }
}
