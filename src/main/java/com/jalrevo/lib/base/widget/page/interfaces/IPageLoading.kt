/*
 * Contract to show, hide and release a page loading indicator.
 */
package com.jalrevo.lib.base.widget.page.interfaces

interface IPageLoading {

    /**
     * 显示 loading
     */
    fun showPageLoading(
        text: String? = ""
    )

    /**
     * 隐藏 loading
     */
    fun hidePageLoading()

    fun release()

}
