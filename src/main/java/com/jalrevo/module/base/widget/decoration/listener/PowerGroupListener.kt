package com.jalrevo.module.base.widget.decoration.listener

import android.view.View

/**
 * 自定义的粘性 Group View 接口，支持用户自定义粘性 View 实现效果
 */
interface PowerGroupListener : GroupListener {
    /**
     * 获取每个 item 组内的 View
     */
    fun getGroupView(position: Int): View?
}
