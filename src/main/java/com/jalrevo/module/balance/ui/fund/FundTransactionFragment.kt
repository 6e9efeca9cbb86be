/*
 * Shows a paged, refreshable list of fund transactions for the current merchant, filtered by
 * keyword, time range, order status and POS serial. Refresh, search and filter updates reset
 * pageIndex to 1, and load-more advances it; each then calls loadData. loadData builds a
 * FunTransactionPageParam, awaits the view model, writes the results into the items list that
 * backs the adapter, and passes the response to handlePage, which updates paging and empty-state
 * UI. initData must run first, because it creates the page helper and adapter that loading relies
 * on.
 */
package com.jalrevo.module.balance.ui.fund

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.refresh.layout.XRefreshLayout
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.balance.binder.TransactionItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentFundFragmentTransactionListBinding
import com.jalrevo.module.balance.model.TransactionItemModel
import com.jalrevo.module.balance.param.FunTransactionPageParam
import com.jalrevo.module.balance.viewmodel.FundViewModel
import com.jalrevo.module.base.widget.XRecyclerView
import service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FundTransactionFragment : XFragment<FundViewModel, ModuleBalanceFragmentFundFragmentTransactionListBinding>(),
    XRefreshLayout.OnRefreshListener,
    TransactionItemBinder.ActionListener,
    XRefreshLayout.OnLoadMoreListener,
    XRecyclerView.ActionListener {

    private var keyword: String? = ""
    private var startTime: Long? = null
    private var endTime: Long? = null
    private var orderStatus: Int? = null
    private var orderType: String? = null
    private var posSn: String? = ""
    private var isFromSearch: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(isFromSearch: Boolean = false) = FundTransactionFragment()
            .apply {
                arguments = Bundle().apply {
                    putBoolean("IS_FROM_SEARCH", isFromSearch)
                }
            }
    }

    /**
     * The adapter reads this list directly, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private val items = ArrayList<Any>()
    var pageHelper: XPageHelper? = null
    /**
     * Stays true until the first load starts, so loadData opens the progress dialog only once.
     * Later page-1 loads close it in handlePage.
     */
    private var inInit = true
    private var pageIndex = 1
    private var isHasNext = false
    /**
     * Incremented on every loadData call. Each coroutine keeps its own copy and compares it after
     * the await. For example, if a refresh takes id 3 and a search takes id 4 before the refresh
     * returns, the refresh's response is dropped.
     */
    private var loadRequestId = 0
    private lateinit var adapter: MultiTypeAdapter

    override fun initData(params: Bundle?) {
        super.initData(params)
        isFromSearch = params?.getBoolean("IS_FROM_SEARCH", false) ?: false
        initView()
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBalanceFragmentFundFragmentTransactionListBinding {
        return ModuleBalanceFragmentFundFragmentTransactionListBinding.inflate(layoutInflater)
    }

    private fun initView() {
        initPageHelper()
        initRecycleView()
    }

    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        adapter = MultiTypeAdapter()
        adapter.register(TransactionItemModel::class.java, TransactionItemBinder(this@FundTransactionFragment))
        adapter.items = items
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setListener(this@FundTransactionFragment)
    }

    private fun initPageHelper() {
        // Creates and registers the helper only once, even if initData runs again.
        if (pageHelper == null) {
            pageHelper = XPageHelper()
            pageHelper?.init(binding.recyclerview)
            pageHelper?.registerRefresh(this, this)
            pageHelper?.registerState()
        }
    }

    private fun loadData() {
        val requestId = ++loadRequestId
        lifecycleScope.launch(Dispatchers.Main) {
            if (inInit) {
                showProgressDialog()
                inInit = false
            }

            val param = FunTransactionPageParam(pageIndex)
            param.keyword = keyword
            param.startTime = startTime
            param.endTime = endTime
            param.orderStatus = orderStatus
            param.orderType = 3
            param.posSn = posSn
            val merchantModel = ServiceLocator.getService(IMerchantService::class.java).getMerchantModel()
            // If there is no merchant model, an empty merchant id is sent.
            param.merchantId = merchantModel?.businessId ?: ""
            val result = viewModel.getTransactionPage(param)
            // A response for a request that has since been superseded is dropped.
            if (requestId != loadRequestId) return@launch
            isHasNext = result.isHasNext()
            // A page-1 response replaces the list, and later pages are appended to it.
            if (pageIndex == 1) {
                items.clear()
            }
            result.entry?.list?.let {
                items.addAll(it)
                adapter.notifyDataSetChanged()
            }
            handlePage(result)
        }
    }

    override fun onItemClick(item: TransactionItemModel) {
        ServiceLocator.getService(IBalanceService::class.java).startFundDetail(context, item.payId)
    }

    override fun onLoadMore() {
        // With no next page, no request is made and the list is only marked as having no more
        // items.
        if (isHasNext) {
            pageIndex++
            loadData()
        } else {
            binding.recyclerview.updateNoMore(true)
        }
    }

    override fun onRefresh() {
        pageIndex = 1
        loadData()
    }

    private fun <T> handlePage(entry: CommonEntry<T>?) {
        // A page-1 response turns load-more back on and closes the dialog opened by the first load
        // or by update.
        if (pageIndex == 1) {
            pageHelper?.resetLoadMore()
            hideProgressDialog()
            pageHelper?.enableLoadMore(true)
        }
        entry?.let {
            pageHelper?.showPageContent()

            // If the first page is also the last, load-more is finished right away.
            if (pageIndex == 1 && !it.isHasNext()) {
                pageHelper?.finishLoadMore()
            }
            binding.recyclerview.updateNoMore(!it.isHasNext())
        }

        // After any load that leaves the list empty, the empty message depends on whether the
        // fragment was opened from search.
        if (items.size < 1) {
            pageHelper?.showPageStateEmpty(if (isFromSearch) "No related transaction" else "No Content")
        }
        // Both indicators are stopped whichever one started the load.
        pageHelper?.stopRefresh()
        pageHelper?.stopLoadMore()
    }

    override fun onScrolledToBottom() {
        pageHelper?.finishLoadMore()
        if (!isHasNext) {
            binding.recyclerview.updateNoMore(true)
        }
    }

    fun onSearch(keyword: String) {
        this.keyword = keyword
        onRefresh()
    }

    /**
     * Each default is the current value, so a caller passes only the filters it changes. Any call
     * restarts from page 1.
     */
    fun update(
        startTime: Long? = this.startTime,
        endTime: Long? = this.endTime,
        orderStatus: Int? = this.orderStatus,
        orderType: String? = this.orderType,
        posSn: String? = this.posSn
    ) {
        showProgressDialog()
        this.startTime = startTime
        this.endTime = endTime
        this.orderStatus = orderStatus
        this.posSn = posSn
        pageIndex = 1
        loadData()
    }
}
