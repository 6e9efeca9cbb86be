/*
 * Forwards refresh and load-more commands to an optional RefreshDecorAdapter, and while no adapter
 * is set those calls do nothing. setRefreshDecorAdapter stores the adapter here and also hands it
 * to the PageHelper, so both drive the same adapter.
 */
package com.jalrevo.lib.base.widget.page.impl

import com.jalrevo.lib.base.widget.page.RefreshDecorAdapter
import com.jalrevo.lib.base.widget.page.interfaces.IPageRefresh
import com.jalrevo.lib.page.core.PageHelper

class PageRefreshImpl constructor(private var pageHelper: PageHelper, private var refreshDecorAdapter: RefreshDecorAdapter? = null) : IPageRefresh {

    override fun stopLoadMore() {
        refreshDecorAdapter?.stopLoadMore()
    }

    override fun stopRefresh() {
        refreshDecorAdapter?.stopReresh()
    }

    override fun resetLoadMore() {
        refreshDecorAdapter?.resetLoadMore()
    }

    override fun finishLoadMore() {
        // Unlike stopLoadMore, this puts the adapter into its no-more-data end state.
        refreshDecorAdapter?.finishLoadMoreWithNoMoreData()
    }

    override fun updateFooter(showFooter: Boolean) {
        refreshDecorAdapter?.updateFooter(showFooter)
    }

    override fun updatePageRefreshEnable(isEnable: Boolean) {
        refreshDecorAdapter?.setRefreshEnable(isEnable)
    }

    override fun enableLoadMore(isEnable: Boolean) {
        refreshDecorAdapter?.setLoadMoreEnable(isEnable)
    }

    override fun <T : RefreshDecorAdapter> setRefreshDecorAdapter(decorAdapter: T) {
        // Both assignments are needed, because the forwarding methods read only this field, not
        // the helper's adapter.
        this.refreshDecorAdapter = decorAdapter
        pageHelper.setDecorAdapter(decorAdapter)
    }
}
