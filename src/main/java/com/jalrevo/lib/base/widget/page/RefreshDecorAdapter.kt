/*
 * Supplies a decor view that wraps page content in an XRefreshLayout and exposes v_content as the
 * parent the content goes into. onCreateDecorView must run before any other method, because it
 * sets both lateinit fields. Earlier calls throw UninitializedPropertyAccessException.
 * Pull-to-refresh and load-more are switched on by passing their listeners, and the public methods
 * end or toggle those states.
 */
package com.jalrevo.lib.base.widget.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrevo.lib.base.R
import com.jalrevo.lib.page.binder.DecorAdapter
import com.jalrevo.lib.refresh.layout.XRefreshLayout

class RefreshDecorAdapter(private val refreshListener: XRefreshLayout.OnRefreshListener? = null, private val loadMoreListener: XRefreshLayout.OnLoadMoreListener? = null) : DecorAdapter() {

    private lateinit var vRefresh: XRefreshLayout
    private lateinit var targetViewParent: ViewGroup

    override fun getTargetViewParent(decorView: View) = targetViewParent

    override fun onCreateDecorView(inflater: LayoutInflater): View {
        // Inflated without a parent, so the root's layout_* attributes are not applied here.
        val view: View =
                LayoutInflater
                        .from(inflater.context)
                        .inflate(R.layout.layout_state_refresh, null)


        targetViewParent = view.findViewById(R.id.v_content)

        vRefresh = view.findViewById(R.id.xrl_refresh)
        vRefresh.setOnRefreshListener(refreshListener)
        // Posted to the view's queue, so the disable runs after this method has returned.
        vRefresh.post {
            if (refreshListener == null) {
                setRefreshEnable(false)
            }
        }
        val hasLoadMore: Boolean = (loadMoreListener != null)
        vRefresh.setEnableLoadMore(hasLoadMore)
        loadMoreListener?.apply { vRefresh.setLoadMoreListener(this) }

        return view
    }

    fun stopReresh() {
        // delay is the rest of 300 ms since the layout opened, shifted into the high 16 bits
        vRefresh.finishRefresh()
    }

    /**
     * Passing true also marks that no more data exists; resetLoadMore clears that mark.
     */
    fun stopLoadMore(noMoreData: Boolean = false) {
        if (!noMoreData)
            vRefresh.finishLoadMore()
        else
            vRefresh.finishLoadMoreWithNoMoreData()
    }

    fun finishLoadMoreWithNoMoreData() {
        vRefresh.finishLoadMoreWithNoMoreData()
    }

    fun setRefreshEnable(isEnable: Boolean) {
        // Refresh cannot be turned on without a listener: setRefreshEnable(true) with a null
        // refreshListener still passes false.
        vRefresh.setRefreshEnable(refreshListener != null && isEnable)
    }

    fun setLoadMoreEnable(isEnable: Boolean) {
        vRefresh.setEnableLoadMore(isEnable)
    }

    fun resetLoadMore() {
        vRefresh.setNoMoreData(false)
    }
    fun updateFooter(showFooter: Boolean) {

    }
}
