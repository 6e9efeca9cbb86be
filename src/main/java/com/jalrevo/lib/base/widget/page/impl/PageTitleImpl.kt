/*
 * Builds and updates a page's title bar through PageHelper, using one PageTitleItemModel that is
 * pushed with updateItem after each change. retisterTitle installs status-bar and title binders
 * and sets them as decor headers. replaceTitle puts the given views in place as REPLACE_STATUS_BAR
 * and REPLACE_TITLE items. updateTitle pushes only to PageViewType.TITLE, never to REPLACE_TITLE.
 */
package com.jalrevo.lib.base.widget.page.impl

import android.view.View

import com.jalrevo.lib.base.widget.page.PageStatusBarItemBinder
import com.jalrevo.lib.base.widget.page.PageTitleItemBinder
import com.jalrevo.lib.base.widget.page.interfaces.IPageTitle
import com.jalrevo.lib.base.widget.page.model.PageTitleItemModel
import com.jalrevo.lib.page.core.PageHelper
import com.jalrevo.lib.page.core.PageViewType

class PageTitleImpl constructor(private var pageHelper: PageHelper) : IPageTitle {
    private var titleItemModel: PageTitleItemModel = PageTitleItemModel()

    override fun getTitleRight(): String {
        // Returns an empty string when no right-hand text is set.
        return titleItemModel.titleRight?:""
    }

    override fun replaceTitle(statusBarView: View?, titleView: View?, title: String?, listener: PageTitleItemBinder.TitleBackActionListener?,titleImage: Int) {
        // Each view is optional, and a null view leaves that part untouched.
        statusBarView?.run {
            pageHelper.itemViewBinderMap[PageViewType.REPLACE_STATUS_BAR] = PageStatusBarItemBinder()
            pageHelper.replace(this, PageViewType.REPLACE_STATUS_BAR)
        }
        titleView?.run {
            // The right text and color are empty, and -1 goes in the fifth argument, the slot
            // where retisterTitle passes rightImage.
            titleItemModel = PageTitleItemModel(title,titleImage,"","",-1)
            pageHelper.itemViewBinderMap[PageViewType.REPLACE_TITLE] = PageTitleItemBinder(listener)
            pageHelper.replace(this, PageViewType.REPLACE_TITLE)
            pageHelper.updateItem(PageViewType.REPLACE_TITLE, titleItemModel)
        }
    }

    override fun retisterTitle(title: String?, listener: PageTitleItemBinder.TitleBackActionListener?, titleRight: String?,titleRightColor: String,titleRightListener:PageTitleItemBinder.TitleRightActionListener?,rightImage:Int,titleImage: Int,rightImageListener:PageTitleItemBinder.TitleRightImageActionListener?) {
        titleItemModel = PageTitleItemModel(title,titleImage, titleRight,titleRightColor,rightImage)
        pageHelper.itemViewBinderMap[PageViewType.STATUS_BAR] = PageStatusBarItemBinder()
        pageHelper.itemViewBinderMap[PageViewType.TITLE] = PageTitleItemBinder(listener,titleRightListener,rightImageListener)
        // Both binders are registered before setDecorHeader, with the status bar listed before the
        // title.
        pageHelper.setDecorHeader(PageViewType.STATUS_BAR, PageViewType.TITLE)
        pageHelper.updateItem(PageViewType.TITLE, titleItemModel)
    }

    override fun updateTitle(title: String?, titleRight: String?,titleRightVisible: Boolean?) {
        // Null arguments keep the current values. For example, updateTitle(null, "Save", null)
        // changes only the right-hand text, then pushes the whole model.
        title?.let { titleItemModel.title = title }
        titleRight?.let { titleItemModel.titleRight = titleRight }
        titleRightVisible?.let { titleItemModel.titleRightVisible = titleRightVisible }
        pageHelper.updateItem(PageViewType.TITLE, titleItemModel)
    }
}
