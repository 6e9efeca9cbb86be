package com.jalrevo.lib.base.widget.page.impl

import android.app.Activity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jalrevo.lib.base.widget.page.PageStatusBarItemBinder
import com.jalrevo.lib.base.widget.page.XImmersionFragment
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.base.widget.page.interfaces.IPageStatus
import com.jalrevo.lib.page.core.PageViewType

import x7.f_2

/**
 * With a fragment, an XImmersionFragment child is attached at construction; the bar methods work
 * on the activity or fragment passed to each call.
 */
@Suppress("DEPRECATION")
internal class PageStatusImpl constructor(private var pageHelper: XPageHelper? = null, fragment: Fragment? = null, immersionBarEnabled: Boolean = false) : IPageStatus {

    private var immersionFragment: Lazy<XImmersionFragment?>? = null

    init {
        // Without a fragment no XImmersionFragment is created or given the page helper.
        fragment?.let {
            immersionFragment = getLazySingleton(it.childFragmentManager)
            // get() runs here during construction, so the child fragment is added right away.
            immersionFragment?.run {
                get()?.setPageHelper(pageHelper, immersionBarEnabled)
            }
        }
    }

    override fun registerStatusBar() {
        // Both steps are skipped when no page helper was given.
        pageHelper?.run {
            pageHelper?.itemViewBinderMap?.run {
                put(PageViewType.STATUS_BAR, PageStatusBarItemBinder())
            }
        }
        pageHelper?.run {
            pageHelper?.setDecorHeader(PageViewType.STATUS_BAR)
        }
    }

    override fun setNavigationBarColor(fragment: Fragment, color: Int, isDarkFont: Boolean) {
        f_2.m(fragment)
                .run {
                    m.b = ContextCompat.getColor(b, color)
                    j(isDarkFont, 0.2f)
                    e()
                }
    }

    override fun setStatusBar(activity: Activity, vStatusBar: View?, isDarkFont: Boolean) {
        // Nothing is applied when vStatusBar is null.
        vStatusBar?.let {
            f_2.l(activity).run {
                // s is set to 1 only while it is still 0, so a nonzero value set earlier is kept.
                if (s == 0) {
                    s = 1
                }
                // use the given view as the status bar view
                m.n = it
                m.j = true
                j(isDarkFont, 0.2f)
                e()
            }
        }
    }

    override fun setTransStatusBar(activity: Activity, isDarkFont: Boolean) {
        f_2.l(activity)
                .run {
                    m.b = 0
                    m.f = true
                    j(isDarkFont, 0.2f)
                    e()
                }
    }

    override fun setNavigationBarColor(activity: Activity, color: Int, isDarkFont: Boolean) {
        f_2.l(activity)
                .run {
                    m.b = ContextCompat.getColor(b, color)
                    j(isDarkFont, 0.2f)
                    e()
                }
    }

    override fun setTransStatusBar(fragment: Fragment, isDarkFont: Boolean) {
        f_2.m(fragment)
                .run {
                    m.b = 0
                    m.f = true
                    j(isDarkFont, 0.2f)
                    e()
                }
    }

    override fun setStatusBar(fragment: Fragment, vStatusBar: View, isDarkFont: Boolean) {
        f_2.m(fragment)
                .run {
                    if (s == 0) {
                        s = 1
                    }
                    // use the given view as the status bar view
                    m.n = vStatusBar
                    m.j = true
                    j(isDarkFont, 0.2f)
                    e()
                }
    }

    private fun findXImmersionFragment(fragmentManager: FragmentManager): XImmersionFragment? {
        // The fixed tag lets a later lookup find the fragment already added instead of adding a
        // second one.
        return fragmentManager.findFragmentByTag("XImmersionFragment") as XImmersionFragment?
    }

    private fun getXImmersionFragment(fragmentManager: FragmentManager): XImmersionFragment {
        var xImmersionFragment = findXImmersionFragment(fragmentManager)
        if (null == xImmersionFragment) {
            xImmersionFragment = XImmersionFragment()
            // commitNow adds it at once so the tag lookup succeeds immediately; it throws
            // IllegalStateException if the host's state has already been saved.
            fragmentManager.beginTransaction().add(xImmersionFragment, "XImmersionFragment").commitNow()
        }
        return xImmersionFragment
    }

    private fun getLazySingleton(fragmentManager: FragmentManager): Lazy<XImmersionFragment?> {

        return object : Lazy<XImmersionFragment?> {

            private var fragment: XImmersionFragment? = null

            /**
             * Synchronized so concurrent first calls add the fragment only once; later calls
             * return the cached instance.
             */
            @Synchronized
            override fun get(): XImmersionFragment? {
                if (null == fragment) {
                    fragment = getXImmersionFragment(fragmentManager)
                }
                return fragment
            }
        }
    }


    interface Lazy<V> {

        operator fun get(): V
    }

}
