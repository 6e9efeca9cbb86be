/*
 * Looks up banks matching a name for the transfer bank picker. It pairs the current merchant's
 * business id with the search text and fetches the list through BankApi, wrapped in a ResultState.
 */
package com.jalrevo.module.balance.viewmodel

import android.app.Application
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.balance.api.BankApi
import com.jalrevo.module.balance.model.bank.TransferSelectBankModel
import com.jalrevo.module.balance.param.TransferSelectBankParam
import service.ServiceLocator

class BankViewModel(application: Application) : BaseViewModel(application) {

    suspend fun requestListBankByName(bankName: String?): ResultState<TransferSelectBankModel?> {
        val merchantService = ServiceLocator.get(IMerchantService::class.java)
        // Each link of this chain is null-safe, so a missing service or merchant model leaves
        // businessId null, and the request still goes out with it.
        val businessId = merchantService?.getMerchantModel()?.businessId
        val param = TransferSelectBankParam(businessId, bankName)

        return requestState {
            val bankApi = ApiProvider.instance.getService(BankApi::class.java)
            bankApi.requestListBankByName(param)
        }
    }

}
