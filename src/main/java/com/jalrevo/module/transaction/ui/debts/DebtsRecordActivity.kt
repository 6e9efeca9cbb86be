/*
 * Shows a paged list of debt repayment records for the current merchant and opens a customer's
 * debt detail when a row is tapped. Setup runs from initData through initView, which builds the
 * recycler view and its paging adapter, then reads the merchant id, then calls loadData to give
 * the adapter a pager from the view model. Pull-to-refresh reloads the list, and a load-state
 * collector stops the spinner and hides the progress dialog when a refresh finishes. A tracking
 * proxy is created in onCreate and receives the resume, pause and stop callbacks.
 */
package com.jalrevo.module.transaction.ui.debts

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimplePagingAdapter
import com.jalrevo.lib.track.proxy.ActivityProxy
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.transaction.model.DebtsItemModel
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.widget.paging.XStateAdapter
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.databinding.ModuleTransactionActivityDebtsRecordBinding
import com.jalrevo.module.transaction.holder.list.DebtsItemHolder
import com.jalrevo.module.transaction.param.DebtsPageParam
import com.jalrevo.module.transaction.viewmodel.DebtViewModel
import app.resource.CacheRegistry
import service.ServiceLocator
import attribute.AttributeListFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * 债务还款记录
 */
@Router(path = "/main/transaction/debts/record")
class DebtsRecordActivity :
    XActivity<DebtViewModel, ModuleTransactionActivityDebtsRecordBinding>() {

    private lateinit var itemHolder: DebtsItemHolder
    private lateinit var adapter: SimplePagingAdapter
    /**
     * Filled from the merchant service in initView and copied into every page request built by
     * loadData.
     */
    private lateinit var merchantId: String
    private lateinit var trackProxy:ActivityProxy

    override fun initData(params: Bundle?) {
        super.initData(params)
        initView()
    }

    private fun initRecycleView() {
        itemHolder = DebtsItemHolder()
        adapter = SimplePagingAdapter(itemHolder)
        // Only a click on the child with id v_root opens the detail, and only when the item at
        // that position is a DebtsItemModel; other ids and item types are ignored.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.getData(position)?.let {
                if (it is DebtsItemModel) {
                    when (view.id) {
                        R.id.v_root -> {
                            onItemClick(it)
                        }
                    }
                }
            }
        }
        binding.recyclerview.run {
            layoutManager = LinearLayoutManager(this@DebtsRecordActivity)
            // The recycler view gets a wrapper that adds the load-state footer, while the field
            // keeps the bare paging adapter that refresh and setPager act on.
            adapter = this@DebtsRecordActivity.adapter.withLoadStateFooter(XStateAdapter())
        }

        binding.srl.setOnRefreshListener {
            binding.srl.isRefreshing = true
            // After the refresh, loadData shows the progress dialog and gives the adapter a new
            // pager built from a fresh param.
            adapter.refresh()
            loadData()
        }

        // 监听刷新状态
        lifecycleScope.launchWhenCreated {
            // Emits only when the refresh state changes, and the filter lets through only
            // NotLoading, so the block runs once each time a refresh ends rather than on every
            // append.
            adapter.loadStateFlow.distinctUntilChangedBy {
                it.refresh
            }.filter {
                it.refresh is LoadState.NotLoading
            }.collectLatest {
                // 停止刷新状态
                binding.srl.isRefreshing = false
                hideProgressDialog()
                // Moves the list back to the top so the reloaded first items are in view.
                binding.recyclerview.scrollToPosition(0)
            }
        }
    }

    private fun initView() {
        binding.vTitle.setLeftTitle(resources.getString(R.string.debts_paid_off_record))
        initRecycleView()
        // With no merchant model, the safe call gives null and toString stores the text "null".
        merchantId =
            ServiceLocator.getService(IMerchantService::class.java).getMerchantModel()?.businessId.toString()
        loadData()
    }

    private fun loadData() {
        showProgressDialog()
        val param = DebtsPageParam(1).apply {
            // Inside apply, a bare merchantId means the param's own property, so the activity's
            // field must be named through the qualified this.
            merchantId = this@DebtsRecordActivity.merchantId
        }

        val pager = viewModel.getCustomerDebtsPage(param)
        adapter.setPager(pager)
    }

    private fun onItemClick(item: DebtsItemModel) {
        val service =
            ServiceLocator.getService(ITransactionService::class.java)
        service.startDebtsDetail(
            this,
            "${item.firstName} ${item.lastName}",
            item.customerId,
            item.phoneNumber
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Any value posted under this key closes the screen.
        CacheRegistry.get<Any>("event_receipt_new_sale_click").observe(this) {
            finish()
        }
    }

    override fun onCreateViewBinding(): ModuleTransactionActivityDebtsRecordBinding {
        return ModuleTransactionActivityDebtsRecordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The proxy has to be created here because onResume, onPause and onStop use this lateinit
        // field.
        trackProxy = ActivityProxy()
        trackProxy.setHook(true)
        trackProxy.setEventId("businessAppPaidOffRecordView")
        trackProxy.setReferrer(true)
        trackProxy.setRecordDuration(true)
        trackProxy.setAttribute(arrayListOf("businessPage"))
        trackProxy.setValue(AttributeListFactory.create("AppPaidOffRecord"))
        trackProxy.onCreate(this)
    }

    override fun onStop() {
        super.onStop()
        trackProxy.onStop(this)
    }

    override fun onResume() {
        super.onResume()
        trackProxy.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        trackProxy.onPause(this)
    }
}
