/*
 * A customer-picking screen built on the customer list base screen. It plugs in the removable view
 * model, the list-page binding and a removable holder, and sends edits to the select-specific edit
 * screen. initData reads a cart flag from the incoming params. onItemClick later uses that flag to
 * pick which of two CacheRegistry keys the chosen customer is posted under. The lifecycle
 * overrides each call super and then log, so they add tracing without changing behaviour.
 */
package com.jalrevo.module.customer.ui.select

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.log.LogHelper
import app.resource.CacheRegistry
import com.didi.drouter.annotation.Router
import com.jalrevo.module.api.customer.api.ICustomerService
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.customer.R
import com.jalrevo.module.customer.databinding.ModuleCustomerListPageBinding
import com.jalrevo.module.customer.holder.CustomerRemovableHolder
import com.jalrevo.module.customer.ui.CustomerFragment
import com.jalrevo.module.customer.viewmodel.CustomerRemovableViewModel
import service.ServiceLocator

/**
 * Route target for picking a customer; the pick is handed back through CacheRegistry, not a fragment
 * result.
 */
@Router(path = "/customer/select/fragment")
class CustomerSelectFragment : CustomerFragment() {


    /**
     * Chooses which CacheRegistry key onItemClick posts to. It stays false when no params or no flag
     * arrive.
     */
    private var isFromCart = false

    /**
     * Each lifecycle override below logs under the same "TAG" tag. The log goes after the super
     * call, except in onCreateView, where it runs before the view is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogHelper.debug(
            "TAG",
            "CustomerSelectFragment- onAttach"
        );
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogHelper.debug(
            "TAG",
            "CustomerSelectFragment- onCreate"
        );
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogHelper.debug(
            "TAG",
            "CustomerSelectFragment- onCreateView"
        );
        // The view is taken from the base class unchanged; this override only adds the log line.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogHelper.debug(
            "TAG",
            "CustomerSelectFragment onDestroy"
        );
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogHelper.debug(
            "TAG",
            "CustomerSelectFragment onDestroyView"
        );
    }

    override fun onDetach() {
        super.onDetach()
        LogHelper.debug(
            "TAG",
            "CustomerSelectFragment onDetach"
        );
    }

    override fun onPause() {
        super.onPause()
        LogHelper.debug(
            "TAG",
            "CustomerSelectFragment- onPause"
        );
    }

    override fun onResume() {
        super.onResume()
        LogHelper.debug(
            "TAG",
            "CustomerSelectFragment- onResume"
        );
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogHelper.debug(
            "TAG",
            "CustomerSelectFragment onSaveInstanceState"
        );
    }

    override fun onStart() {
        super.onStart()
        LogHelper.debug(
            "TAG",
            "CustomerSelectFragment- onStart"
        );
    }

    override fun onStop() {
        super.onStop()
        LogHelper.debug(
            "TAG",
            "CustomerSelectFragment onStop"
        );
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.debug(
            "TAG",
            "CustomerSelectFragment- onViewCreated"
        );
    }

    override fun initData(params: Bundle?) {
        super.initData(params)


        // Null params leave isFromCart as it was. A bundle without "param_from_cart" resets it to
        // false, because of the getBoolean default.
        params?.let {
            isFromCart = it.getBoolean("param_from_cart", false)//判断是否来至购物车页面
        }

    }

    override fun initVM(): CustomerRemovableViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with the host activity.
        return ViewModelProvider(this).get(CustomerRemovableViewModel::class.java)
    }


    override fun onCreateViewBinding(container: ViewGroup?): ModuleCustomerListPageBinding {
        // The binding is inflated with the fragment's own layoutInflater and container is ignored,
        // so the root is not attached to a parent and gets no layout params from it here.
        return ModuleCustomerListPageBinding.inflate(layoutInflater)
    }

    override fun initCustomerHolder() {
        // The holder receives the drawable resource module_base_bg_primary_gray; how it is applied
        // is up to CustomerRemovableHolder.
        itemHolder = CustomerRemovableHolder(R.drawable.module_base_bg_primary_gray)
    }


    override fun routeEditCustomer(customerId: Long,mobile: String?, firstName: String?, lastName: String?) {
        // The service is looked up on every edit request.
        val service = ServiceLocator.get(ICustomerService::class.java)
        // If the fragment has no context, for example after detaching, the edit is skipped
        // silently.
        context?.let {
            service.startCustomerSelectEdit(it,customerId,mobile,firstName,lastName)
        }

    }

    /**
     * With param_from_cart true, the item goes to "event_key_cart_customer_item_selected".
     * Otherwise, including when no params arrived, it goes to
     * "event_key_payment_partly_customer_item_selected". The fragment does not close itself here.
     */
    override fun onItemClick(item: CustomerItemModel) {
        //选中顾客回调
        CacheRegistry.get(
            if (isFromCart) "event_key_cart_customer_item_selected" else "event_key_payment_partly_customer_item_selected",
            CustomerItemModel::class.java
        ).post(item)

    }


}
