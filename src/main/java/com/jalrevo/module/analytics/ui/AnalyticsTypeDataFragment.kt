/*
 * Shows a paged analytics list for one tab. initData restores the tab from the fragment's
 * arguments, labels the header column and sets up the list with a load-state footer and dividers,
 * then calls loadData. loadData collects the view model's paging flow into the adapter, cancelling
 * any earlier collection first. Cache registry signals either refresh the adapter or, through the
 * companion helper, run loadData again.
 */
package com.jalrevo.module.analytics.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.analytics.R
import com.jalrevo.module.analytics.adapter.DataItemAdapter
import com.jalrevo.module.analytics.databinding.ModuleAnalyticsTypeDataFragmentBinding
import com.jalrevo.module.analytics.model.TabModel
import com.jalrevo.module.analytics.viewmodel.AnalyticsTypeDataViewModel
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.widget.paging.Status
import com.jalrevo.module.base.widget.paging.XStateAdapter
import app.resource.CacheRegistry
import service.ServiceLocator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar

class AnalyticsTypeDataFragment :
    XFragment<AnalyticsTypeDataViewModel, ModuleAnalyticsTypeDataFragmentBinding>() {

    var tabModel: TabModel? = null
    private val dataItemAdapter = DataItemAdapter()
    private var loadJob: Job? = null

    companion object {

        fun getInstance(tabModel: TabModel): AnalyticsTypeDataFragment {
            val fragment = AnalyticsTypeDataFragment()
            val bundle = Bundle()
            // The key "analytics_tab" must match the one read back in initData.
            bundle.putSerializable("analytics_tab", tabModel)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun reloadOnUpdateEvent(fragment: AnalyticsTypeDataFragment, update: Boolean?) {
            // Reloads whatever value update carries, null included.
            fragment.loadData()
        }
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // With no arguments or no stored tab, tabModel stays null, so later calls receive a null
        // type and container name.
        tabModel =
            params?.getSerializable("analytics_tab") as TabModel?

        CacheRegistry.get<Boolean>("analytics_refresh${tabModel?.containerName}")
            .observe(this) {
                // Any emitted value triggers a refresh. The key embeds the container name, so a
                // null tab gives a key ending in "null".
                dataItemAdapter.refresh()
            }

        // Only businessType 1 shows the items label. Any other value, null included, shows
        // customers.
        if (tabModel?.businessType == 1) {
            binding.typeInclude.tvMethod.text = resources.getString(R.string.items)
        } else {
            binding.typeInclude.tvMethod.text = resources.getString(R.string.customers)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter =
            dataItemAdapter.withLoadStateFooter(XStateAdapter())
        // Disable all item animations
        binding.recyclerView.itemAnimator?.changeDuration = 0
        binding.recyclerView.itemAnimator?.removeDuration = 0
        binding.recyclerView.itemAnimator?.addDuration = 0
        binding.recyclerView.itemAnimator?.moveDuration = 0
        val decoration = SpacesItemDecoration(context)
        decoration.headerCount = 0
        decoration.footerCount = 2
        decoration.setParam(
            R.color.base_color_bg_gray_e2e8ed,
            resources.getDimensionPixelOffset(R.dimen.dp_0_5)
        )
        binding.recyclerView.addItemDecoration(decoration)
        loadData()

    }

    private fun loadData() {
        val userModel =
            ServiceLocator.get(IUserService::class.java).getUserFromLocal()
        // Cancelling the previous job leaves a single collector feeding the adapter, so a reload
        // replaces the earlier submissions instead of adding to them.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // Each load passes the current time in milliseconds and the merchant id of the locally
            // stored user, or null if there is none.
            viewModel.classification(
                tabModel?.businessType,
                Calendar.getInstance().timeInMillis, userModel?.merchantId, tabModel?.containerName
            ) {
                when (it) {
                    Status.REFRESH_SUCCEEDED -> {

                    }
                    else -> Status.SUCCEEDED
                }
            }.collectLatest {
                // collectLatest abandons an unfinished submission when newer paging data arrives.
                dataItemAdapter.submitData(it)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The transaction update event is observed with this fragment as owner.
        CacheRegistry.getOrCreate("event_item_need_update_transaction", Boolean::class.java)
            .observe(this, ObserverDispatcher(this))
    }

}
