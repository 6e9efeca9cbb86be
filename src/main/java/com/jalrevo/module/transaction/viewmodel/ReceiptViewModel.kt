/*
 * Sends receipt and debt SMS messages through ReceiptRepository. Each suspend function builds its
 * request param and wraps the repository call in requestState, returning whatever requestState
 * yields.
 */
package com.jalrevo.module.transaction.viewmodel

import android.app.Application
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.viewmodel.XViewModel
import com.jalrevo.module.transaction.param.ReceiptSmsParam
import com.jalrevo.module.transaction.param.SearchDebtSmsParam
import com.jalrevo.module.transaction.repository.ReceiptRepository
import service.ServiceLocator

class ReceiptViewModel(application: Application) : XViewModel(application) {
    var repository = ReceiptRepository()

    /**
     * Stamps the param with the merchantId of the locally stored user before the request is made.
     */
    suspend fun sendTicketSms(bizOrderNo: String?, phone: String?)= run {
        val param = ReceiptSmsParam(bizOrderNo, phone)
        param.merchantId = ServiceLocator.get(IUserService::class.java).userFromLocal.merchantId
        requestState {
            repository.sendTicketSms(param)
        }
    }

    //debt
    suspend fun searchDebtSmsContent(bizOrderNo: String?) = run {
        // Only the order number goes into this param, and no merchantId is set here.
        val param = SearchDebtSmsParam(bizOrderNo)
        requestState {
            repository.searchDebtSmsContent(param)
        }
    }

    //debt
    suspend fun sendTicketSmsDebt(bizOrderNo: String?, phone: String?,content: String? = "")= run {
        val param = ReceiptSmsParam(bizOrderNo, phone)
        param.merchantId = ServiceLocator.get(IUserService::class.java).userFromLocal.merchantId
        // Unlike sendTicketSms, this passes the caller's content in the param and uses the
        // repository's debt-specific send call.
        param.content = content
        requestState {
            repository.sendTicketSmsDebt(param)
        }
    }

}
