/*
 * Configures the status bar and navigation bar through ImmersionBar, and registers a status-bar
 * item with the XPageHelper. When a Fragment is given, the init block at once looks up or adds an
 * XImmersionFragment in that fragment's child FragmentManager. It then passes that fragment the
 * helper and the immersionBarEnabled flag. Each ImmersionBar method sets one bar option, applies
 * the dark-font flag with a 0.2f alpha, and ends with init() to apply the settings.
 */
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

import com.gyf.immersionbar.ImmersionBar

@Suppress("DEPRECATION")
internal class PageStatusImpl constructor(private var pageHelper: XPageHelper? = null, fragment: Fragment? = null, immersionBarEnabled: Boolean = false) : IPageStatus {

    /**
     * Stays null when the constructor got no Fragment.
     */
    private var immersionFragment: Lazy<XImmersionFragment?>? = null

    init {
        fragment?.let {
            // get() is called right away below, so the helper fragment is found or created during
            // construction, not on first use.
            immersionFragment = getLazySingleton(it.childFragmentManager)
            immersionFragment?.run {
                get()?.setPageHelper(pageHelper, immersionBarEnabled)
            }
        }
    }

    override fun registerStatusBar() {
        pageHelper?.run {
            // The binder goes into the map before setDecorHeader names STATUS_BAR as the header,
            // so the header has a binder to use.
            pageHelper?.itemViewBinderMap?.run {
                put(PageViewType.STATUS_BAR, PageStatusBarItemBinder())
            }
        }
        pageHelper?.run {
            pageHelper?.setDecorHeader(PageViewType.STATUS_BAR)
        }
    }

    override fun setNavigationBarColor(fragment: Fragment, color: Int, isDarkFont: Boolean) {
        ImmersionBar.with(fragment)
                .run {
                    // color is a color resource id, resolved against the fragment's context.
                    // requireContext throws if the fragment is not attached.
                    navigationBarColorInt(ContextCompat.getColor(fragment.requireContext(), color))
                    statusBarDarkFont(isDarkFont, 0.2f)
                    init()
                }
    }

    override fun setStatusBar(activity: Activity, vStatusBar: View?, isDarkFont: Boolean) {
        // A null view skips everything, including the dark-font setting.
        vStatusBar?.let {
            ImmersionBar.with(activity).run {
                // use the given view as the status bar view
                statusBarView(it)
                statusBarDarkFont(isDarkFont, 0.2f)
                init()
            }
        }
    }

    override fun setTransStatusBar(activity: Activity, isDarkFont: Boolean) {
        ImmersionBar.with(activity)
                .run {
                    transparentStatusBar()
                    statusBarDarkFont(isDarkFont, 0.2f)
                    init()
                }
    }

    override fun setNavigationBarColor(activity: Activity, color: Int, isDarkFont: Boolean) {
        ImmersionBar.with(activity)
                .run {
                    navigationBarColorInt(ContextCompat.getColor(activity, color))
                    statusBarDarkFont(isDarkFont, 0.2f)
                    init()
                }
    }

    override fun setTransStatusBar(fragment: Fragment, isDarkFont: Boolean) {
        ImmersionBar.with(fragment)
                .run {
                    transparentStatusBar()
                    statusBarDarkFont(isDarkFont, 0.2f)
                    init()
                }
    }

    override fun setStatusBar(fragment: Fragment, vStatusBar: View, isDarkFont: Boolean) {
        ImmersionBar.with(fragment)
                .run {
                    // use the given view as the status bar view
                    statusBarView(vStatusBar)
                    statusBarDarkFont(isDarkFont, 0.2f)
                    init()
                }
    }

    private fun findXImmersionFragment(fragmentManager: FragmentManager): XImmersionFragment? {
        // Looks the fragment up by a fixed tag, so each FragmentManager holds at most one of them
        // from this code.
        return fragmentManager.findFragmentByTag("XImmersionFragment") as XImmersionFragment?
    }

    private fun getXImmersionFragment(fragmentManager: FragmentManager): XImmersionFragment {
        var xImmersionFragment = findXImmersionFragment(fragmentManager)
        if (null == xImmersionFragment) {
            xImmersionFragment = XImmersionFragment()
            // commitNow adds the fragment synchronously, so the next findFragmentByTag with this
            // tag finds it and no second copy is added.
            fragmentManager.beginTransaction().add(xImmersionFragment, "XImmersionFragment").commitNow()
        }
        return xImmersionFragment
    }

    private fun getLazySingleton(fragmentManager: FragmentManager): Lazy<XImmersionFragment?> {

        return object : Lazy<XImmersionFragment?> {

            private var fragment: XImmersionFragment? = null

            /**
             * Synchronized so that concurrent calls create the fragment once. Later calls return
             * the cached instance without asking the FragmentManager.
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


    /**
     * A one-method provider used by getLazySingleton, separate from Kotlin's own Lazy.
     */
    interface Lazy<V> {

        fun get(): V
    }

}
