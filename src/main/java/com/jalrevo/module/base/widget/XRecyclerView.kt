/*
 * A RecyclerView that tells an ActionListener when scrolling reaches the bottom of the content. It
 * does this only after updateNoMore(true) has been called.
 */
package com.jalrevo.module.base.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class XRecyclerView : RecyclerView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Both checks run on every scroll event, so the callback can fire several times
                // while the list stays at the bottom.
                if (isNoMoreData && isScrolledToBottom(recyclerView)) {
                    listener?.onScrolledToBottom()
                }
            }
        })
    }

    private var listener: ActionListener? = null

    private var isNoMoreData = false

    private val globalRect = Rect()

    private fun isScrolledToBottom(recyclerView: RecyclerView?): Boolean {
        if (recyclerView == null) return false
        val scrollExtent = recyclerView.computeVerticalScrollExtent() // 获取可视的范围
        // The list counts as at the bottom when offset plus extent reaches the range. For example,
        // offset 700, extent 300 and range 1000 gives true.
        return recyclerView.computeVerticalScrollOffset() + scrollExtent >= recyclerView.computeVerticalScrollRange()
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * This flag gates the bottom callback: while it is false, reaching the bottom calls nothing.
     */
    fun updateNoMore(isNoMoreData: Boolean) {
        this.isNoMoreData = isNoMoreData
    }

    /**
     * 滚动相关事件监听回调
     */
    interface ActionListener {
        fun onScrolledToBottom() // 滚动到底部
    }
}
