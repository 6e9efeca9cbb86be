/*
 * Declares one POST that submits a second verification for a trade order and reads the result as a
 * RechargeEntry.
 */
package com.jalrevo.module.balance.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.module.balance.entry.RechargeEntry
import com.jalrevo.module.balance.param.VerifyParam
import retrofit2.http.Body
import retrofit2.http.POST

interface VerifyApi {
    @POST("/payment/tradOrderOperating/secondVerifyTradeOrder")
    fun verify(@Body param: VerifyParam): Call2<CommonEntry<RechargeEntry>>
}
