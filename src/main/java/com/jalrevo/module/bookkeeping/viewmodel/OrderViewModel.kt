/*
 * Builds order requests for the bookkeeping module, stamps them with merchant data taken from the
 * locally stored user and merchant services, and hands them to OrderRepository. The two suspend
 * methods fill in a caller's param, format the customer phone, and return the repository call
 * wrapped by requestState. submitOrder instead builds a fresh param, runs in viewModelScope, and
 * reports its outcome through updateResult rather than returning it.
 */
package com.jalrevo.module.bookkeeping.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.extension.formatPhoneNum
import com.jalrevo.module.base.viewmodel.XViewModel
import com.jalrevo.module.bookkeeping.model.OrderModel
import com.jalrevo.module.bookkeeping.param.ModifyOrderParam
import com.jalrevo.module.bookkeeping.param.OrderSubmitParam
import com.jalrevo.module.bookkeeping.repository.OrderRepository
import service.ServiceLocator
import kotlinx.coroutines.launch

class OrderViewModel(application: Application) : XViewModel(application) {
    private val repository: OrderRepository = OrderRepository()

    suspend fun requestModifyOrder(param: ModifyOrderParam): ResultState<OrderModel> {
        return requestState {
            val userModel = ServiceLocator.get(IUserService::class.java).userFromLocal
            // The caller's param is mutated in place, and merchantId becomes null when no local
            // user is stored.
            param.merchantId = userModel?.merchantId
            // The phone number is formatted only when it is present; null stays null.
            param.customerPhone = param.customerPhone?.formatPhoneNum()
            repository.modifyOrder(param)
        }
    }
    suspend fun requestOrderSubmit(param: OrderSubmitParam): ResultState<OrderModel> {
        return requestState {
            val merchantService = ServiceLocator.get(IMerchantService::class.java)
            // The null-safe chain leaves merchantName null if the merchant service or its model is
            // missing.
            val merchantName = merchantService?.merchantModel?.businessName
            param.merchantName = merchantName
            val userModel = ServiceLocator.get(IUserService::class.java).userFromLocal
            param.merchantId = userModel?.merchantId
            // sellerId is deliberately given the same value as merchantId.
            param.sellerId = userModel?.merchantId
            param.customerPhone = param.customerPhone?.formatPhoneNum()
            repository.submitOrderSuspend(param)
        }
    }

    /**
     * 订单提交
     */
    fun submitOrder(payMethod: Int? = null, memo: String? = "") {
        // The coroutine is tied to the view model's scope, so pending work is cancelled when the
        // view model is cleared.
        viewModelScope.launch {
            try {
                val userModel = ServiceLocator.get(IUserService::class.java).userFromLocal
                val param = OrderSubmitParam()
                val merchantService = ServiceLocator.get(IMerchantService::class.java)
                val merchantName = merchantService?.merchantModel?.businessName
                param.merchantName = merchantName
                param.merchantId = userModel?.merchantId
                param.sellerId = userModel?.merchantId
                param.payMethod = payMethod
                // memo defaults to an empty string, but an explicit null is passed through
                // unchanged.
                param.remark = memo
                val result = repository.submitOrder(param)
                updateResult(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
