/*
 * Callback contract reporting a click on a group, passing the item position and an id.
 */
package com.jalrevo.module.base.widget.decoration.listener

/**
 * 分组的点击事件接口
 */
interface OnGroupClickListener {
    fun onClick(position: Int, id: Int)
}
