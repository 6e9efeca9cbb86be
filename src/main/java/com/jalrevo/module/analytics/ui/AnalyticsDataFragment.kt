/*
 * Shows a merchant's analytics for one time tab: a totals summary, a row of money-type tabs and a
 * paged list of payment-method rows. initData reads the TabModel from the arguments, then initView
 * builds the list and starts both loads, and initMoneyTabView adds the money tabs, whose selection
 * sets orderType and reloads the list. loadData fills totalBean and the summary views, and the
 * EMPTY branch in loadPaymentMethods reads totalBean to choose between content and the empty view.
 * A shared update event and pull-to-refresh trigger reloads, and the lifecycle callbacks are
 * forwarded to a FragmentProxy for page tracking.
 */
package com.jalrevo.module.analytics.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import com.jalrevo.lib.base.widget.highlight.ViewClickDispatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import attribute.AttributeListFactory
import app.resource.CacheRegistry
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.consecutivescroller.ConsecutiveScrollerHelper
import com.jalrevo.lib.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.PageTrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.node.DurationTrackNode
import com.jalrevo.lib.track.proxy.FragmentProxy
import com.jalrevo.module.analytics.R
import com.jalrevo.module.analytics.adapter.AnalyticsMoneyDataAdapter
import com.jalrevo.module.analytics.adapter.AnalyticsTypeDataPageAdapter
import com.jalrevo.module.analytics.databinding.ModuleAnalyticsFragmentDataBinding
import com.jalrevo.module.analytics.model.AnalyticsTotalModel
import com.jalrevo.module.analytics.model.TabModel
import com.jalrevo.module.analytics.viewmodel.AnalyticsDataViewModel
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.extension.formMoney
import com.jalrevo.module.base.widget.paging.EmptyView
import com.jalrevo.module.base.widget.paging.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import service.ServiceLocator

class AnalyticsDataFragment : XFragment<AnalyticsDataViewModel, ModuleAnalyticsFragmentDataBinding>(), FragmentVisibilityListener {

    private var moneyTabLayoutMediator: TabLayoutMediator? = null
    private var analyticsTypeDataPageAdapter: AnalyticsTypeDataPageAdapter? = null
    private val dataItemAdapter = AnalyticsMoneyDataAdapter()
    /**
     * Null when the arguments lack a tab; requests then get a null name and tracking attributes
     * fall back to "1D".
     */
    var tabModel: TabModel? = null

    /**
     * 1-based index of the selected money tab: position 0 gives 1, position 2 gives 3. It starts
     * at 1 so the first load matches the first tab.
     */
    var orderType = 1

    private var totalBean: AnalyticsTotalModel? = null

    /**
     * Held so that a new list load can cancel the previous collection before starting its own.
     */
    private var paymentMethodsJob: Job? = null

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Must run before the two init calls, which both read tabModel?.name. The key matches the
        // one getInstance writes.
        tabModel = params?.getSerializable("analytics_tab") as TabModel?
        initView()
        initMoneyTabView()
    }

    private fun initMoneyTabView() {
        val moneyTabs = viewModel.getMoneyTabs(tabModel?.name)
        moneyTabs.forEach {
            val newTab = binding.typeMoney.newTab().setText(it.name)
            val iService = tabModel?.name ?: "1D"
            val baseAttrs = mapOf(
                Pair("businessTabName", iService)
            )
            Tracker.setTrackNode(newTab.view, PageTrackNode(newTab.view, baseAttrs, Pair("businessTabName", it.name)))
            binding.typeMoney.addTab(newTab)
        }
        Tracker.putThreadTrackNode(this, DurationTrackNode())
        // Set here so that the first tab's viewing time counts from setup rather than from a
        // selection.
        var startTime = System.currentTimeMillis()
        binding.typeMoney.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                orderType = tab!!.position + 1
                loadPaymentMethods(orderType)
                startTime = System.currentTimeMillis()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // TabLayout reports the unselect of the old tab before the select of the new one,
                // so this span still belongs to the tab being left: startTime 1000 and now 4500
                // record "3500".
                if (startTime > 0) {
                    Tracker.updateThreadTrackNode(this@AnalyticsDataFragment, DurationTrackNode::class.java) {
                        it.result = (System.currentTimeMillis() - startTime).toString()
                    }
                    tab?.view?.let { view ->
                        Tracker.trackEvent(view, "businessAppAnalyticsTypeTabView", DurationTrackNode::class.java)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // An update event reloads both the summary totals and the list for the money tab currently
        // selected.
        CacheRegistry.getOrCreate("event_item_need_update_transaction", Boolean::class.java).observe(this) {
            loadData()
            loadPaymentMethods(orderType)
        }
    }

    private fun initView() {
        analyticsTypeDataPageAdapter = AnalyticsTypeDataPageAdapter(this@AnalyticsDataFragment, viewModel.getTabs(tabModel?.name))
        binding.typeVp.adapter = analyticsTypeDataPageAdapter
        // Swiping is disabled, so the pages change only from code.
        binding.typeVp.viewPager2.isUserInputEnabled = false
        binding.srl.setOnRefreshListener {
            // The spinner started here is stopped by the status callback in loadPaymentMethods.
            // The per-tab key is built by concatenation: tab "1D" posts to "analytics_refresh1D",
            // and a null name gives "analytics_refreshnull".
            dataItemAdapter.refresh()
            CacheRegistry.get<Boolean>("analytics_refresh" + tabModel?.name).post(true)
        }
        // Zero durations make list updates appear at once without animation.
        binding.paymentMethodRv.itemAnimator?.changeDuration = 0
        binding.paymentMethodRv.itemAnimator?.removeDuration = 0
        binding.paymentMethodRv.itemAnimator?.addDuration = 0
        binding.paymentMethodRv.itemAnimator?.moveDuration = 0
        binding.paymentMethodRv.layoutManager = LinearLayoutManager(context)
        binding.paymentMethodRv.adapter = dataItemAdapter
        binding.paymentMethodRv.addItemDecoration(SpacesItemDecoration(context).apply {
            setDivider(R.color.base_color_bg_gray_e2e8ed, resources.getDimensionPixelOffset(R.dimen.dp_0_5))
        })

        // The float button shows once the scroll passes the top of tvTl and hides above it. With
        // tvTl.top 600, scrollY 601 shows it, 599 hides it, and exactly 600 leaves it as it is.
        binding.rootCsl.setOnVerticalScrollChangeListener { v, scrollY, oldScrollY, scrollState ->
            if (scrollY > binding.tvTl.top && binding.floatIv.visibility == GONE) {

                binding.floatIv.visibility = VISIBLE

            } else if (scrollY < binding.tvTl.top && binding.floatIv.visibility == VISIBLE) {

                binding.floatIv.visibility = GONE

            }
        }
        // The click goes through the dispatcher rather than a lambda; the static
        // onFloatButtonClick below takes the fragment and view explicitly.
        binding.floatIv.setOnClickListener(ViewClickDispatcher(this))

        loadData()
        loadPaymentMethods(orderType)
    }

    private fun loadData() {
        val merchantService = ServiceLocator.getService(IMerchantService::class.java)
        // Runs in the fragment's scope, not the view's. totalBean is assigned before the views are
        // filled, so the EMPTY handling in loadPaymentMethods sees whatever value this request has
        // produced so far.
        lifecycleScope.launch {
            totalBean = viewModel.getAmount(tabModel?.name, merchantService.getMerchantModel()?.businessId).entry
            binding.tvMoneyIn.text = totalBean?.moneyIn?.formMoney()
            binding.tvMoneyOut.text = totalBean?.moneyOut?.formMoney()
            binding.totalDiscountsTv.text = totalBean?.totalDiscounts?.formMoney()
            binding.quantitySoldTv.text = totalBean?.quantitySold?.toString()
            binding.tvOweMoney.text = totalBean?.customersOweMoney?.formMoney()
            binding.tvOweMoneyCount.text =  totalBean?.customerCount?.toString()

        }
    }

    fun loadPaymentMethods(orderType: Int) {
        val merchantService = ServiceLocator.getService(IMerchantService::class.java)
        // Only one list collection runs at a time, so a quick tab switch cannot let an older
        // result overwrite a newer one.
        paymentMethodsJob?.cancel()
        // Tied to the view lifecycle, so collection stops when the view is destroyed and pauses
        // while the view is below STARTED.
        paymentMethodsJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getTotals(tabModel?.name, orderType, merchantService.getMerchantModel()?.businessId) {
                if (it === Status.REFRESH_SUCCEEDED) {
                    binding.srl.isRefreshing = false
                    binding.rootCsl.visibility = VISIBLE
                    binding.emptyView.visibility = GONE
                }
                if (it === Status.EMPTY) {
                    binding.srl.isRefreshing = false
                    // An empty list still shows the content if the totals carry an owed-money
                    // figure, because the summary alone is then worth showing.
                    if (totalBean?.customersOweMoney == null) {
                        binding.rootCsl.visibility = GONE
                        binding.emptyView.visibility = VISIBLE
                        binding.emptyView.setStatus(EmptyView.Status.STATUS_EMPTY)
                    } else {
                        binding.rootCsl.visibility = VISIBLE
                        binding.emptyView.visibility = GONE
                    }

                }
                if (it === Status.ERROR) {
                    binding.srl.isRefreshing = false
                    binding.rootCsl.visibility = GONE
                    binding.emptyView.visibility = VISIBLE
                    // The error view carries the view model's last server message, which may be
                    // null.
                    binding.emptyView.setStatus(EmptyView.Status.STATUS_ERROR, viewModel.serverException?.message)
                }
            }.collectLatest {
                // collectLatest drops an unfinished submit when a newer PagingData arrives.
                dataItemAdapter.submitData(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        moneyTabLayoutMediator?.detach()
    }

    companion object {
        /**
         * Static, so it can be called without a companion reference; it works through the passed
         * fragment's binding.
         */
        @JvmStatic
        fun onFloatButtonClick(fragment: AnalyticsDataFragment, view: View): Unit = with(fragment) {
            // Scroll the root layout step by step until the first section is reached
            val rootCsl = binding.rootCsl
            val firstLl = binding.firstLl
            val indexOfChild = rootCsl.indexOfChild(firstLl)
            if (indexOfChild != -1) {
                // Picks the direction. With scrollY 0, paddingTop 0 and targetTop 450, the
                // direction is 1 (down). When the two are equal it is 0 unless firstLl can still
                // scroll up, which gives -1. When the scroll is already past the target it is -1.
                val targetTop = firstLl.top - rootCsl.getChildScrollOffset(firstLl)
                val direction = if (rootCsl.scrollY + rootCsl.paddingTop <= targetTop) {
                    if (rootCsl.scrollY + rootCsl.paddingTop < targetTop) {
                        1
                    } else if (!ConsecutiveScrollerHelper.canScrollVertically(firstLl, -1)) {
                        0
                    } else {
                        -1
                    }
                } else {
                    -1
                }
                if (direction != 0) {
                    rootCsl.scrollToIndex = indexOfChild
                    rootCsl.stopScroll()
                    rootCsl.scrollOffset = 0
                    rootCsl.setScrollState(2)
                    // Steps of 200 px repeat until rootCsl.scrollToIndex reads -1, counting each
                    // step in cycleCount.
                    do {
                        if (direction < 0) {
                            rootCsl.dispatchScroll(-200)
                        } else {
                            rootCsl.dispatchScroll(200)
                        }
                        rootCsl.cycleCount++
                    } while (rootCsl.scrollToIndex != -1)
                }
            }
        }

        fun getInstance(tabModel: TabModel): AnalyticsDataFragment {
            val fragment = AnalyticsDataFragment()
            val params = Bundle().apply {
                putSerializable("analytics_tab", tabModel)
            }
            // The tab name goes into the same bundle as the serialized model, alongside the
            // "analytics_tab" key that initData reads.
            Tracker.putDynamicPageTab(params, tabModel.name)
            fragment.arguments = params
            return fragment
        }
    }

    /**
     * Created in onAttach. Callbacks that run after attach use it directly.
     */
    private lateinit var trackProxy: FragmentProxy

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new proxy on every attach, configured before onAttach is forwarded so that it records
        // duration and referrer under this event id.
        trackProxy = FragmentProxy()
        trackProxy.hook = true
        trackProxy.eventId = "businessAppAnalyticsTimeTabView"
        trackProxy.referrer = true
        trackProxy.recordDuration = true
        val attributes = arrayListOf("businessTabName")
        // "1D" is only the default: FragmentProxy replaces the businessTabName value with the tab
        // that getInstance put in the arguments.
        val values = AttributeListFactory.createValueList("1D")
        trackProxy.attribute = attributes
        trackProxy.value = values

        trackProxy.onAttach(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Guarded because this hint can arrive before onAttach has created the proxy.
        if (::trackProxy.isInitialized) {
            trackProxy.setUserVisibleHint(isVisibleToUser, this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        trackProxy.onDetach(this)
    }

    override fun onFragmentInVisible() {
        trackProxy.onInvisible(this)
    }

    override fun onFragmentVisible() {
        trackProxy.onVisible(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackProxy.onHiddenChanged(hidden, this)
    }

    override fun onPause() {
        super.onPause()
        trackProxy.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackProxy.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackProxy.onViewCreated(this)
    }

}
