package com.jalrevo.module.cash.api

import call.Call2 as b_2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.module.cash.model.DeviceModel
import com.jalrevo.module.cash.model.TransactionDetailModel
import com.jalrevo.module.cash.param.DeviceParam
import com.jalrevo.module.cash.param.ReceiptSmsParam
import com.jalrevo.module.cash.param.TransactionDetailParam
import com.jalrevo.module.cash.param.TransactionDetailPayParam
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

/**
 * The two detail lookups return the same model and differ only in which ID the param carries.
 */
interface TransactionApi {

    /**
     * Looks up the transaction by its pay order ID.
     */
    @o_2("/payment/trade/query/detailByPayOrderId")
    fun getDetailByPayOrderId(@a_2 param: TransactionDetailParam): b_2<CommonEntry<TransactionDetailModel>>

    /**
     * Looks up the same detail by pay ID instead.
     */
    @o_2("/payment/trade/query/detailByPayId")
    fun getDetailByPayPayId(@a_2 param: TransactionDetailPayParam): b_2<CommonEntry<TransactionDetailModel>>

    /**
     * 发送短信电子小票服务
     */
    @o_2("/payment/ticket/sms")
    fun sendTicketSms(@a_2 param: ReceiptSmsParam): b_2<CommonEntry<Any>>


    /**
     * 按商户查询已绑定的机具列表
     */
    @o_2("merchant-business/app/pos/v1/searchPosBindByBusinessId")
    suspend fun searchPosBindByBusinessId(@a_2 param: DeviceParam): Await<CommonEntry<List<DeviceModel>>>
}
