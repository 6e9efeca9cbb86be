/*
 * Shows a merchant's withdrawal records as a paged list, filtered by status and a creation-time
 * range, and opens a record's detail on tap. Refresh, load-more, update events and filter changes
 * all set pageIndex and call loadData. loadData builds a request from the current filter fields,
 * fetches one page through the view model, replaces or extends the shared items list, and passes
 * the result to handlePage for paging and empty-state handling. initData must run before any load,
 * because it creates the adapter and page helper that loadData and handlePage use.
 */
package com.jalrevo.module.balance.ui.withdraw.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.refresh.layout.XRefreshLayout.OnLoadMoreListener
import com.jalrevo.lib.refresh.layout.XRefreshLayout.OnRefreshListener
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.balance.binder.withdraw.WithdrawItemBinder
import com.jalrevo.module.balance.model.WithdrawDetailModel
import com.jalrevo.module.balance.param.WithdrawPageParam
import com.jalrevo.module.balance.viewmodel.WithdrawViewModel
import com.jalrevo.module.base.databinding.ModuleBaseFragmentTransactionListBinding
import com.jalrevo.module.base.widget.XRecyclerView
import app.resource.CacheRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import service.ServiceLocator

class WithdrawHistoryFragment : XFragment<WithdrawViewModel, ModuleBaseFragmentTransactionListBinding>(),
    OnRefreshListener, OnLoadMoreListener, XRecyclerView.ActionListener, WithdrawItemBinder.ActionListener {

    companion object {
        @JvmStatic
        fun newInstance(): WithdrawHistoryFragment {
            // The Bundle stays empty, so every filter starts at its field default.
            val args = Bundle()
            val fragment = WithdrawHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var adapter: MultiTypeAdapter

    /**
     * This same list is set as the adapter's items, so changing it and then notifying the adapter
     * redraws the rows.
     */
    private val items = mutableListOf<Any>()

    /**
     * Copied from the most recently loaded page; onLoadMore only requests another page while this
     * is true.
     */
    private var isHasNext = false

    private var pageIndex = 1

    private var status: String? = ""

    /**
     * Makes loadData show the progress dialog only on the first load; update shows the dialog
     * itself on later loads.
     */
    private var inInit: Boolean = true

    private var createStartTime: Long? = null

    private var createEndTime: Long? = null

    private var pageHelper: XPageHelper? = null

    /**
     * Each default keeps the current filter, so update(orderStatus = "x") changes only the status.
     * Any call restarts at page 1.
     */
    fun update(
        createStartTime: Long? = this.createStartTime,
        createEndTime: Long? = this.createEndTime,
        orderStatus: String? = status
    ) {
        showProgressDialog()
        this.createStartTime = createStartTime
        this.createEndTime = createEndTime
        status = orderStatus
        pageIndex = 1
        loadData()
    }

    /**
     * On page 1 it hides the progress dialog and re-enables load-more. If page 1 already reports
     * no next page, load-more is finished at once. The empty state is shown whenever items is
     * still empty, for example when page 1 returns a null entry.
     */
    private fun <T> handlePage(data: CommonEntry<T>?) {
        if (pageIndex == 1) {
            pageHelper?.resetLoadMore()
            hideProgressDialog()
            pageHelper?.enableLoadMore(true)
        }
        data?.let {
            pageHelper?.showPageContent()
            if (pageIndex == 1 && !it.isHasNext) {
                pageHelper?.finishLoadMore()
            }
            binding.recyclerview.updateNoMore(!it.isHasNext)
        }
        if (items.size < 1) {
            pageHelper?.showPageStateEmpty("No Content")
        }
        pageHelper?.stopRefresh()
        pageHelper?.stopLoadMore()
    }

    // Reload the list whenever a withdrawal update is posted
    private fun initEvent() {
        // The posted value is ignored; any post reloads from page 1.
        CacheRegistry.getOrCreate("isUpdateWithdraw", Boolean::class.javaPrimitiveType)
            .observe(this) {
                this.onRefresh()
            }
    }

    private fun initPageHelper() {
        // Guard so a second init does not create another helper or register the listeners again.
        if (pageHelper == null) {
            pageHelper = XPageHelper()
            pageHelper?.init(binding.recyclerview)
            pageHelper?.registerRefresh(this, this)
            pageHelper?.registerState()
        }
    }

    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        adapter = MultiTypeAdapter()
        adapter.register(WithdrawDetailModel::class.java, WithdrawItemBinder(this))
        adapter.items = items
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setListener(this)
    }

    private fun initView() {
        initPageHelper()
        initRecycleView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadData() {
        // Because it runs in lifecycleScope, a pending load is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            if (inInit) {
                showProgressDialog()
                inInit = false
            }
            val merchantModel = ServiceLocator.getService(IMerchantService::class.java).getMerchantModel()
            val param = WithdrawPageParam(pageIndex)
            // Falls back to an empty merchant id when no merchant model is available.
            param.merchantId = merchantModel?.businessId ?: ""
            param.status = status
            param.createStartTime = createStartTime
            param.createEndTime = createEndTime

            val data = viewModel.getMerchantWithdrawPageList(param)
            isHasNext = data.isHasNext
            // Page 1 replaces the list, while later pages append, so page 2 adds its rows after
            // page 1's.
            if (pageIndex == 1) {
                items.clear()
            }
            data.entry?.let {
                items.addAll(it)
                adapter.notifyDataSetChanged()
            }
            handlePage(data)
        }
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        initEvent()
        initView()
    }

    override fun onItemClick(item: WithdrawDetailModel) {
        ServiceLocator.getService(ICashService::class.java)
            .startWithdrawDetail(context, null, item.orderNo)
    }

    override fun onLoadMore() {
        if (isHasNext) {
            pageIndex += 1
            loadData()
        } else {
            binding.recyclerview.updateNoMore(true)
        }
    }

    override fun onRefresh() {
        pageIndex = 1
        loadData()
    }

    override fun onScrolledToBottom() {
        // Loads nothing here; paging itself is driven by onLoadMore.
        pageHelper?.finishLoadMore()
        if (!isHasNext) {
            binding.recyclerview.updateNoMore(true)
        }
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBaseFragmentTransactionListBinding {
        return ModuleBaseFragmentTransactionListBinding.inflate(layoutInflater)
    }
}
