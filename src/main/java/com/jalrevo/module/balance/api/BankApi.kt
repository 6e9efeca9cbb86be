package com.jalrevo.module.balance.api

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.balance.model.bank.TransferSelectBankModel
import com.jalrevo.module.balance.param.TransferSelectBankParam
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Looks up bank codes by bank name. This is a suspend call returning ResultState, not the Call2
 * wrapper.
 */
interface BankApi {

    /** 根据银行名字查询银行码
     */
    @POST("/merchant-business/transfer/listBankByName")
    suspend fun requestListBankByName(@Body param: TransferSelectBankParam): ResultState<CommonEntry<TransferSelectBankModel>>

}
