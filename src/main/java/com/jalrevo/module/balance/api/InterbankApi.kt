/*
 * Declares Retrofit endpoints for fund instructions and for interbank and plain transfer order
 * details. The fund-instructions GET takes no parameters and comes in Call2, ResultState and Await
 * forms. The two detail lookups are suspend POSTs returning ResultState. getTransferOrderDetail
 * posts to the same path as TransferApi's transfer-detail calls, with the same parameter and model
 * types.
 */
package com.jalrevo.module.balance.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.balance.entry.InterBankEntry
import com.jalrevo.module.balance.model.transfer.TransferDetailModel
import com.jalrevo.module.balance.param.InterbankDetailParam
import com.jalrevo.module.balance.param.transfer.TransferDetailParam
import com.jalrevo.module.base.model.InterbankTransferDetailModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface InterbankApi {


    /**
     * The same parameterless GET is declared three times, with Call2, ResultState and Await
     * wrappers. Keep their paths identical.
     */
    @GET("/settlement/fundAccount/bankAccount/query/getFundInstructions")
    fun getFundInstructions(): Call2<CommonEntry<InterBankEntry>>

    /**
     * Suspend form for coroutine callers that want the response inside ResultState.
     */
    @GET("/settlement/fundAccount/bankAccount/query/getFundInstructions")
    suspend fun getFundInstructionsSuspend(): ResultState<CommonEntry<InterBankEntry>>

    /**
     * Suspend form that returns an Await wrapper instead of ResultState.
     */
    @GET("/settlement/fundAccount/bankAccount/query/getFundInstructions")
    suspend fun requestFundInstructionsAwait(): Await<CommonEntry<InterBankEntry>>

    /**
     * 订单详情
     */
    @POST("/merchant-business/transfer/getInterbankTransferOrderDetail")
    suspend fun getInterbankTransferDetail(@Body param: InterbankDetailParam): ResultState<CommonEntry<InterbankTransferDetailModel>>

    /**
        转账详情
     */
    @POST("/merchant-business/transfer/getTransferOrderDetail")
    suspend fun getTransferOrderDetail(@Body param: TransferDetailParam): ResultState<CommonEntry<TransferDetailModel>>
}
