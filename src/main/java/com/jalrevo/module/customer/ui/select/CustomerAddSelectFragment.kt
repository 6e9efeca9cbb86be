/*
 * Reuses the add-customer form inside the selection flow. On confirm, the new customer is packed
 * into a CustomerItemModel and posted to one of two shared event keys. initData reads the launch
 * params that decide the key, so it must run before confirmation for the cart path to be chosen.
 */
package com.jalrevo.module.customer.ui.select

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.didi.drouter.annotation.Router
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.customer.databinding.ModuleCustomerAddPageBinding
import com.jalrevo.module.customer.ui.CustomerAddFragment
import com.jalrevo.module.customer.viewmodel.CustomerViewModel
import app.resource.CacheRegistry

/**
 * 添加customer弹窗
 */
@Router(path = "/user/customer/select/add/fragment")
open class CustomerAddSelectFragment : CustomerAddFragment() {
    /**
     * 为true时通过购物车事件回传新客户
     */
    private var isFromCart = false

    /**
     * Example: with param_from_cart set to true, the new customer goes to the cart key. With null
     * params or no flag, isFromCart stays false and it goes to the partly-payment key.
     */
    override fun confirmAddCustomer(id: Long?, phoneNum: String?, firstName: String?, lastName: String?) {
        val customerNew = CustomerItemModel().apply {
            this.phoneNumber = phoneNum
            this.firstName = firstName
            this.lastName = lastName
            this.customerId = id
        }
        CacheRegistry.getOrCreate(
            if (isFromCart) "event_key_cart_customer_item_selected" else "event_key_payment_partly_customer_item_selected",
            CustomerItemModel::class.java
        ).post(customerNew)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Null params leave isFromCart at its default of false.
        if (params != null) {
            this.isFromCart = params.getBoolean("param_from_cart", false)
        }
    }

    override fun initVM(): CustomerViewModel {
        return ViewModelProvider(this)[CustomerViewModel::class.java]
    }

    override fun onCreateViewBinding(parent: ViewGroup?): ModuleCustomerAddPageBinding {
        return ModuleCustomerAddPageBinding.inflate(layoutInflater)
    }
}
