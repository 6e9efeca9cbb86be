/*
 * Shows the merchant's transactions from the start of the day six days ago until now, as a paged
 * list with pull-to-refresh and load-more. initData builds the page helper and the adapter over
 * the shared items list, then loads page 1. loadData queries through the view model, rebuilds or
 * extends items, and hands the response to handlePage to settle the refresh and load-more
 * indicators. pageIndex and isHasNext carry paging state between loadData, onLoadMore, onRefresh,
 * onScrolledToBottom and onTransactionUpdated. onAttach configures a tracking proxy, and the
 * lifecycle and visibility callbacks forward to it.
 */
package com.jalrevo.module.transaction.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.resource.CacheRegistry
import attribute.AttributeListFactory
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.refresh.layout.XRefreshLayout
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.proxy.FragmentProxy
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.util.permission.RolePermissionUtil
import com.jalrevo.module.base.widget.XRecyclerView
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.databinding.ModuleTransactionHomeFragmentListBinding
import com.jalrevo.module.transaction.holder.list.TransactionEmptyBinder
import com.jalrevo.module.transaction.holder.list.TransactionTextBinder
import com.jalrevo.module.transaction.holder.list.TransactionTodayBinder
import com.jalrevo.module.transaction.holder.list.TransactionsItemBinder
import com.jalrevo.module.transaction.model.TransactionEmptyModel
import com.jalrevo.module.transaction.model.TransactionModel
import com.jalrevo.module.transaction.model.TransactionTextModel
import com.jalrevo.module.transaction.model.TransactionTodayModel
import com.jalrevo.module.transaction.param.TransactionsParam
import com.jalrevo.module.transaction.viewmodel.HomeViewModel
import service.ServiceLocator
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/main/home/transactions")
class HomeTransactionsFragment : XFragment<HomeViewModel, ModuleTransactionHomeFragmentListBinding>(),
    TransactionsItemBinder.ActionListener, XRefreshLayout.OnRefreshListener, TransactionTodayBinder.ActionListener,
    XRefreshLayout.OnLoadMoreListener, XRecyclerView.ActionListener, FragmentVisibilityListener{

    /**
     * Assigned in initRecycleView, so initRecycleView must run before loadData touches it.
     */
    private lateinit var adapter: MultiTypeAdapter
    private var pageHelper: XPageHelper? = null
    /**
     * One-based. Page 1 means the list is replaced, and any higher page is appended.
     */
    private var pageIndex = 1
    /**
     * The adapter holds this same list, so every change here must be followed by a notify call.
     */
    private val items = ArrayList<Any>()
    /**
     * Copied from the latest response, and it decides whether onLoadMore fetches another page.
     */
    private var isHasNext = false


    /**
     * Both header models are single instances reused on every reload. The tips text is set again
     * each time the empty row is added.
     */
    private val emptyModel = TransactionEmptyModel()
    private val textModel = TransactionTextModel()

    /**
     * Created in onAttach, so only callbacks that can run earlier need the isInitialized check.
     */
    private lateinit var trackProxy: FragmentProxy

    /**
     * On page 1 the load-more state is reset and re-enabled. A non-null entry shows the content
     * and closes load-more when page 1 has no next page. Refresh and load-more spinners are
     * stopped even when entry is null.
     */
    private fun <T> handlePage(entry: CommonEntry<T>?) {
        if (pageIndex == 1) {
            pageHelper?.run {
                resetLoadMore()
                enableLoadMore(true)
            }
        }
        entry?.let {
            pageHelper?.showPageContent()
            if (pageIndex == 1 && !it.isHasNext) {
                pageHelper?.finishLoadMore()
            }
            binding.recyclerview.updateNoMore(!it.isHasNext)
        }
        pageHelper?.run {
            stopRefresh()
            stopLoadMore()
        }
    }

    /**
     * Guarded by the null check, so repeated calls keep the first helper and register this
     * fragment as the refresh listener only once.
     */
    private fun initPageHelper() {
        if (pageHelper == null) {
            pageHelper = XPageHelper().also {
                it.init(binding.recyclerview)
                it.registerRefresh(null, this)
                it.registerState()
            }
        }
    }

    /**
     * Every object put into items must be an instance of one of these four registered classes, or
     * the adapter cannot bind it.
     */
    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        adapter = MultiTypeAdapter()
        adapter.register(TransactionTodayModel::class.java, TransactionTodayBinder(this))
        adapter.register(TransactionEmptyModel::class.java, TransactionEmptyBinder())
        adapter.register(TransactionTextModel::class.java, TransactionTextBinder())
        adapter.register(TransactionModel::class.java, TransactionsItemBinder(this))
        adapter.items = items
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setListener(this)
    }

    private fun loadData() {
        // Runs on the main thread within the fragment's lifecycle scope, so the list and adapter
        // are changed on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val transactionsParam = TransactionsParam(pageIndex)

            transactionsParam.run {
                // Falls back to an empty id when there is no merchant model or businessId.
                merchantId = ServiceLocator.getService(IMerchantService::class.java).getMerchantModel()?.businessId.orEmpty()

                // Query range: from the start of the day six days ago until now
                val cal = Calendar.getInstance()
                val endTime = cal.timeInMillis
                // Keeps the current time as endTime first, then moves the calendar back. For
                // example, at 15:30 on the 10th, startTime becomes the 4th at 00:00:00. A day
                // below 1 rolls into the previous month.
                cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE) - 6, 0, 0, 0)
                startTime = cal.timeInMillis
                // The explicit this is needed because the local endTime shadows the property.
                this.endTime = endTime
            }
            var  entry = viewModel.getTransactionsList(transactionsParam)
            this@HomeTransactionsFragment.isHasNext = entry.isHasNext

            // Only page 1 replaces the list and adds the header. Later pages are appended after
            // the rows already shown.
            if(pageIndex == 1){
                items.clear()
                items.add(textModel)
            }
            // Example: a first page with no entries yields header and empty row, and a later page
            // with three entries adds three rows.
            entry.run {
                // The empty placeholder is added when the first page carries no entries. Any
                // entries are still appended after it.
                if (pageIndex == 1 && entry.entry.isNullOrEmpty()) {
                    emptyModel.tips = resources.getString(R.string.no_transactions_recently)
                    items.add(emptyModel)
                }
                // A null entry list appends nothing.
                items.addAll(entry.entry.orEmpty())
            }
            // A full rebind, since rows may have been cleared as well as added.
            adapter.notifyDataSetChanged()
            handlePage(entry)

        }
    }

    /**
     * Picks a detail screen by orderType. For types 3, 4, 5, 8, 9 and 10, the id is payOrderId
     * when bizTransType is 0 and bizOrderNo otherwise. Any orderType not listed opens nothing.
     */
    override fun onItemClick(item: TransactionModel) {
        when (item.orderType) {
            4, 3, 5, 8, 9, 10 -> {
                val id = if (item.bizTransType == 0) {
                    item.payOrderId
                } else {
                    item.bizOrderNo
                }
                ServiceLocator.getService(ITransactionService::class.java).startTransactionDetail(context, id, item.bizTransType)
            }

            2 -> ServiceLocator.getService(IBalanceService::class.java).startFundDetail(context, item.payId)

            // The safe call means a null transfer service opens nothing.
            6 -> ServiceLocator.getService(ITransferService::class.java)?.startTransferDetail(context, item.payId, item.payOrderId)

            1 -> ServiceLocator.getService(ICashService::class.java).startTransactionDetail(
                context,
                item.payOrderId, true
            )

            7 -> ServiceLocator.getService(ICashService::class.java).startWithdrawDetail(
                context,
                item.payId,
                item.bizOrderNo
            )
            11,13 -> ServiceLocator.getService(ITransactionService::class.java).startInterbankDetail(context, item.payId)
            12 -> ServiceLocator.getService(ITransferService::class.java)?.startToBTransferDetail(context, item.payId)
        }
    }

    /**
     * pageIndex is advanced before loading, so loadData appends this page instead of replacing the
     * list.
     */
    override fun onLoadMore() {
        if (isHasNext) {
            pageIndex++
            loadData()
        } else {
            binding.recyclerview.updateNoMore(true)
        }
    }

    /**
     * Resetting to page 1 makes loadData clear the list and rebuild the header.
     */
    override fun onRefresh() {
        pageIndex = 1
        loadData()
    }

    /**
     * Ends the load-more indicator and, when the last response had no next page, shows the no-more
     * footer.
     */
    override fun onScrolledToBottom() {
        pageHelper?.finishLoadMore()
        if (!this.isHasNext) {
            binding.recyclerview.updateNoMore(true)
        }
    }

    /**
     * Order matters: the adapter must exist before loadData notifies it.
     */
    override fun initData(params: Bundle?) {
        super.initData(params)
        initPageHelper()
        initRecycleView()
        loadData()
    }



    override fun initVM(): HomeViewModel {
        // Scoped to the host activity, so other fragments of that activity share this view model
        // instance.
        return ViewModelProvider(activity as FragmentActivity).get(HomeViewModel::class.java)
    }

    override fun onCreateViewBinding(
        parent: ViewGroup?
    ): ModuleTransactionHomeFragmentListBinding {
        return ModuleTransactionHomeFragmentListBinding.inflate(layoutInflater)
    }

    override fun onViewAllClick() {
        // The list screen is opened only from inside the lambda handed to the permission helper.
        RolePermissionUtil.handleAccessPaymentsWithToast(context) {
            ServiceLocator.getService(ITransactionService::class.java).startTransactionList(context)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observes a cached Boolean under this key with the fragment as lifecycle owner. The
        // observer is given this fragment.
        CacheRegistry.getOrCreate(
            "event_item_need_update_transaction",
            Boolean::class.java
        ).observe(this, BalanceLiveDataObserver(this))
     }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //创建FragmentProxy
        trackProxy = FragmentProxy()
        //开启自动Hook
        trackProxy.isHook = true
        val eventId = "businessAppHomeTypeTabView"
        //设置元素Id
        trackProxy.setEventId(eventId)
        //设置是否取Activity或引用页的referrer
        trackProxy.setReferrer(true)
        //设置是否需要记录时长
        trackProxy.setRecordDuration(true)
        // Attribute names and values are paired lists: businessTabName goes with the value built
        // here.
        val attributes = ArrayList<String>()
        attributes.add("businessTabName")
        val values = AttributeListFactory.create("AppHomeTransactionsTab")
        //设置固定属性
        trackProxy.setAttribute(attributes)
        trackProxy.setValue(values)
        // Called after all settings so the proxy attaches with the full configuration.
        trackProxy.onAttach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The remaining callbacks forward each lifecycle event to the proxy after the superclass
        // handles it.
        trackProxy.onViewCreated(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // May be called before onAttach has created the proxy
        if (::trackProxy.isInitialized) {
            trackProxy.setUserVisibleHint(isVisibleToUser, this)
        }
    }

    override fun onResume() {
        super.onResume()
        trackProxy.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        trackProxy.onPause(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackProxy.onHiddenChanged(hidden, this)
    }


    override fun onDetach() {
        super.onDetach()
        trackProxy.onDetach(this)
    }

    /**
     * Visibility changes reported through FragmentVisibilityListener go to the proxy as visible
     * and invisible events.
     */
    override fun onFragmentVisible() {
        trackProxy.onVisible(this)
    }

    override fun onFragmentInVisible() {
        trackProxy.onInvisible(this)
    }

    companion object {
        /**
         * JvmStatic allows a static call from Java. Inside the companion, with(fragment) reaches
         * the private paging state and reloads page 1 whatever value is.
         */
        @JvmStatic
        fun onTransactionUpdated(fragment: HomeTransactionsFragment, value: Boolean?) = with(fragment) {
            pageIndex = 1
            loadData()
        }
    }
}
