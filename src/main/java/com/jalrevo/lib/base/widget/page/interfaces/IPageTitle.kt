package com.jalrevo.lib.base.widget.page.interfaces

import android.view.View

import com.jalrevo.lib.base.widget.page.PageTitleItemBinder

/**
 * titleImage and rightImage default to -1 in both replaceTitle and retisterTitle. titleRightColor
 * is passed as a String, not a color int.
 */
interface IPageTitle {

    /**
     * titleRight is non-null here, while retisterTitle and updateTitle accept a nullable
     * titleRight.
     */
    fun getTitleRight(): String

    /**
     * 替换通用 title
     */
    fun replaceTitle(
        statusBarView: View? = null,
        titleView: View? = null,
        title: String? = "",
        listener: PageTitleItemBinder.TitleBackActionListener? = null,
        titleImage: Int = -1
    )

    /**
     * 注册通用 title
     *
     * @param title title 标题
     * @param listener  title 监听
     * @param titleRight  title 右侧内容
     * @param titleRightColor 右侧内容 颜色
     * @param titleRightListener 右侧内容 点击事件
     * @param titleImage  标题左边 icon
     * @param rightImage 标题右边 icon
     * @param rightImageListener 标题右边 icon 点击事件
     */
    fun retisterTitle(
        title: String? = "",
        listener: PageTitleItemBinder.TitleBackActionListener? = null,
        titleRight: String? = "",
        titleRightColor: String = "",
        titleRightListener: PageTitleItemBinder.TitleRightActionListener? = null,
        rightImage: Int = -1,
        titleImage: Int = -1,
        rightImageListener: PageTitleItemBinder.TitleRightImageActionListener? = null
    )

    /**
     * 刷新 注册的 title
     */
    fun updateTitle(
        title: String? = null,
        titleRight: String? = null,
        titleRightVisible: Boolean? = null
    )
}
