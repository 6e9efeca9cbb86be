package com.jalrevo.lib.refresh.layout

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The app's refresh layout: SmartRefreshLayout with listeners that take no arguments, as the
 * pages implement them.
 */
class XRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    interface OnRefreshListener {
        fun onRefresh()
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        setOnRefreshListener(if (listener == null) null else com.scwang.smart.refresh.layout.listener.OnRefreshListener { listener.onRefresh() })
    }

    fun setLoadMoreListener(listener: OnLoadMoreListener) {
        setOnLoadMoreListener { listener.onLoadMore() }
    }

    fun setRefreshEnable(enable: Boolean) {
        setEnableRefresh(enable)
    }
}
