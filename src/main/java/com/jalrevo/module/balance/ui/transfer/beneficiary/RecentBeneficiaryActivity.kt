/*
 * Shows a paged list of recent transfer beneficiaries, lets the user search it or pull to refresh,
 * and returns the tapped entry to the caller as an activity result. initData reads the transfer
 * type, builds the item binder, starts the first request and then wires the views. Each request
 * feeds paging data into the shared adapter, and its status callback stops the refresh spinner and
 * progress dialog.
 */
package com.jalrevo.module.balance.ui.transfer.beneficiary

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.status.Status
import com.jalrevo.module.balance.binder.beneficiary.RecentBeneficiaryItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityTransferRecentBeneficiaryBinding
import com.jalrevo.module.balance.model.transfer.RecentBeneficiaryItemModel
import com.jalrevo.module.balance.param.transfer.RecentTransferParam
import com.jalrevo.module.balance.viewmodel.TransferViewModel
import com.jalrevo.module.base.widget.paging.XStateAdapter

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Router(path = "/transfer/beneficiary")
class RecentBeneficiaryActivity :
    XActivity<TransferViewModel, ModuleBalanceActivityTransferRecentBeneficiaryBinding>() {
    /**
     * Assigned in initData; reading it before then throws, so initView must run after the binder
     * is built.
     */
    private lateinit var itemBinder: RecentBeneficiaryItemBinder
    private val adapter: PagingMultiTypeAdapter<RecentBeneficiaryItemModel> = PagingMultiTypeAdapter()
    private var pageIndex: Int = 1
    /**
     * Stays 1 when no bundle or key is given; both the item binder and every request use it.
     */
    private var paramTransferType: Int = 1



    private fun initRecyclerView() {
        adapter.register(RecentBeneficiaryItemModel::class.java, itemBinder)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter.withLoadStateFooter(XStateAdapter())
        itemBinder.setItemOnClickListener { _, model ->
            sendResult(model)
        }
    }

    private fun initView() {
        binding.vSearch.setSearchAction { text ->
            showProgressDialog()
            requestRecentBeneficiary(paramTransferType, text)
        }
        binding.srl.setOnRefreshListener {
            // Pull to refresh reloads through the adapter instead of calling
            // requestRecentBeneficiary.
            adapter.refresh()
        }
        initRecyclerView()
    }

    private fun requestRecentBeneficiary(type: Int, key: String? = null) {
        // Tied to lifecycleScope, so collection stops when the activity is destroyed.
        lifecycleScope.launch {
            val param = RecentTransferParam().apply {
                this.type = type
                this.key = key
            }
            viewModel.requestRecentBeneficiary(param) { status ->
                if(status == Status.REFRESH_SUCCEEDED || status == Status.ERROR || status == Status.EMPTY) {
                    binding.srl.isRefreshing = false
                    hideProgressDialog()
                }
            }.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    private fun sendResult(item: RecentBeneficiaryItemModel) {
        setResult(Activity.RESULT_OK, Intent().apply {
            // The caller reads the chosen model back under this key, so putExtra needs it to be
            // Parcelable or Serializable.
            putExtra("param_transfer_recent_beneficiary", item)
        })
        finish()
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        params?.run {
            paramTransferType =
                getInt("param_transfer_type", 1)
        }
        // Must come before initView, whose initRecyclerView registers this binder with the
        // adapter.
        itemBinder = RecentBeneficiaryItemBinder(paramTransferType)
        showProgressDialog()
        // A null key requests the list without a search filter.
        requestRecentBeneficiary(paramTransferType)
        initView()
    }

    override fun initVM(): TransferViewModel =
        ViewModelProvider(this).get(TransferViewModel::class.java)

    override fun onCreateViewBinding(): ModuleBalanceActivityTransferRecentBeneficiaryBinding =
        ModuleBalanceActivityTransferRecentBeneficiaryBinding.inflate(layoutInflater)
}
