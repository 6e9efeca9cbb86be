/*
 * Pager adapter that creates a NotificationFragment for each position through newInstance, so the
 * position selects that page's notification type; bindFragment does nothing.
 */
package com.jalrevo.module.cash.ui.notification

import androidx.fragment.app.FragmentManager
import com.jalrevo.lib.base.adapter.BaseFragmentPagerAdapter

class NotificationFragmentAdapter(fm: FragmentManager?, pageSize: Int) :
    BaseFragmentPagerAdapter<NotificationFragment>(fm, pageSize) {

    override fun createFragment(position: Int): NotificationFragment {
        return NotificationFragment.newInstance(position)
    }

    override fun bindFragment(fragment: NotificationFragment?, position: Int) {
    }
}
