package com.jalrevo.module.base.widget.decoration.listener

/**
 * 获取每个 item 对应的组别名称
 */
interface GroupListener {
    /**
     * Called with an item position; a null group name is allowed.
     */
    fun getGroupName(position: Int): String?
}
