/*
 * Shows a paged list of transactions narrowed by filter fields held in the fragment, and opens a
 * detail screen chosen by order type when a row is tapped. initData builds the list, reads the
 * merchant id from the locally stored user and runs the first loadData; update replaces filters
 * and reloads. loadData copies the filters into the shared param, asks for the money total on page
 * 1 and posts it to the "update_total_money" cache entry, then gives the view model's pager to the
 * adapter. Pull-to-refresh posts "event_item_need_update_transaction", which the observer from
 * initViewObservable turns into another loadData.
 */
package com.jalrevo.module.transaction.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import app.resource.CacheRegistry
import com.jalrevo.lib.base.extension.launch
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimplePagingAdapter
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.widget.paging.XStateAdapter
import com.jalrevo.module.transaction.databinding.ModuleTransactionFragmentTransactionListBinding
import com.jalrevo.module.transaction.holder.list.TransactionItemHeaderHolder
import com.jalrevo.module.transaction.holder.list.TransactionItemHolder
import com.jalrevo.module.transaction.model.TransactionMoneyTotalModel
import com.jalrevo.module.transaction.param.TransactionsAmountParam
import com.jalrevo.module.transaction.param.TransactionsParam
import com.jalrevo.module.transaction.viewmodel.HomeViewModel
import service.ServiceLocator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@Router(path = "/main/transaction/list")
class TransactionListFragment :
    XFragment<HomeViewModel, ModuleTransactionFragmentTransactionListBinding>() {
    /**
     * Assigned in initRecycleView, which initData runs before loadData; loadData and the refresh
     * listener both use it.
     */
    private lateinit var adapter: SimplePagingAdapter

    /**
     * The filter fields from here on use null as "not set" and keep their values between update
     * calls, because update takes each field's current value as its default.
     */
    private var moneyType: Int? = null
    private var payType: Int? = null
    private var orderStatus: Int? = null
    private var startTime: Long? = null
    private var endTime: Long? = null
    private var transactionTypes: String? = null
    /**
     * Set to false at the end of initData, so later reloads from update or the refresh event do
     * not call showProgressDialog in loadData.
     */
    private var isInit = true
    private var merchantId: String? = null
    private var posSn: String? = null
    private var shopId: String? = null

    private var buyerId: String? = null
    /**
     * One instance that every loadData call changes in place and passes to the view model;
     * loadData asks for the money total only while its pageIndex is 1.
     */
    val param = TransactionsParam(1)

    companion object {
        @JvmStatic
        fun newInstance(): TransactionListFragment {
            return TransactionListFragment()
        }
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        initView()
        // Null when no local user is found; the null is then copied into both request params.
        merchantId =
            ServiceLocator.getService(IUserService::class.java).getUserFromLocal()?.merchantId
        showProgressDialog()
        loadData()
        isInit = false
    }

    override fun initViewObservable() {
        super.initViewObservable()
        CacheRegistry.getOrCreate(
            "event_item_need_update_transaction",
            Boolean::class.java
        ).observe(this) { loadData() }
    }

    /**
     * Scoped to the host activity, so fragments in that activity share one HomeViewModel; the cast
     * needs the fragment to be attached to a FragmentActivity.
     */
    override fun initVM(): HomeViewModel =
        ViewModelProvider(this@TransactionListFragment.activity as FragmentActivity).get(HomeViewModel::class.java)

    override fun onCreateViewBinding(container: ViewGroup?): ModuleTransactionFragmentTransactionListBinding =
        ModuleTransactionFragmentTransactionListBinding.inflate(layoutInflater)

    private fun initView() {
        initRecycleView()
    }

    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        adapter = SimplePagingAdapter(
            TransactionItemHeaderHolder(false),
            TransactionItemHolder {
                // Opens the detail page that matches the order type
                when (it.orderType) {
                    // Order types 3, 4, 5, 8 and 9, 10 open the same transaction detail, keyed by
                    // payOrderId when bizTransType is 0 and by bizOrderNo otherwise; for example,
                    // bizTransType 1 sends bizOrderNo. An order type missing from this when opens
                    // nothing.
                    3, 4, 5, 8 -> {
                        ServiceLocator.getService(ITransactionService::class.java)
                            .startTransactionDetail(
                                this@TransactionListFragment.context,
                                if (it.bizTransType == 0) it.payOrderId else it.bizOrderNo,
                                it.bizTransType
                            )
                    }
                    2 -> {
                        ServiceLocator.getService(IBalanceService::class.java)
                            .startFundDetail(this@TransactionListFragment.context, it.payId)
                    }
                    // Called through a safe call, so nothing opens if the locator returns null for
                    // ITransferService.
                    6 -> ServiceLocator.getService(ITransferService::class.java)
                        ?.startTransferDetail(
                            this@TransactionListFragment.context,
                            it.payId,
                            it.payOrderId
                        )
                    1 -> {
                        ServiceLocator.getService(ICashService::class.java)
                            .startTransactionDetail(
                                this@TransactionListFragment.context,
                                it.payOrderId,
                                true
                            )
                    }
                    7 -> {
                        ServiceLocator.getService(ICashService::class.java)
                            .startWithdrawDetail(
                                this@TransactionListFragment.context,
                                it.payId,
                                it.bizOrderNo
                            )
                    }
                    9, 10 -> {
                        ServiceLocator.getService(ITransactionService::class.java)
                            .startTransactionDetail(
                                this@TransactionListFragment.context,
                                if (it.bizTransType == 0) it.payOrderId else it.bizOrderNo,
                                it.bizTransType
                            )
                    }
                    13, 11 -> {
                        ServiceLocator.getService(ITransactionService::class.java)
                            .startInterbankDetail(
                                this@TransactionListFragment.context,
                                it.payId
                            )
                    }
                    12 -> {
                        ServiceLocator.getService(ITransferService::class.java)
                            ?.startToBTransferDetail(
                                this@TransactionListFragment.context,
                                it.payId
                            )
                    }
                }
            }
        )
        // The footer adapter shows the paging load state below the rows.
        binding.recyclerview.adapter = adapter.withLoadStateFooter(XStateAdapter())
        // A pull posts the update event, whose observer runs loadData and sets a fresh pager, and
        // it also refreshes the current adapter.
        binding.srl.setOnRefreshListener {
            CacheRegistry.getOrCreate(
                "event_item_need_update_transaction",
                Boolean::class.java
            ).post(true)
            binding.srl.isRefreshing = true
            adapter.refresh()
        }
        // distinctUntilChangedBy lets only changes in the refresh state through, and the filter
        // keeps NotLoading. So this runs once per finished refresh, while an Error refresh state
        // leaves the spinner and dialog as they are.
        lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collectLatest {
                    binding.srl.isRefreshing = false
                    hideProgressDialog()
                    binding.recyclerview.scrollToPosition(0)
                }
        }
    }

    /**
     * Each argument defaults to the stored value, so update(startTime = 100L) changes only the
     * start time and reloads. An explicit null clears a filter, and needLoad = false stores the
     * filters without loading.
     */
    fun update(
        moneyType: Int? = this.moneyType,
        orderStatus: Int? = this.orderStatus,
        startTime: Long? = this.startTime,
        endTime: Long? = this.endTime,
        needLoad: Boolean = true,
        transactionTypes: String? = this.transactionTypes,
        payType: Int? = this.payType,
        buyerId: String? = this.buyerId,
        posSn: String? = this.posSn,
        shopId: String? = this.shopId,
    ) {
        this.moneyType = moneyType
        this.orderStatus = orderStatus
        this.startTime = startTime
        this.endTime = endTime
        this.transactionTypes = transactionTypes
        this.payType = payType
        this.buyerId = buyerId
        this.shopId = shopId
        this.posSn = posSn
        if (needLoad) loadData()
    }

    private fun loadData() {
        if (isInit) showProgressDialog()
        param.startTime = startTime
        param.endTime = endTime
        param.payType = payType
        param.merchantId = merchantId
        param.moneyType = moneyType
        param.orderStatus = orderStatus
        param.orderTypeList = transactionTypes
        param.shopId = shopId
        param.posSn = posSn
        param.buyerId = buyerId
        // Totals are requested only while param.pageIndex is 1.
        if (param.pageIndex == 1) {
            requestMoneyTotal(
                TransactionsAmountParam().apply {
                    merchantId = this@TransactionListFragment.merchantId
                    startTime = this@TransactionListFragment.startTime
                    endTime = this@TransactionListFragment.endTime
                    // The totals request carries only the merchant and the time range, with
                    // orderStatus fixed at 2. The amount, pay type, shop, POS and buyer filters of
                    // the list are not applied to it.
                    orderStatus = 2
                }
            )
        }
        // No pager is set when viewModel is null.
        viewModel?.let { adapter.setPager(it.loadData(param)) }
    }

    /**
     * Fetches the summary and posts its entry to the "update_total_money" cache entry, so any
     * observer of that key receives the totals.
     */
    private fun requestMoneyTotal(param: TransactionsAmountParam) {
        launch(this) {
            viewModel.getMoneySummary(param)
                .entry.let {
                    CacheRegistry
                        .getOrCreate("update_total_money", TransactionMoneyTotalModel::class.java)
                        .post(it)
                }
        }
    }

}
