/*
 * Fetches transaction order details and deletes orders through TransactionDetailRepository.
 * queryOrderDetail launches in viewModelScope and hands the result to updateResult. The two
 * suspend functions wrap the repository call in requestState and return that state to the caller
 * instead. Detail requests overwrite the param's merchantId before sending, so callers need not
 * set it.
 */
package com.jalrevo.module.transaction.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.transaction.model.TransactionDetailModel
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.viewmodel.XViewModel
import com.jalrevo.module.transaction.param.DeleteOrderParam
import com.jalrevo.module.transaction.param.TransactionDetailParam
import com.jalrevo.module.transaction.repository.TransactionDetailRepository

import service.ServiceLocator

import kotlinx.coroutines.launch

class TransactionDetailViewModel(application: Application) : XViewModel(application) {

    var repository = TransactionDetailRepository()

    fun queryOrderDetail(param: TransactionDetailParam, isBusinessCash: Boolean = false) {
        // By default the merchant id comes from the locally stored user and the lookup uses
        // queryOrderDetail; passing true switches to the merchant service and
        // getDetailByPayOrderId.
        if (isBusinessCash.not()) {
            val user = ServiceLocator.get(IUserService::class.java).getUserFromLocal()
            // This overwrites any value the caller set, and becomes null when no local user is
            // stored.
            param.merchantId = user?.merchantId
            viewModelScope.launch {
                val result = repository.queryOrderDetail(param)
                updateResult(result)
            }
        } else {
            // Business cash orders are looked up by the merchant's business id
            val user = ServiceLocator.get(IMerchantService::class.java).merchantModel
            param.merchantId = user?.businessId
            viewModelScope.launch {
                val result = repository.getDetailByPayOrderId(param)
                updateResult(result)
            }
        }
    }

    /**
     * 删除订单
     */
    suspend fun requestDeleteOrder(param: DeleteOrderParam) = requestState {
        repository.requestDeleteOrder(param)
    }

    /**
     * It does the same lookup as the default branch of queryOrderDetail, but it suspends and
     * returns the ResultState rather than calling updateResult.
     */
    suspend fun requestOrderDetail(param: TransactionDetailParam): ResultState<TransactionDetailModel> {
        val user = ServiceLocator.get(IUserService::class.java).getUserFromLocal()
        param.merchantId = user?.merchantId
        return requestState {
            repository.queryOrderDetailSuspend(param)
        }
    }

}
