/*
 * Full-screen host for the add-customer screen used during selection. onCreate stretches the
 * window to match its parent in both directions. initData shows the fragment routed at
 * "/user/customer/select/add/fragment" with the launch params. The activity also observes the cart
 * and partly-payment customer-selected events, tied to its own lifecycle. The companion finishers
 * close it whichever customer arrives.
 */
package com.jalrevo.module.customer.ui.select

import android.os.Bundle
import android.view.WindowManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.http.RoleRefreshObserver
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.customer.databinding.ModuleCustomerActivityAddCustomerBinding
import app.resource.CacheRegistry

@Router(path = "/user/customer/select/add")
class CustomerAddSelectActivity :
    XFragmentActivity<BaseViewModel, ModuleCustomerActivityAddCustomerBinding>() {
    override val containerAlias: String get() {
        return "customer_add_select_stack"
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        showPage("/user/customer/select/add/fragment", params)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The attributes are read, edited and set back; the width and height changes take effect
        // through the reassignment to window.attributes.
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    override fun initViewObservable() {
        CacheRegistry.getOrCreate("event_key_cart_customer_item_selected", CustomerItemModel::class.java)
            .observe(this, RoleRefreshObserver(this))
        CacheRegistry.getOrCreate("event_key_payment_partly_customer_item_selected", CustomerItemModel::class.java)
            .observe(this, ObserverDispatcher(this))
    }

    /**
     * 选中客户后关闭页面
     */
    companion object {
        /**
         * Take the activity explicitly so they can be called statically. The bean is not read, so
         * any selection, including null, finishes the page.
         */
        @JvmStatic
        fun finishOnCartCustomerSelected(activity: CustomerAddSelectActivity, bean: CustomerItemModel?) {
            activity.finish()
        }

        @JvmStatic
        fun finishOnPartlyCustomerSelected(activity: CustomerAddSelectActivity, bean: CustomerItemModel?) {
            activity.finish()
        }
    }
}
