/*
 * Contract for pull-to-refresh and load-more control: setting the decor adapter, stopping or
 * resetting either action, and switching refresh, load-more and the footer on or off.
 */
package com.jalrevo.lib.base.widget.page.interfaces

import com.jalrevo.lib.base.widget.page.RefreshDecorAdapter

interface IPageRefresh {

    /**
     * The default argument casts a base RefreshDecorAdapter to T without a check.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : RefreshDecorAdapter> setRefreshDecorAdapter(
        decorAdapter: T = RefreshDecorAdapter() as T
    )

    /** 恢复上拉加载的状态*/
    fun resetLoadMore()

    /** 停止上拉加载*/
    fun stopLoadMore()

    /** 停止下拉刷新*/
    fun stopRefresh()

    fun finishLoadMore()

    /** 更新页面刷新配置 */
    fun updatePageRefreshEnable(isEnable: Boolean)

    /** 切换 footer 样式*/
    fun updateFooter(showFooter: Boolean)

    /** 启用/禁用 加载更多 */
    fun enableLoadMore(isEnable: Boolean)
}
