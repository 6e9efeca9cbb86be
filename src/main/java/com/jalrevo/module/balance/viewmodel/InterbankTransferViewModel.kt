/*
 * Loads transfer details for the current merchant in two shapes, an interbank transfer detail and
 * a transfer order detail. Both go through one InterbankDetailRepository held for the ViewModel's
 * life. Each method reads the merchant id from the locally stored user, fills a request param with
 * the given ids and wraps the repository call in requestState.
 */
package com.jalrevo.module.balance.viewmodel

import android.app.Application
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.balance.model.transfer.TransferDetailModel
import com.jalrevo.module.balance.param.InterbankDetailParam
import com.jalrevo.module.balance.param.transfer.TransferDetailParam
import com.jalrevo.module.balance.repository.InterbankDetailRepository
import com.jalrevo.module.base.model.InterbankTransferDetailModel
import service.ServiceLocator

class InterbankTransferViewModel(app: Application) : BaseViewModel(app) {

    private var repository: InterbankDetailRepository = InterbankDetailRepository()

    /**
     * Both ids default to null and are copied into the param without checks; a null locally stored
     * user leaves merchantId null.
     */
    suspend fun getInterbankTransferDetail(
        orderId: String? = null,
        payId: String? = null
    ): ResultState<InterbankTransferDetailModel> {
        val param = InterbankDetailParam()
        val userService = ServiceLocator.get(IUserService::class.java)
        val externalMerchantBean = userService.getUserFromLocal()
        param.merchantId = externalMerchantBean?.merchantId
        param.orderId = orderId
        param.payId = payId

        return requestState { repository.getInterbankTransferDetail(param) }
    }

    suspend fun getTransferOrderDetail(
        payOrderId: String? = null,
        payId: String? = null
    ): ResultState<TransferDetailModel> {
        val userService = ServiceLocator.get(IUserService::class.java)
        val userModel = userService.getUserFromLocal()
        // Here merchantId goes in through the constructor, and the ids are set afterwards in
        // apply.
        val param = TransferDetailParam(userModel?.merchantId).apply {
            this.payOrderId = payOrderId
            this.payId = payId
        }
        return requestState { repository.getTransferOrderDetail(param) }
    }
}
