/*
 * Hosts the add-customer fragment under the "customer_stack_add" container, sets the page title,
 * and observes the "event_customer_refresh" cache entry that the fragment posts after saving. The
 * observer is built with this activity, and the static finishOnEvent finishes the activity
 * whatever Boolean value it receives.
 */
package com.jalrevo.module.customer.ui

import android.os.Bundle
import app.resource.CacheRegistry
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.customer.databinding.ModuleCustomerActivityAddCustomerBinding
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/customer/add")
class CustomerAddFragmentActivity :
    XFragmentActivity<BaseViewModel, ModuleCustomerActivityAddCustomerBinding>() {

    override fun initData(params: Bundle?) {
        super.initData(params)

        binding.titleBar.setLeftTitle("New Customer")
        // This path matches the router path declared on CustomerAddFragment.
        showPage("/customer/add/fragment")

        initEvent()
    }

    private fun initEvent() {
        val liveData = CacheRegistry.getOrCreate(
            "event_customer_refresh",
            Boolean::class.java
        )
        liveData.observe(this, BalanceLiveDataObserver(this))
    }

    override val containerAlias: String get() {
        return "customer_stack_add"
    }

    companion object {
        @JvmStatic
        fun finishOnEvent(activity: CustomerAddFragmentActivity, value: Boolean?) {
            activity.finish()
        }
    }
}
