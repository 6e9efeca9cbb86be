/*
 * Queries the current merchant's debtors through DebtRepository, either as a full list or as a
 * single debtor found by phone number. Both methods read the merchant's businessId from
 * IMerchantService and put it in a request param. Each then runs the repository's suspend call
 * inside requestState and returns the outcome as a ResultState.
 */
package com.jalrevo.module.bookkeeping.viewmodel

import android.app.Application
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.transaction.model.DebtsItemModel
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.viewmodel.XViewModel
import com.jalrevo.module.bookkeeping.param.SearchDebtorParam
import com.jalrevo.module.bookkeeping.param.SearchSingerDebtorParam
import com.jalrevo.module.bookkeeping.repository.DebtRepository
import phone.PhoneFormatter
import service.ServiceLocator

class DebtViewModel(application: Application) : XViewModel(application) {
    private val repository = DebtRepository()

    suspend fun searchDebtorList(): ResultState<List<DebtsItemModel>> {
        val merchantService =
            ServiceLocator.getService(IMerchantService::class.java)
        // A missing merchant model gives a null merchantId, which is still passed into the param.
        val merchantId = merchantService.getMerchantModel()?.businessId
        val request = SearchDebtorParam(merchantId)
        return requestState(block = {
            repository.searchDebtorList(request)
        })
    }

    /**
     * mobile may be null; it is passed to PhoneFormatter.format unchanged and the formatted value
     * becomes the param's phone.
     */
    suspend fun searchSingerDebtor(mobile: String?): ResultState<DebtsItemModel> {
        val merchantService =
            ServiceLocator.getService(IMerchantService::class.java)
        val merchantId = merchantService.getMerchantModel()?.businessId
        val request = SearchSingerDebtorParam(merchantId).apply {
            this.phone = PhoneFormatter.format(mobile)
        }
        return requestState(block = {
            repository.searchSingerDebtor(request)
        })
    }
}
