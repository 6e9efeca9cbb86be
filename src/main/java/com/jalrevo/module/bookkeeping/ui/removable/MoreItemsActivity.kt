/*
 * Hosts the removable item list page inside this activity's container and adds a title bar, an add
 * button and a search box around it. The search keyword is kept in one field and sent to the view
 * model's updateKeyword. The same keyword is sent again when an item edit is confirmed and when
 * the "item_refresh" signal is true, so the list reloads without losing its filter. initData shows
 * the page before initView wires the title and search views.
 */
package com.jalrevo.module.bookkeeping.ui.removable

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.resource.CacheRegistry
import com.didi.drouter.annotation.Router
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.base.widget.SearchEditView
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.databinding.ModuleItemActivityItemsBinding
import com.jalrevo.module.bookkeeping.ui.ItemAddActivity
import com.jalrevo.module.bookkeeping.viewmodel.ItemRemovableViewModel
import service.ServiceLocator
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/items")
class MoreItemsActivity : XFragmentActivity<ItemRemovableViewModel, ModuleItemActivityItemsBinding>(),
    ItemAddActivity.OnConfirmListener {
    /**
     * Last non-null search text; confirm() and the refresh observer reuse it so a reload keeps the
     * current filter.
     */
    private var keyword = ""

    override val containerId: Int get() {
        return R.id.fl_item_container
    }

    override val containerAlias: String get() {
        return "items_stack"
    }

    override fun onCreateViewBinding(): ModuleItemActivityItemsBinding {
        return ModuleItemActivityItemsBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Loads the list route into the container named by containerId, passing the launch params
        // through.
        showPage("/item/list/removable", params)
        initView()
    }

    private fun initView() {
        binding.vTitle.setLeftTitle("Items")
        // The add icon opens the item editor through IItemService; if no service is registered,
        // the safe call makes the click do nothing.
        binding.vTitle.setRightClickListener(R.drawable.module_more_items_add) {
            val service: IItemService? = ServiceLocator.getService(IItemService::class.java)
            service?.startItemEdit(this@MoreItemsActivity)
        }
        binding.vSearch.setSearchListener(object : SearchEditView.OnSearchListener {
            override fun onFocusChanged(hasFocus: Boolean) {

            }

            // A null result is ignored, so the previous keyword and list stay in place.
            override fun onSearch(result: String?) {
                result?.let {
                    keyword = it
                    viewModel.updateKeyword(keyword)
                }
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.searchFocus.observe(this, ObserverDispatcher(this))
        viewModel.total.observe(this, BalanceLiveDataObserver(this))
        // Observes a shared Boolean cache channel for the lifetime of this activity; only a true
        // value triggers a re-query.
        CacheRegistry.getOrCreate("item_refresh", Boolean::class.java)
            .observe(this) { onItemRefresh(this, it) }
    }

    /**
     * Called through ItemAddActivity.OnConfirmListener after an item is saved; re-running the
     * current keyword makes the list pick up the change.
     */
    override fun confirm() {
        viewModel.updateKeyword(keyword)
    }

    companion object {
        @JvmStatic
        fun onTotalChanged(activity: MoreItemsActivity, total: Int?) {
            // For example, a total of 12 gives the title "Items(12)".
            val title = "Items($total)"
            activity.binding.vTitle.setLeftTitle(title)
        }

        @JvmStatic
        fun onSearchFocusChanged(activity: MoreItemsActivity, hasFocus: Boolean) {
            activity.binding.vSearch.updateFocus(hasFocus)
        }

        private fun onItemRefresh(activity: MoreItemsActivity, refresh: Boolean) {
            if (refresh) activity.viewModel.updateKeyword(activity.keyword)
        }
    }

    /**
     * The ViewModelProvider is scoped to this activity, so the same view model is kept across
     * configuration changes.
     */
    override fun initVM(): ItemRemovableViewModel {
        return ViewModelProvider(this)[ItemRemovableViewModel::class.java]
    }
}
