/*
 * Drives the STATE item of a PageHelper through one mutable model, stateItemModel. Each method
 * changes some fields of that model and then pushes the whole model with pageHelper.updateItem.
 * The register methods first install a PageStateItemBinder under PageViewType.STATE. The show
 * methods call showStateView before updating. Because the model is reused, a field set by one call
 * stays in later updates unless another call overwrites it.
 */
package com.jalrevo.lib.base.widget.page.impl

import android.view.View

import com.jalrevo.lib.base.widget.page.PageStateItemBinder
import com.jalrevo.lib.base.widget.page.interfaces.IPageState
import com.jalrevo.lib.base.widget.page.model.PageStateItemModel
import com.jalrevo.lib.page.core.PageHelper
import com.jalrevo.lib.page.core.PageState
import com.jalrevo.lib.page.core.PageViewType

/**
 * When no model is passed, a plain PageStateItemModel is used as the ITEM.
 */
class PageStateImpl<ITEM : PageStateItemModel> constructor(private var pageHelper: PageHelper, private var stateItemModel: ITEM = PageStateItemModel() as ITEM) : IPageState<ITEM> {

    private fun showStateView() {
        pageHelper.showStateView()
    }

    override fun hidePageState() {
        // Only visible changes, so a later show call brings back the earlier text, margins and
        // background unless it sets them again.
        stateItemModel.visible = false
        pageHelper.updateItem(PageViewType.STATE, stateItemModel)
    }

    override fun registerReplaceState(pageContentView: View, desc: String?, bgColor: Int?, bgDrawable: Int?, leftMargin: Int, rightMargin: Int, bottomMargin: Int) {
        pageHelper.itemViewBinderMap[PageViewType.STATE] = PageStateItemBinder<PageStateItemModel, PageStateItemBinder.EmptyItemHolder>()
        // The state item takes the place of pageContentView, then gets filled as an empty state.
        // topMargin, image, textLeft and textRight are not passed to updateState.
        pageHelper.replace(pageContentView, PageViewType.STATE)
        updateState(bgColor, leftMargin, rightMargin, bottomMargin = bottomMargin, viewType = PageViewType.STATE, pageState = PageState.STATE_EMPTY, desc = desc, bgDrawable = bgDrawable)
    }

    override fun registerState(bgDrawable: Int?, bgColor: Int?, image: Int?) {
        pageHelper.itemViewBinderMap[PageViewType.STATE] = PageStateItemBinder<PageStateItemModel, PageStateItemBinder.EmptyItemHolder>()
        // A null bgDrawable keeps the old drawable, but bgColor and image are assigned even when
        // null, which clears earlier values.
        bgDrawable?.let { stateItemModel.bgDrawable = bgDrawable }
        stateItemModel.bgColor = bgColor
        stateItemModel.image = image
        updateStateItem(PageViewType.STATE, stateItemModel)
    }

    override fun showPageState(desc: String?, isShowError: Boolean, textRight: String?, targetContentView: View?) {
        // Only targetContentView is forwarded, and desc and textRight go unused here.
        if (!isShowError) return
        showPageStateEmpty(targetContentView = targetContentView)
    }

    override fun showPageStateEmpty(desc: String?, leftTxt: String?, targetContentView: View?, showDescImage: Boolean?, topMargin: Int, positiveActionText: String?, negativeActionText: String?, positiveAction: (() -> Unit)?, negativeAction: (() -> Unit)?) {
        //未显示则先加载
        showStateView()
        stateItemModel.apply {
            pageState = PageState.STATE_EMPTY
            visible = true
            this.desc = desc
            textLeft = leftTxt
            // A null showDescImage shows the image.
            this.showDescImage = showDescImage ?: true
            this.topMargin = topMargin
            this.positiveActionText = positiveActionText
            this.negativeActionText = negativeActionText
            this.positiveAction = positiveAction
            this.negativeAction = negativeAction
        }
        pageHelper.updateItem(PageViewType.STATE, stateItemModel)
    }

    override fun showPageStateError(desc: String?, messageInt: Int, textRight: String?, pageState: PageState, targetContentView: View?) {
        //未显示则先加载
        showStateView()
        // Only visibility, pageState and desc change; every other field keeps its value from earlier calls.
        stateItemModel.apply {
            visible = true
            this.pageState = pageState
            this.desc = desc
        }
        pageHelper.updateItem(PageViewType.STATE, stateItemModel)
    }

    /**
     * Passes any view type and item straight to the helper without touching stateItemModel.
     */
    override fun <T> updateItem(viewType: Any, item: T) {
        pageHelper.updateItem(viewType, item)
    }

    override fun updateState(bgColor: Int?, leftMargin: Int?, rightMargin: Int?, topMargin: Int?, bottomMargin: Int?, viewType: PageViewType, pageState: PageState, image: Int?, desc: String?, textLeft: String?, textRight: String?, bgDrawable: Int?) {
        // pageState is always set, but each nullable argument overwrites its field only when it is
        // non-null. For example, desc = null keeps the previous text, and leftMargin = 0 sets the
        // margin to 0. visible is never changed here.
        stateItemModel.pageState = pageState
        image?.let { stateItemModel.image = image }
        desc?.let { stateItemModel.desc = desc }
        textLeft?.let { stateItemModel.textLeft = textLeft }
        textRight?.let { stateItemModel.textRight = textRight }
        bgColor?.let { stateItemModel.bgColor = it }
        bgDrawable?.let { stateItemModel.bgDrawable = it }
        leftMargin?.let { stateItemModel.leftMargin = it }
        rightMargin?.let { stateItemModel.rightMargin = it }
        topMargin?.let { stateItemModel.topMargin = it }
        bottomMargin?.let { stateItemModel.bottomMargin = it }
        pageHelper.updateItem(viewType, stateItemModel)
    }

    override fun updateStateItem(viewType: PageViewType, stateItemModel: ITEM) {
        // Swaps the shared model, so later show and update calls mutate this new object.
        this.stateItemModel = stateItemModel
        pageHelper.updateItem(viewType, stateItemModel)
    }

}
