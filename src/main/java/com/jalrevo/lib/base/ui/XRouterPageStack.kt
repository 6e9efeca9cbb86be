/*
 * Fragment-backed page stack that DRouter's page router drives. Each shown page is a fragment
 * added to one container with its path as tag. Popping removes the top fragment and shows the one
 * below it. fragments and curInfoList are kept index-parallel, with the bean at index i describing
 * fragment i, and popPage relies on this to choose the bean it reports. Each change is committed
 * with commitAllowingStateLoss and announced through notifyPageChanged, with 1 for a show and 2
 * for a pop.
 */
package com.jalrevo.lib.base.ui

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.log.LogHelper
import com.didi.drouter.page.RouterPageAbs

class XRouterPageStack(_manager: FragmentManager, @IdRes _containerId: Int) :
    RouterPageAbs() {

    private val manager: FragmentManager
    /**
     * Stack order: the last element is the top page.
     */
    private val fragments: MutableList<Fragment>
    private val curInfoList: MutableList<com.didi.drouter.page.IPageBean>
    private val containerId: Int

    override fun showPage(bean: com.didi.drouter.page.IPageBean) {
        val transaction: FragmentTransaction = manager.beginTransaction()
        // bean.pageUri is both the lookup key and the tag given to add(), so a page shown earlier is
        // found again by its path.
        var currentFragment: Fragment? = manager.findFragmentByTag(bean.pageUri)
        if (null == currentFragment) {
            currentFragment = createFragment(bean.pageUri)
            // A newly created fragment gets bean.pageInfo as its arguments.
            putArgsForFragment(currentFragment, bean.pageInfo)
            LogHelper.debug("TAG", "XRouterPageStack null == currentFragment create")
        } else {
            // For a path that already has a fragment, both lists are rebuilt from the manager's
            // fragments. The rebuilt beans carry only the tag, not the original page info.
            // currentFragment becomes the manager's last fragment, which need not be the fragment
            // found by tag.
            val stackList = manager.fragments
            LogHelper.debug("TAG", "XRouterPageStack null != currentFragment , stackList = $stackList")
            if (stackList.size > 0) {
                curInfoList.clear()
                for (fragment in stackList) {
                    // Untagged fragments get an empty alias.
                    val alias = if (fragment.tag != null) fragment.tag!! else ""
                    val info = com.didi.drouter.page.IPageBean.DefPageBean(alias)
                    curInfoList.add(info)
                }
                currentFragment = stackList[stackList.size - 1]
                LogHelper.debug("TAG", "XRouterPageStack null != currentFragment = $currentFragment")
                fragments.clear()
                fragments.addAll(stackList)
            }
        }
        LogHelper.debug("TAG", "XRouterPageStack currentFragment.isHidden() = ${if (currentFragment != null) currentFragment.isHidden else null}")
        // An added fragment is only shown, and neither list grows. Otherwise every visible
        // fragment is hidden and the new one is added on top. It is then pushed onto both lists
        // together, keeping them parallel.
        if (currentFragment != null && currentFragment.isAdded) {
            LogHelper.debug("TAG", "XRouterPageStack showPage added = " + currentFragment.isAdded + " showCurrent ， fragments = " + fragments)
            transaction.show(currentFragment)
        } else {
            LogHelper.debug("TAG", "XRouterPageStack showPage added = false")
            for (fm in fragments) {
                if (!fm.isHidden) {
                    transaction.hide(fm)
                }
            }
            if (null != currentFragment) {
                transaction.add(containerId, currentFragment, bean.pageUri)
                fragments.add(currentFragment)
                curInfoList.add(bean)
            }
        }
        transaction.commitAllowingStateLoss()
        // 1 marks a show.
        notifyPageChanged(bean, 1, false)
    }

    override fun popPage() {
        // On an empty stack, pop does nothing and notifies no one.
        if (fragments.isNotEmpty()) {
            val lastIndex = fragments.size - 1
            val currentFragment = fragments.removeAt(lastIndex)
            var preFragment: Fragment? = null
            // Example: with three pages, lastIndex is 2. The fragment and bean at index 2 are
            // removed, fragment 1 is shown if hidden, and curInfoList[1] is reported. Popping the
            // only page reports an EmptyPageBean.
            curInfoList.removeAt(lastIndex)
            if (lastIndex - 1 >= 0) {
                preFragment = fragments[lastIndex - 1]
            }
            val transaction = manager.beginTransaction()
            if (preFragment != null && preFragment.isHidden) {
                transaction.show(preFragment)
            }
            transaction.remove(currentFragment).commitAllowingStateLoss()
            notifyPageChanged(
                if (lastIndex - 1 >= 0 && lastIndex - 1 < curInfoList.size) curInfoList[lastIndex - 1]
                else com.didi.drouter.page.IPageBean.EmptyPageBean(), 2, false
            )
        }
    }

    val stackSize: Int
        get() = fragments.size

    /**
     * True for one page or none. XFragmentActivity uses this to let a back press leave the
     * activity instead of popping.
     */
    val isRoot: Boolean
        get() = fragments.size <= 1

    init {
        containerId = _containerId
        manager = _manager
        curInfoList = ArrayList()
        fragments = ArrayList()
    }
}
