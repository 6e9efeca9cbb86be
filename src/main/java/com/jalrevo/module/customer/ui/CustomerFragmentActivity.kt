/*
 * Hosts the customer page. It names its fragment stack and sets the title bar to the customers
 * label with an add button. It then shows the fragment routed at "/customer/fragment", passing it
 * the same launch params. Tapping add looks up the customer service and asks it to start the
 * add-customer flow from this activity.
 */
package com.jalrevo.module.customer.ui

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.api.customer.api.ICustomerService
import com.jalrevo.module.customer.R
import com.jalrevo.module.customer.databinding.ModuleCustomerActivityCustomerBinding
import service.ServiceLocator

@Router(path = "/customer")
class CustomerFragmentActivity : XFragmentActivity<BaseViewModel, ModuleCustomerActivityCustomerBinding>() {
    override val containerAlias: String get() {
        return "customer_stack_new"
    }

    override fun initData(params: Bundle?) {
        super.initData(params)

        binding.titleBar.setLeftTitle(resources.getString(R.string.customers))
        binding.titleBar.setRightClickListener(R.drawable.module_base_bg_title_add) { routeAddCustomer() }

        showPage("/customer/fragment", params)
    }

    private fun routeAddCustomer() {
        // The service is looked up on each tap rather than cached, so nothing is held between
        // taps.
        val service = ServiceLocator.get(ICustomerService::class.java)
        service.startCustomerAdd(this)
    }
}
