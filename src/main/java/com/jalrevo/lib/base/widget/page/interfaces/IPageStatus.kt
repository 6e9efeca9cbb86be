/*
 * Contract for styling the status bar and the navigation bar. Each set method comes as an Activity
 * overload and a Fragment overload, and isDarkFont defaults to true. Only the Activity
 * setStatusBar accepts a null status bar view.
 */
package com.jalrevo.lib.base.widget.page.interfaces

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

interface IPageStatus {

    /** 页面注册 状态栏 */
    fun registerStatusBar()

    /**
     * 页面设置透明状态栏
     */
    fun setStatusBar(
        fragment: Fragment,
        vStatusBar: View,
        isDarkFont: Boolean = true
    )

    /**
     * 页面设置透明状态栏
     */
    fun setStatusBar(
        activity: Activity,
        vStatusBar: View?,
        isDarkFont: Boolean = true
    )

    /**
     * 页面设置透明状态栏
     * @param isDarkFont 状态栏字体颜色 深色 true 浅色 false
     */
    fun setTransStatusBar(
        activity: Activity,
        isDarkFont: Boolean = true
    )

    /**
     * Fragment twin of setTransStatusBar(Activity).
     */
    fun setTransStatusBar(
        fragment: Fragment,
        isDarkFont: Boolean = true
    )

    /**
     * 设置导航栏
     */
    fun setNavigationBarColor(
        activity: Activity,
        color: Int,
        isDarkFont: Boolean = true
    )

    /**
     * Fragment twin of setNavigationBarColor(Activity), taking the same color.
     */
    fun setNavigationBarColor(
        fragment: Fragment,
        color: Int,
        isDarkFont: Boolean = true
    )
}
