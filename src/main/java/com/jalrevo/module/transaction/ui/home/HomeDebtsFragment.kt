/*
 * Shows a debts screen: a paged list of debt items, a total-amount header, and an empty layout
 * when the total is not positive, plus pull-to-refresh and buttons for paid-off records and new
 * debts. initData reads the entry flag and then runs initView, which wires the buttons, builds the
 * adapter, reads the merchant id and calls loadData. loadData asks the activity-scoped
 * HomeViewModel for the total to switch between list and empty layouts, and gives the adapter a
 * fresh pager. The companion's onUpdateEvent reloads a given fragment, and each lifecycle and
 * visibility callback is passed on to a tracking proxy built in onAttach.
 */
package com.jalrevo.module.transaction.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimplePagingAdapter
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.proxy.FragmentProxy
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.transaction.model.DebtsItemModel
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.extension.formMoney
import com.jalrevo.module.base.util.permission.RolePermissionUtil
import com.jalrevo.module.base.widget.paging.XStateAdapter
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.databinding.ModuleTransactionDebtsFragmentBinding
import com.jalrevo.module.transaction.holder.list.DebtsItemHolder
import com.jalrevo.module.transaction.param.DebtsPageParam
import com.jalrevo.module.transaction.viewmodel.HomeViewModel
import app.resource.CacheRegistry
import service.ServiceLocator
import attribute.AttributeListFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Router(path = "/main/debts")
class HomeDebtsFragment : XFragment<HomeViewModel, ModuleTransactionDebtsFragmentBinding>(), FragmentVisibilityListener {
    //是否来自首页，来自首页和tab的UI有所差别，首页无添加欠账功能
    private var fromAct : Boolean = false
    private lateinit var itemHolder: DebtsItemHolder
    private lateinit var adapter: SimplePagingAdapter
    /**
     * Set in initView before the first loadData call; loadData reads it, so calling loadData
     * earlier would throw for an uninitialized lateinit.
     */
    private lateinit var merchantId: String
    override fun initData(params: Bundle?) {
        super.initData(params)
        params?.let {
            // Falls back to false when the key is missing, so the add-debt and paid-off entries
            // stay visible by default.
            fromAct =  it.getBoolean("param_from_act" , false)
        }
        initView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        CacheRegistry.getOrCreate(
            "event_item_need_update_transaction",
            Boolean::class.java
        ).observe(this, ObserverDispatcher(this))
    }

    companion object {
        @JvmStatic
        fun onUpdateEvent(fragment: HomeDebtsFragment, update: Boolean?) {
            fragment.loadData()
        }
    }

    override fun initVM(): HomeViewModel {
        // Scoped to the hosting activity, so other fragments of that activity get the same
        // HomeViewModel instance.
        return ViewModelProvider(activity as FragmentActivity).get(HomeViewModel::class.java)
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleTransactionDebtsFragmentBinding {
        return ModuleTransactionDebtsFragmentBinding.inflate(layoutInflater)
    }

    private fun initRecycleView() {
        itemHolder = DebtsItemHolder()

        adapter = SimplePagingAdapter(itemHolder)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getData(position)
            // Only taps on the v_root child of a DebtsItemModel row open the detail screen; other
            // child views or item types do nothing.
            if (item != null && item is DebtsItemModel && view.id == R.id.v_root) {
                onItemClick(item)
            }
        }

        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        // The footer adapter renders the append load state below the list items.
        binding.recyclerview.adapter = adapter.withLoadStateFooter(XStateAdapter())

        binding.srl.setOnRefreshListener { onRefreshRequested() }

        //列表加载完成
        lifecycleScope.launchWhenCreated {
            // Only changes in the refresh state pass, and only when it reaches NotLoading, so each
            // finished refresh stops the spinner once and jumps back to the top.
            adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collectLatest {
                    binding.srl.isRefreshing = false
                    binding.recyclerview.scrollToPosition(0)
                }
        }
    }


    private fun initView() {
        binding.tvPaidOffRecord.visibility = if (fromAct) View.GONE else View.VISIBLE
        binding.tvPaidOffRecord.setOnClickListener {
            // Blocks repeat taps for 2000 ms so quick double taps do not open the records screen
            // twice.
            binding.tvPaidOffRecord.isClickable = false
            val route = ServiceLocator.getService(ITransactionService::class.java)
            val bundle = Bundle()
            Tracker.putReferrerTrackNode(bundle, this@HomeDebtsFragment)
            route.startDebtsRecord(context, bundle)
            binding.tvPaidOffRecord.postDelayed({
                binding.tvPaidOffRecord.isClickable = true
            }, 2000)
        }
        initRecycleView()
        val merchantService = ServiceLocator.getService(IMerchantService::class.java)
        merchantId = merchantService.merchantModel?.businessId.toString()
        loadData()
        //来自首页不显示
        binding.llNewDebt.visibility = if (fromAct ) View.GONE else View.VISIBLE
        binding.llNewDebt.setOnClickListener {
            binding.llNewDebt.isClickable = false
            //如果没有欠账的权限，点击提示后退出，不走接下来的逻辑
            RolePermissionUtil.handleAccessMoneyInDebtWithToast(this@HomeDebtsFragment.context) {
                val route = ServiceLocator.getService(IItemService::class.java)
                val bundle = Bundle()
                Tracker.putReferrerTrackNode(bundle, this@HomeDebtsFragment)
                route?.startNewDebt(context, bundle)
            }
            binding.llNewDebt.postDelayed({
                binding.llNewDebt.isClickable = true
            }, 2000)
        }
    }

    private fun onRefreshRequested() {
        // Shows the spinner at once; the load-state collector in initRecycleView turns it off when
        // the refresh finishes.
        binding.srl.isRefreshing = true
        adapter.refresh()
        // Beyond refreshing the current pager, this also reloads the total and installs a new
        // pager.
        loadData()
    }

    private fun loadData() {
        // Every reload starts again from page 1.
        val param = DebtsPageParam(1)
        param.merchantId = merchantId
        lifecycleScope.launch {

            // Suspends for the total; the header and the layout switch below are updated only
            // after it returns.
            val entry = viewModel.getAllDebts()
            entry.entry?.let {
                binding.tvAllGet.text =  it.result.formMoney()
            }
            // For example, a result of 0 or a null entry shows the empty layout and hides the list
            // and header, while a result of 1500 shows them.
            if (entry.entry != null && entry.entry.result!! > 0L) {
                binding.recyclerview.visibility = View.VISIBLE
                binding.llAllGet.visibility = View.VISIBLE
                binding.layoutEmpty.visibility = View.GONE
            }else {
                binding.recyclerview.visibility = View.GONE
                binding.llAllGet.visibility = View.GONE
                binding.layoutEmpty.visibility = View.VISIBLE
            }
        }
        // Runs right away, without waiting for the total request launched above.
        adapter.setPager(viewModel.getOwnerPage(param))
    }

    /**
     * item点击
     */
    private fun onItemClick(item: DebtsItemModel) {
        val route = ServiceLocator.getService(ITransactionService::class.java)
        // Joins the names with one space, so "Ann" and "Lee" become "Ann Lee".
        val fullName = item.firstName+" "+item.lastName
        route.startDebtsDetail(context, fullName, item.customerId, item.phoneNumber)
    }

    private lateinit var trackProxy:FragmentProxy
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here because every later lifecycle and visibility callback forwards to this proxy
        // and would fail if it were not initialized.
        trackProxy = FragmentProxy().apply {
            setHook(true)
            eventId = "businessAppHomeTypeTabView"
            isReferrer = true
            setRecordDuration(true)
            setAttribute(arrayListOf("businessTabName"))
            // The tab name attribute is paired with the value created for this debts tab.
            value = AttributeListFactory.create("AppHomeDebtsTab")
        }
        trackProxy.onAttach(this)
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
        trackProxy.onHiddenChanged(hidden,this)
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
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // may be called before onAttach has created the proxy
        if (::trackProxy.isInitialized) {
            trackProxy.setUserVisibleHint(isVisibleToUser,this)
        }
    }
}
