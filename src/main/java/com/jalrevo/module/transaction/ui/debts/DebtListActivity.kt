/*
 * Activity routed at "/main/transaction/debt/list" that shows the "/main/debts" page in its own
 * layout, then sets up the title bar and the new-debt button. It also registers a
 * BalanceLiveDataObserver built with this activity on the "event_receipt_new_sale_click" entry
 * from CacheRegistry. The companion's finishOnEvent closes a given DebtListActivity.
 */
package com.jalrevo.module.transaction.ui.debts

import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.base.util.permission.RolePermissionUtil
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.databinding.ModuleTransactionActivityDebtListBinding
import com.jalrevo.module.transaction.viewmodel.HomeViewModel

import app.resource.CacheRegistry
import service.ServiceLocator
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/main/transaction/debt/list")
class DebtListActivity : XFragmentActivity<HomeViewModel, ModuleTransactionActivityDebtListBinding>() {

    override val containerAlias: String get() {
        return "debt_list"
    }

    override fun onCreateViewBinding(): ModuleTransactionActivityDebtListBinding {
        return ModuleTransactionActivityDebtListBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Marks the hosted page as opened from this activity. If params is null, nothing is added
        // and showPage gets null.
        params?.putBoolean("param_from_act", true)
        showPage("/main/debts", params)
        // Runs after showPage, and uses binding to set up the title bar and the button.
        initView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        CacheRegistry.get<Any>("event_receipt_new_sale_click").observe(this, BalanceLiveDataObserver(this))
    }

    private fun initView() {
        binding.titleBar.setLeftTitle(getString(R.string.module_base_debts))
        // The right title opens the paid-off debts record. If ServiceLocator has no
        // ITransactionService, the safe call makes the click do nothing.
        binding.titleBar.setRightClickListener(getString(R.string.debts_paid_off_record)){
            val transactionService = ServiceLocator.get(ITransactionService::class.java)
            transactionService?.startDebtsRecord(this)
        }

        // Disable the button while handling a click and re-enable it after 2 seconds
        binding.tvNewDebt.setOnClickListener {
            binding.tvNewDebt.isClickable = false
            // The permission helper decides whether the lambda runs. If ServiceLocator returns no
            // IItemService, nothing starts.
            RolePermissionUtil.handleAccessMoneyInDebtWithToast(this) {
                val iItemService = ServiceLocator.get(IItemService::class.java)
                iItemService?.startNewDebt(this)
            }
            // This delay is scheduled on every click, whatever the permission check decided, so
            // the button always comes back 2000 ms after the tap.
            binding.tvNewDebt.postDelayed({binding.tvNewDebt.isClickable=true}, 2000)
        }
    }

    companion object {
        @JvmStatic
        fun finishOnEvent(activity: DebtListActivity, value: Boolean?) {
            activity.finish()
        }
    }
}
