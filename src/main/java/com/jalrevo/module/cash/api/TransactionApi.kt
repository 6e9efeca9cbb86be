/*
 * Declares Retrofit POST endpoints for transactions. Two fetch a TransactionDetailModel, one keyed
 * by TransactionDetailParam and one by TransactionDetailPayParam. A third sends an SMS receipt,
 * and a suspending call lists the devices bound to a merchant as DeviceModel entries.
 */
package com.jalrevo.module.cash.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.module.cash.model.DeviceModel
import com.jalrevo.module.cash.model.TransactionDetailModel
import com.jalrevo.module.cash.param.DeviceParam
import com.jalrevo.module.cash.param.ReceiptSmsParam
import com.jalrevo.module.cash.param.TransactionDetailParam
import com.jalrevo.module.cash.param.TransactionDetailPayParam
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The bound-device path has no leading slash, so Retrofit resolves it against the base URL's path;
 * the other paths start from the host root.
 */
interface TransactionApi {

    @POST("/payment/trade/query/detailByPayOrderId")
    fun getDetailByPayOrderId(@Body param: TransactionDetailParam): Call2<CommonEntry<TransactionDetailModel>>

    @POST("/payment/trade/query/detailByPayId")
    fun getDetailByPayPayId(@Body param: TransactionDetailPayParam): Call2<CommonEntry<TransactionDetailModel>>

    /**
     * 发送短信电子小票服务
     */
    @POST("/payment/ticket/sms")
    fun sendTicketSms(@Body param: ReceiptSmsParam): Call2<CommonEntry<Any>>


    /**
     * 按商户查询已绑定的机具列表
     */
    @POST("merchant-business/app/pos/v1/searchPosBindByBusinessId")
    suspend fun searchPosBindByBusinessId(@Body param: DeviceParam): Await<CommonEntry<List<DeviceModel>>>
}
