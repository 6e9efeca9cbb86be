/*
 * Grid layout manager with a caller-given span count that refuses vertical scrolling.
 */
package com.jalrevo.module.transaction.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 不能垂直滚动的 GridLayoutManager
 */
class NoScrollGridLayoutManager(context: Context, count: Int) : GridLayoutManager(context, count) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
