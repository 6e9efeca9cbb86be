/*
 * Wraps a PageHelper built over a target view and adds optional page parts (state, loading
 * overlay, pull refresh/load more, title bar, status bar) around it. Each part is null until its
 * register or show method creates it, and each forwarding call uses a safe call, so calls to a
 * part that was never created do nothing. init must run before any method that touches pageHelper.
 * The show methods follow one order: disable pull refresh, stop refresh, hide loading, show the
 * state, then disable load more. When a LifecycleOwner is given, the loading part is released on
 * its ON_DESTROY event.
 */
package com.jalrevo.lib.base.widget.page

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.jalrevo.lib.base.R
import com.jalrevo.lib.base.widget.page.impl.PageLoadingImpl
import com.jalrevo.lib.base.widget.page.impl.PageRefreshImpl
import com.jalrevo.lib.base.widget.page.impl.PageStateImpl
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.lib.base.widget.page.impl.PageTitleImpl
import com.jalrevo.lib.base.widget.page.interfaces.IPageLoading
import com.jalrevo.lib.base.widget.page.interfaces.IPageRefresh
import com.jalrevo.lib.base.widget.page.interfaces.IPageState
import com.jalrevo.lib.base.widget.page.interfaces.IPageStatus
import com.jalrevo.lib.base.widget.page.interfaces.IPageTitle
import com.jalrevo.lib.base.widget.page.model.PageStateItemModel
import com.jalrevo.lib.page.binder.ContentViewBinder
import com.jalrevo.lib.page.binder.DecorAdapter
import com.jalrevo.lib.page.binder.ItemViewBinder
import com.jalrevo.lib.page.binder.LinearDecorAdapter
import com.jalrevo.lib.page.core.PageHelper
import com.jalrevo.lib.page.core.PageState
import com.jalrevo.lib.page.core.PageViewType
import com.jalrevo.lib.refresh.layout.XRefreshLayout

/**
 * Passing a lifecycleOwner is optional; without one, onDestroy only runs if it is called directly.
 */
class XPageHelper(lifecycleOwner: LifecycleOwner? = null) : LifecycleObserver {
    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException, so every
     * register and show method that reaches pageHelper needs init first.
     */
    lateinit var pageHelper: PageHelper
        private set
    /**
     * Each part receives the pageHelper that exists when it is built, so calling init again leaves
     * parts that were already created tied to the old helper.
     */
    private var pageState: IPageState<PageStateItemModel>? = null
    private var pageLoading: IPageLoading? = null
    private var pageRefresh: IPageRefresh? = null
    private var pageTitle: IPageTitle? = null
    private var pageStatus: IPageStatus? = null

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    fun enableLoadMore(enableLoadMore: Boolean) {
        pageRefresh?.enableLoadMore(enableLoadMore)
    }

    fun finishLoadMore() {
        pageRefresh?.finishLoadMore()
    }

    fun getTitleRight(): String? {
        return pageTitle?.getTitleRight()
    }

    fun hideItemView(viewType: PageViewType) {
        pageHelper.hideItemView(viewType)
    }

    /**
     * Hiding the loading overlay also ends any running refresh, so callers do not have to stop the
     * refresh separately.
     */
    fun hidePageLoading() {
        stopRefresh()
        pageLoading?.hidePageLoading()
    }

    fun hidePageState() {
        pageState?.hidePageState()
    }

    @JvmOverloads
    fun init(targetView: View, contentAdapter: ContentViewBinder<*, *>? = null) {
        // Replaces any previous helper; binders and decor adapters registered on the old helper
        // are not carried over.
        pageHelper = PageHelper(targetView, contentAdapter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Only the loading part is released here; the other parts keep their state.
        pageLoading?.release()
    }

    fun register(viewType: Any, itemViewBinder: ItemViewBinder<*, *>) {
        // The map is keyed by viewType, so registering the same key again replaces the earlier
        // binder.
        pageHelper.itemViewBinderMap[viewType] = itemViewBinder
    }

    @JvmOverloads
    fun registerRefresh(
        refreshListener: XRefreshLayout.OnRefreshListener? = null,
        loadMoreListener: XRefreshLayout.OnLoadMoreListener? = null,
        decorAdapter: RefreshDecorAdapter = RefreshDecorAdapter(refreshListener, loadMoreListener)
    ) {
        // The same decorAdapter is given to both the refresh part and pageHelper, so refresh and
        // load-more callbacks go to the listeners it was built with.
        pageRefresh = PageRefreshImpl(pageHelper, decorAdapter)
        pageHelper.setDecorAdapter(decorAdapter)
    }

    fun registerReplaceState(pageContentView: View, item: PageStateItemModel) {
        // The steps run in this order: build the state part, register its binder under STATE, hand
        // pageContentView to pageHelper under STATE, then push item into that slot.
        pageState = PageStateImpl(pageHelper)
        val state = PageViewType.STATE
        register(state, PageStateItemBinder<PageStateItemModel, PageStateItemBinder.EmptyItemHolder>())
        pageHelper.replace(pageContentView, state)
        pageState?.updateStateItem(state, item)
    }

    @JvmOverloads
    fun <ITEM : PageStateItemModel> registerState(
        viewType: PageViewType = PageViewType.STATE,
        itemViewBinder: ItemViewBinder<*, *>,
        itemModel: ITEM
    ) {
        // viewType is used only as the binder map key; the state part is built from itemModel
        // alone.
        pageState = PageStateImpl(pageHelper, itemModel)
        pageHelper.itemViewBinderMap[viewType] = itemViewBinder
    }

    @JvmOverloads
    fun registerState(
        bgDrawable: Int? = null, bgColor: Int? = null, image: Int? = R.drawable.module_base_empty
    ) {
        pageState = PageStateImpl(pageHelper)
        // The state is configured here but not shown: showContentView leaves the content visible
        // until a showPageState method is called.
        pageState?.registerState(bgDrawable, bgColor, image)
        pageHelper.showContentView()
    }

    @JvmOverloads
    fun registerStatusBar(
        activity: Activity,
        isTransStatusBar: Boolean = false,
        isDarkFont: Boolean = true,
        fragment: Fragment? = null,
        immersionBarEnabled: Boolean = false
    ) {
        // A status bar part is created and registered only when the activity layout has no
        // v_status_bar view. For example, calling with a fragment and immersionBarEnabled = true
        // creates PageStatusImpl(this, fragment, true), and the later helpers reuse that instance.
        val vStatusBar = activity.findViewById<View>(R.id.v_status_bar)
        if (vStatusBar == null) {
            pageStatus = PageStatusImpl(this, fragment, immersionBarEnabled)
            pageStatus!!.registerStatusBar()
        }
        // A transparent status bar takes precedence; otherwise the v_status_bar view is looked up
        // again and styled.
        if (isTransStatusBar) {
            setTransStatusBar(activity, isDarkFont)
        } else {
            val vStatusBar = activity.findViewById<View>(R.id.v_status_bar)
            updateStatusBar(activity, vStatusBar, isDarkFont)
        }
    }

    @JvmOverloads
    fun registerTitle(
        title: String? = "",
        listener: PageTitleItemBinder.TitleBackActionListener? = null,
        titleRight: String? = "",
        titleRightColor: String = "",
        titleRightListener: PageTitleItemBinder.TitleRightActionListener? = null,
        rightImage: Int = -1,
        titleImage: Int = -1,
        activity: Activity? = null,
        fragment: Fragment? = null,
        isTransStatusbar: Boolean = false,
        immersionBarEnabled: Boolean = false
    ) {
        // Each registerTitle overload builds a new title part, replacing any earlier one.
        this.pageTitle = PageTitleImpl(pageHelper)
        pageTitle?.retisterTitle(title,
            listener,
            titleRight,
            titleRightColor,
            titleRightListener,
            rightImage,
            titleImage)
        // Only the transparency flag is forwarded, so the font stays dark through setStatusBar's
        // default isDarkFont = true.
        setStatusBar(activity, fragment, isTransStatusBar = isTransStatusbar)
    }

    /**
     * Registers a title bar with only a back action and a title image, then sets up the status bar.
     * @param listener Optional back navigation listener
     * @param titleImage Resource ID for the title image
     * @param activity Optional [android.app.Activity] instance
     * @param fragment Optional [androidx.fragment.app.Fragment] instance
     * @param isTransStatusBar Whether the status bar is made transparent
     */
    fun registerTitle(
        listener: PageTitleItemBinder.TitleBackActionListener? = null,
        titleImage: Int = -1,
        activity: Activity? = null,
        fragment: Fragment? = null,
        isTransStatusBar: Boolean = false
    ) {
        this.pageTitle = PageTitleImpl(pageHelper)
        pageTitle?.retisterTitle(
            listener = listener,
            titleImage = titleImage
        )
        // Like the first overload, this leaves isDarkFont at its default of true.
        setStatusBar(activity, fragment, isTransStatusBar = isTransStatusBar)
    }

    fun registerTitle(
        title: String? = "",
        listener: PageTitleItemBinder.TitleBackActionListener? = null,
        rightImage: Int = -1,
        rightImageListener: PageTitleItemBinder.TitleRightImageActionListener?,
        activity: Activity? = null,
        fragment: Fragment? = null,
        isDarkFont: Boolean = true,
        isTransStatusBar: Boolean = false
    ) {
        this.pageTitle = PageTitleImpl(pageHelper)
        // The right text, its color and its listener are fixed empty or null, and the title image
        // is fixed at -1. Only the right image and its listener differ from the other overloads.
        pageTitle?.retisterTitle(
            title,
            listener,
            "",
            "",
            null,
            rightImage,
            -1,
            rightImageListener
        )
        // This is the only registerTitle overload that passes isDarkFont through.
        setStatusBar(activity, fragment, isDarkFont, isTransStatusBar)
    }

    fun resetLoadMore() {
        pageRefresh?.resetLoadMore()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmOverloads
    fun <T : DecorAdapter> setDecorAdapter(decorAdapter: T = LinearDecorAdapter(emptyList()) as T) {
        pageHelper.setDecorAdapter(decorAdapter)
    }

    fun setDecorHeader(vararg viewType: Any) {
        pageHelper.setDecorHeader(*viewType)
    }

    fun showPageContent() {
        // Pull refresh is re-enabled first. hidePageLoading then stops the refresh again, and load
        // more is stopped before the content view is shown.
        updatePageRefreshEnable(true)
        hidePageLoading()
        stopRefresh()
        stopLoadMore()
        pageHelper.showContentView()
    }

    @JvmOverloads
    fun showPageLoading(context: Context?, text: String? = "") {
        // The overlay is created once, from the first non-null context, and later contexts are
        // ignored. If it was never created and context is null, nothing is shown.
        if (pageLoading == null && context != null) pageLoading = PageLoadingImpl(context)
        pageLoading?.showPageLoading(text)
    }

    @JvmOverloads
    fun showPageState(
        e: String? = null,
        isShowError: Boolean = true,
        textRight: String? = "刷新",
        targetContentView: View? = null
    ) {
        // Pull refresh is disabled before the state is shown so it cannot start while the state is
        // shown. With the defaults, an error state gets the "刷新" right-hand action.
        updatePageRefreshEnable(false)
        stopRefresh()
        hidePageLoading()
        pageState?.showPageState(e,
            isShowError,
            textRight,
            targetContentView)
        // Load more is turned off after the state is shown and stays off until
        // enableLoadMore(true) is called.
        enableLoadMore(false)
    }

    @JvmOverloads
    fun showPageStateEmpty(
        desc: String? = "",
        leftTxt: String? = "",
        targetContentView: View? = null,
        showDescImage: Boolean? = null,
        positiveActionText: String? = "",
        negativeActionText: String? = "",
        topMargin: Int = 0,
        positiveAction: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null
    ) {
        // The steps match showPageState, except that the empty-state call also takes a margin and
        // two optional action callbacks.
        updatePageRefreshEnable(false)
        stopRefresh()
        hidePageLoading()
        pageState?.showPageStateEmpty(desc,
            leftTxt,
            targetContentView,
            showDescImage,
            topMargin,
            positiveActionText,
            negativeActionText,
            positiveAction,
            negativeAction)
        enableLoadMore(false)
    }

    @JvmOverloads
    fun showPageStateError(
        desc: String? = "",
        messageInt: Int = -1,
        textRight: String? = "",
        pageState: PageState = PageState.STATE_ERROR,
        targetContentView: View? = null
    ) {
        updatePageRefreshEnable(false)
        stopRefresh()
        hidePageLoading()
        // The pageState parameter shadows the field of the same name, so this.pageState is needed
        // to reach the state part.
        this.pageState?.showPageStateError(desc,
            messageInt,
            textRight,
            pageState,
            targetContentView)
        enableLoadMore(false)
    }

    fun stopLoadMore() {
        pageRefresh?.stopLoadMore()
    }

    fun stopRefresh() {
        pageRefresh?.stopRefresh()
    }

    fun <T : Any> updateItem(viewType: Any, item: T) {
        pageHelper.updateItem(viewType, item)
    }

    fun updatePageRefreshEnable(isEnable: Boolean) {
        pageRefresh?.updatePageRefreshEnable(isEnable)
    }

    @JvmOverloads
    fun updateState(
        bgColor: Int? = null,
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
    ) {
        // Unlike the show methods, this leaves pull refresh and the loading overlay alone and only
        // turns load more off afterward.
        this.pageState?.updateState(bgColor,
            leftMargin,
            rightMargin,
            topMargin,
            bottomMargin,
            viewType,
            pageState,
            image,
            desc,
            textLeft,
            textRight,
            bgDrawable)
        enableLoadMore(false)
    }

    @JvmOverloads
    fun updateTitle(title: String? = null, titleRight: String? = null, titleRightVisible: Boolean? = null) {
        pageTitle?.updateTitle(title, titleRight, titleRightVisible)
    }

    private fun setStatusBar(
        activity: Activity? = null,
        fragment: Fragment? = null,
        isDarkFont: Boolean = true, isTransStatusBar: Boolean = false
    ) {
        // If both activity and fragment are given, both are styled, activity first.
        if (activity != null) {
            if (isTransStatusBar) {
                setTransStatusBar(activity, isDarkFont)
            } else {
                val vStatusBar = activity.findViewById<View>(R.id.v_status_bar)
                updateStatusBar(activity, vStatusBar, isDarkFont)
            }
        }
        if (fragment != null) {
            // The fragment branch is skipped when the fragment has no host activity. Its
            // v_status_bar view is looked up in that host activity.
            fragment.activity?.let {
                if (isTransStatusBar) {
                    setTransStatusBar(fragment, isDarkFont)
                } else {
                    val vStatusBar = it.findViewById<View>(R.id.v_status_bar)
                    updateStatusBar(fragment, vStatusBar, isDarkFont)
                }
            }
        }
    }

    private fun setTransStatusBar(
        activity: Activity,
        isDarkFont: Boolean = true,
        fragment: Fragment? = null,
        immersionBarEnabled: Boolean = false
    ) {
        // The status bar part is created lazily, and the first creation fixes its fragment and
        // immersionBarEnabled values. From setStatusBar this path passes a null fragment and
        // false.
        if (pageStatus == null) pageStatus = PageStatusImpl(this, fragment, immersionBarEnabled)
        pageStatus?.setTransStatusBar(activity, isDarkFont)
    }

    private fun setTransStatusBar(
        fragment: Fragment,
        isDarkFont: Boolean = true,
        immersionBarEnabled: Boolean = false
    ) {
        // A call that finds pageStatus already set ignores its own immersionBarEnabled value.
        if (pageStatus == null) pageStatus = PageStatusImpl(this, fragment, immersionBarEnabled)
        pageStatus?.setTransStatusBar(fragment, isDarkFont)
    }

    private fun updateStatusBar(
        activity: Activity,
        vStatusBar: View,
        isDarkFont: Boolean = true,
        fragment: Fragment? = null,
        immersionBarEnabled: Boolean = false
    ) {
        // vStatusBar is declared non-null, so the caller must supply the view found in the layout.
        if (pageStatus == null) pageStatus = PageStatusImpl(this, fragment, immersionBarEnabled)
        pageStatus?.setStatusBar(activity, vStatusBar, isDarkFont)
    }

    /**
     * Unlike the Activity variant, this one is public, so callers can style the status bar for a
     * fragment directly. It also creates the status bar part if it does not exist yet.
     */
    fun updateStatusBar(
        fragment: Fragment,
        vStatusBar: View,
        isDarkFont: Boolean = true,
        immersionBarEnabled: Boolean = false
    ) {
        if (pageStatus == null) pageStatus = PageStatusImpl(this, fragment, immersionBarEnabled)
        pageStatus?.setStatusBar(fragment, vStatusBar, isDarkFont)
    }
}
