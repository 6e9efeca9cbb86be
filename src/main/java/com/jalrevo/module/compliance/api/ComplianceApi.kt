package com.jalrevo.module.compliance.api

import call.Call2 as b_2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.module.compliance.model.ApplyPosItemModel
import com.jalrevo.module.compliance.model.BalanceStateResp
import com.jalrevo.module.compliance.model.POSList
import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

/**
 * POS order and fund balance endpoints. Every response is wrapped in CommonEntry.
 */
interface ComplianceApi {

    @f_2("/payment/posOrder/query/merchantPageList")
    fun pageList(): b_2<CommonEntry<List<ApplyPosItemModel>>>

    @f_2("/settlement/fundAccount/query/balance")
    fun queryBalance(@t_2("merchantId")merchantId: String?): b_2<CommonEntry<BalanceStateResp?>>

    @f_2("/payment/posOrder/query/posItemList")
    fun posItemList(): b_2<CommonEntry<List<POSList>?>>

/**
     * 申请POS详情
     */
    @f_2("/payment/posOrder/query/detailByPayId")
    fun getDetailByPayId(@t_2("payId")payId: String?): b_2<CommonEntry<ApplyPosItemModel>>
}
