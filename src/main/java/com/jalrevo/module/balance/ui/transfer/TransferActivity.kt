/*
 * Builds the transfer screen. A title-bar action opens transfer history through the service
 * locator. The view model is then asked for the supported transfer types, and each supported entry
 * becomes one tab page. Each kept entry adds both a title and a fragment, so both lists share
 * indices for the tab mediator. A cached boolean event is observed with this activity as lifecycle
 * owner through BalanceLiveDataObserver.
 */
package com.jalrevo.module.balance.ui.transfer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.didi.drouter.annotation.Router
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.annotation.TransferType
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityTransferBinding
import com.jalrevo.module.balance.ui.transfer.form.TransferToAgentFragment
import com.jalrevo.module.balance.ui.transfer.form.TransferToBankFragment
import com.jalrevo.module.balance.ui.transfer.form.TransferToBusinessFragment
import com.jalrevo.module.balance.ui.transfer.form.TransferToJalreVoFragment
import com.jalrevo.module.balance.viewmodel.TransferViewModel
import com.jalrevo.module.base.extension.bindFragment
import app.resource.CacheRegistry
import toast.ToastUtils
import service.ServiceLocator
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/transfer")
class TransferActivity : XFragmentActivity<TransferViewModel, ModuleBalanceActivityTransferBinding>() {

    /**
     * Stays null until a non-empty success response builds the tabs.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initData(params: Bundle?) {
        super.initData(params)
        initView()

        requestTransferSupportType()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        CacheRegistry.with("event_balance_finish_transfer", Boolean::class.java).observe(this, BalanceLiveDataObserver(this))
    }

    private fun initView() {
        binding.vTitle.setRightClickListener(getString(R.string.module_balance_history)) {
            // If no ITransferService is registered, the safe call makes the click do nothing.
            ServiceLocator.get(ITransferService::class.java)?.startTransferHistory(this)
        }
    }

    private fun requestTransferSupportType() {
        launchNetWithLoadingAndCollect({
            viewModel.requestTransferSupportType()
        }) {
            setOnSuccess { list ->
                list?.takeIf { it.isNotEmpty() }?.let {
                    val fragments = mutableListOf<Fragment>()
                    val tabTitles = mutableListOf<String>()
                    for (data in it) {
                        // Types outside 1 to 4 are dropped before a title is added. For example,
                        // types 2, 7, 1 give two tabs, JalreVo then bank, in the order received.
                        if (data.type !in 1..4) continue
                        // A missing name gives a tab with an empty label rather than skipping the
                        // entry.
                        tabTitles.add(data.name ?: "")
                        // 1 = bank, 2 = JalreVo, 3 = business, 4 = agent
                        when (data.type) {
                            TransferType.TO_BANK_ACCOUNT -> {
                                fragments.add(TransferToBankFragment())
                            }
                            TransferType.TO_JALREVO -> {
                                fragments.add(TransferToJalreVoFragment())
                            }
                            TransferType.TO_MERCHANT -> {
                                fragments.add(TransferToBusinessFragment())
                            }
                            TransferType.TO_PARTNER -> {
                                fragments.add(TransferToAgentFragment())
                            }
                        }
                    }
                    binding.vpTransfer.bindFragment(1, supportFragmentManager, lifecycle, fragments)
                    // Tab labels are looked up by position in tabTitles, which is filled in the
                    // same loop order as fragments.
                    tabLayoutMediator = TabLayoutMediator(binding.tlTransfer, binding.vpTransfer) { tab, position ->
                        tab.text = tabTitles[position]
                    }
                    tabLayoutMediator?.attach()
                }
            }
            // Failures only show the error message as a toast, and the screen stays open without
            // tabs.
            setOnError { msg ->
                ToastUtils.show(msg.message)
            }
            // An empty response is ignored.
            setOnEmpty {
            }
        }
    }

    override fun initVM(): TransferViewModel = ViewModelProvider(this).get(TransferViewModel::class.java)

    override fun onCreateViewBinding() = ModuleBalanceActivityTransferBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun finishOnEvent(activity: TransferActivity, value: Boolean?) {
            activity.finish()
        }
    }
}
