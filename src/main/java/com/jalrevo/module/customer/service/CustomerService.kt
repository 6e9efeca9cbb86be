/*
 * Implements ICustomerService and registers it with DRouter's @Service, so callers can obtain it
 * through ServiceLocator to open customer screens or save a customer. Each navigation method picks
 * a route path and, where arguments are given, builds a Bundle with keys such as customer_id,
 * mobile, first_name, last_name or param_from_cart before passing both to ServiceLocator.
 * saveCustomer reads the current merchant's businessId, builds a CustomerParam from the arguments
 * and submits it through CustomerApi, observed against the caller's lifecycleOwner.
 */
package com.jalrevo.module.customer.service

import callback.HttpCallback
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.customer.api.CustomerApi
import com.jalrevo.module.api.customer.api.ICustomerService
import com.jalrevo.module.api.customer.param.CustomerParam
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.customer.entry.CustomerEntry
import io.reactivex.disposables.Disposable
import service.ServiceLocator

@Service(function = [ICustomerService::class])
class CustomerService : ICustomerService {

    override fun startCustomerAdd(context: Context) {
        // Calls open with no Bundle, unlike the other start methods, which call route.
        ServiceLocator.open(context, "/customer/add")
    }

    override fun startCustomerEdit(
        context: Context,
        customerId: Long,
        mobile: String?,
        firstName: String?,
        lastName: String?
    ) {
        // Packs the customer's id and three text fields under fixed keys; startCustomerSelectEdit
        // uses the same keys for a different route.
        val params = Bundle()
        params.putLong("customer_id", customerId)
        params.putString("mobile",mobile)
        params.putString("first_name",firstName)
        params.putString("last_name",lastName)
        ServiceLocator.route(context, "/customer/edit",params)
    }

    override fun startCustomerSelect(context: Context?, isFromCart: Boolean) {
        val bundle = Bundle()
        // Same key as Constants.PARAM_FROM_CART but written as a literal, so a change to one must
        // be made to the other.
        bundle.putBoolean("param_from_cart", isFromCart)
        ServiceLocator.route(context, "/customer/dialog", bundle)
    }

    override fun startCustomerSelectAdd(context: Context?, isFromCart: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("param_from_cart", isFromCart)
        ServiceLocator.route(context, "/user/customer/select/add", bundle)
    }

    override fun startCustomerSelectEdit(
        context: Context?,
        customerId: Long,
        mobile: String?,
        firstName: String?,
        lastName: String?
    ) {
        val bundle = Bundle()
        bundle.putLong("customer_id", customerId)
        bundle.putString("mobile",mobile)
        bundle.putString("first_name",firstName)
        bundle.putString("last_name",lastName)
        ServiceLocator.route(context, "/user/customer/select/edit", bundle)
    }

    override fun startCustomer(context: Context, params: Bundle?) {
        ServiceLocator.route(context, "/customer", params)
    }

    override fun saveCustomer(
        lifecycleOwner: LifecycleOwner,
        mobile: String?,
        firstName: String?,
        lastName: String?,
        customerId: Long?
    ) {
        // Without a merchant model or a businessId, the method returns without sending anything
        // and gives the caller no signal.
        val businessId = ServiceLocator.get(IMerchantService::class.java).merchantModel?.businessId
        if (null != businessId) {
            val param = CustomerParam().apply {
                this.businessId = businessId
                // Copied only when non-null, so a null customerId leaves CustomerParam's own
                // default in place.
                customerId?.let {
                    this.customerId = customerId
                }
                this.firstName = firstName
                this.lastName = lastName
                this.phoneNumber = mobile
            }
            // No result reaches the caller: success is not overridden and onError only defers to
            // super, so the caller cannot tell whether the save worked.
            ApiProvider.Holder.instance.create(CustomerApi::class.java).saveCustomer(param)
                .observe(lifecycleOwner, object : HttpCallback<CommonEntry<CustomerEntry>>() {
                    override fun onSubscribe(disposable: Disposable) {
                    }

                    override fun onError(e: ServerException?) {
                        super.onError(e)
                    }
                })
        }
    }

}
