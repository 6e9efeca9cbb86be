/*
 * Edit-customer screen reused for selection. It keeps the parent's form but supplies its own view
 * model class and binding. On confirm it posts the edited customer as a CustomerItemModel to the
 * partly-payment key. It observes both the cart and partly-payment customer events with this
 * activity as lifecycle owner. The companion finishers close the activity for either event and
 * ignore the customer.
 */
package com.jalrevo.module.customer.ui.select

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.http.RoleRefreshObserver
import com.jalrevo.module.api.customer.model.CustomerItemModel
import androidx.lifecycle.Observer
import com.jalrevo.module.customer.databinding.ModuleCustomerEditPageBinding
import com.jalrevo.module.customer.ui.CustomerEditActivity
import com.jalrevo.module.customer.viewmodel.CustomerViewModel
import app.resource.CacheRegistry
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

/**
 * 编辑customer弹窗
 */
@Router(path = "/user/customer/select/edit")
class CustomerEditSelectActivity : CustomerEditActivity() {

    /**
     * Returns the class, not an instance; the parent decides how the view model is created from
     * it.
     */
    override fun initViewModel(): Class<out CustomerViewModel> {
        return CustomerViewModel::class.java
    }

    override fun initViewObservable() {
        CacheRegistry.getOrCreate("event_key_cart_customer_item_selected", CustomerItemModel::class.java)
            .observe(this, BalanceLiveDataObserver(this))
        CacheRegistry.getOrCreate("event_key_payment_partly_customer_item_selected", CustomerItemModel::class.java)
            .observe(this, RoleRefreshObserver(this))
    }

    /**
     * Posts to the partly-payment key alone; the cart key is observed here but never posted from
     * this method. Each field is copied exactly as given and may be null.
     */
    override fun onConfirmCLick(id: Long?, phoneNum: String?, firstName: String?, lastName: String?) {
        val customerNew = CustomerItemModel().apply {
            this.phoneNumber = phoneNum
            this.firstName = firstName
            this.lastName = lastName
            this.customerId = id
        }
        CacheRegistry.getOrCreate("event_key_payment_partly_customer_item_selected", CustomerItemModel::class.java)
            .post(customerNew)
    }

    /**
     * Inflated without a parent view, using the activity's layout inflater.
     */
    override fun onCreateViewBinding(): ModuleCustomerEditPageBinding {
        return ModuleCustomerEditPageBinding.inflate(layoutInflater)
    }

    /**
     * 选中客户后关闭页面
     */
    companion object {
        @JvmStatic
        fun finishOnCartCustomerSelected(activity: CustomerEditSelectActivity, bean: CustomerItemModel?) {
            activity.finish()
        }

        @JvmStatic
        fun finishOnPartlyCustomerSelected(activity: CustomerEditSelectActivity, bean: CustomerItemModel?) {
            activity.finish()
        }
    }
}
