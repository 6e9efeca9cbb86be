/*
 * Dialog-style customer list used for selection. initData sets the title bar and shows the
 * fragment routed at "/customer/select/fragment" with the launch params. The add button opens the
 * select-add flow through the customer service. Both customer-selected events, cart and partly
 * payment, are observed with this activity as lifecycle owner, and the companion finishers close
 * the page on either. The lifecycle overrides only log each transition after calling super.
 */
package com.jalrevo.module.customer.ui.select

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import androidx.lifecycle.Observer
import com.jalrevo.module.api.customer.api.ICustomerService
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.customer.R
import com.jalrevo.module.customer.databinding.ModuleCustomerActivityAddCustomerBinding
import service.ServiceLocator
import app.resource.CacheRegistry
import app.log.LogHelper
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

/**
 * 客户列表弹窗
 */
@Router(path = "/customer/dialog")
class CustomerSelectActivity : XFragmentActivity<BaseViewModel, ModuleCustomerActivityAddCustomerBinding>() {
    /**
     * Names this activity's fragment stack; the alias differs from those of the other customer
     * hosts.
     */
    override val containerAlias: String get() {
        return "customer_dialog_stack"
    }

    override fun initData(params: Bundle?) {
        super.initData(params)

        binding.titleBar.setLeftTitle(resources.getString(R.string.customers))
        binding.titleBar.setRightClickListener(R.drawable.module_base_bg_title_add) { routeAddCustomer() }

        showPage("/customer/select/fragment", params)
    }

    override fun initViewObservable() {
        CacheRegistry.getOrCreate("event_key_cart_customer_item_selected", CustomerItemModel::class.java)
            .observe(this, ObserverDispatcher(this))
        CacheRegistry.getOrCreate("event_key_payment_partly_customer_item_selected", CustomerItemModel::class.java)
            .observe(this, BalanceLiveDataObserver(this))
    }

    private fun routeAddCustomer() {
        // Calls startCustomerSelectAdd, not the startCustomerAdd used by the plain customer page.
        ServiceLocator.get(ICustomerService::class.java).startCustomerSelectAdd(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the saved-state bundle, which is null on a first launch and non-null when the
        // activity is recreated.
        LogHelper.debug("TAG", "CustomerSelectActivity onCreate bundle = $savedInstanceState")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogHelper.debug("TAG", "CustomerSelectActivity onDestroy")
    }

    override fun onPause() {
        super.onPause()
        LogHelper.debug("TAG", "CustomerSelectActivity onPause")
    }

    override fun onResume() {
        super.onResume()
        LogHelper.debug("TAG", "CustomerSelectActivity onResume")
    }

    override fun onStart() {
        super.onStart()
        LogHelper.debug("TAG", "CustomerSelectActivity onStart")
    }

    /**
     * 选中客户后关闭页面
     */
    companion object {
        /**
         * Both events lead to the same finish. The customer bean is not read, so a null one also
         * closes the page.
         */
        @JvmStatic
        fun finishOnPartlyCustomerSelected(activity: CustomerSelectActivity, bean: CustomerItemModel?) {
            activity.finish()
        }

        @JvmStatic
        fun finishOnCartCustomerSelected(activity: CustomerSelectActivity, bean: CustomerItemModel?) {
            activity.finish()
        }
    }
}
