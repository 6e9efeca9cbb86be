/*
 * Contract for a page's state view (empty, error and similar states), generic over the item model
 * type. Callers register how a state looks, change it field by field or by passing a whole ITEM,
 * show the empty or error view (optionally over a target content view), and hide it again.
 */
package com.jalrevo.lib.base.widget.page.interfaces

import android.graphics.Color
import android.view.View

import com.jalrevo.lib.base.widget.page.model.PageStateItemModel
import com.jalrevo.lib.page.core.PageState
import com.jalrevo.lib.page.core.PageViewType

interface IPageState<ITEM: PageStateItemModel> {

    /**
     * The item type T is its own type parameter, so it is not tied to ITEM.
     */
    fun <T> updateItem(viewType: Any, item: T)

    fun registerState(
        bgDrawable: Int? = null,
        bgColor: Int? = null,
        image: Int? = null
    )

    fun registerReplaceState(
        pageContentView: View,
        desc: String? = "",
        bgColor: Int? = null,
        bgDrawable: Int? = null,
        leftMargin: Int = 0,
        rightMargin: Int = 0,
        bottomMargin: Int = 0
    )

    /**
     * Most parameters default to null. The exceptions are bgColor, which defaults to a color
     * parsed from a hex string, viewType, which defaults to STATE, and pageState, which defaults
     * to STATE_EMPTY.
     */
    fun updateState(
        bgColor: Int? = Color.parseColor("#F4F5F6"),
        leftMargin: Int? = null,
        rightMargin: Int? = null,
        topMargin: Int? = null,
        bottomMargin: Int? = null,
        viewType: PageViewType = PageViewType.STATE,
        pageState: PageState = PageState.STATE_EMPTY,
        image: Int? = null,
        desc: String? = null,
        textLeft: String? = null,
        textRight: String? = null,
        bgDrawable: Int? = null
    )

    fun updateStateItem(
        viewType: PageViewType = PageViewType.STATE,
        stateItemModel: ITEM
    )

    fun showPageState(
        e: String? = null,
        isShowError: Boolean = true,
        textRight: String? = "刷新",
        targetContentView: View? = null
    )

    /**
     * Both action callbacks are optional lambdas, each paired with its own button text.
     */
    fun showPageStateEmpty(
        desc: String? = "",
        leftTxt: String? = "",
        targetContentView: View? = null,
        showDescImage: Boolean? = false,
        topMargin: Int = 0,
        positiveActionText: String? = "",
        negativeActionText: String? = "",
        positiveAction: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null
    )

    /**
     * messageInt defaults to -1 and pageState to STATE_ERROR.
     */
    fun showPageStateError(
        desc: String? = "",
        messageInt: Int = -1,
        textRight: String? = "",
        pageState: PageState = PageState.STATE_ERROR,
        targetContentView: View? = null
    )

    fun hidePageState()
}
