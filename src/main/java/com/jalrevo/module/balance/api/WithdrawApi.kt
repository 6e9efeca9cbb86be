package com.jalrevo.module.balance.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.balance.model.WithdrawSubmitModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.balance.param.WithdrawApproveModel
import com.jalrevo.module.balance.model.WithdrawDetailModel
import com.jalrevo.module.balance.param.ApproveParam
import com.jalrevo.module.balance.param.ExportStatementParam
import com.jalrevo.module.balance.param.WithdrawDetailNewParam
import com.jalrevo.module.balance.param.WithdrawDetailParam
import com.jalrevo.module.balance.param.WithdrawPageParam
import com.jalrevo.module.base.entry.BooleanModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Older /settlement queries return Call2, and newer /business-front calls are suspend functions
 * returning ResultState. getWithdrawDetail and getWithdrawDetailNew hit different services yet
 * share WithdrawDetailModel. requestApproveWithdraw posts to the same path as BalanceApi.approve
 * but reads WithdrawApproveModel instead of IntegerModel.
 */
interface WithdrawApi {
    /**
      提现详情
     */
    @POST("/settlement/fundAccount/query/withdrawDetail")
    fun getWithdrawDetail(@Body param: WithdrawDetailParam): Call2<CommonEntry<WithdrawDetailModel>>

    /**
        提现详情新（Withdraw C端）
     */
    @POST("/business-front/withdraw/getDetail")
    fun getWithdrawDetailNew(@Body param: WithdrawDetailNewParam): Call2<CommonEntry<WithdrawDetailModel>>

    /**
        提现
     */
    @POST("/settlement/fundAccount/query/merchantWithdrawPageList")
    fun getMerchantWithdrawPageList(@Body param: WithdrawPageParam): Call2<CommonEntry<MutableList<WithdrawDetailModel>>>

    /**纯净版分享报表*/
    @POST("/settlement/fundAccount/query/shareAccFlow")
    fun shareAccFlow(@Body param: ExportStatementParam): Call2<CommonEntry<BooleanModel>>


    /**
     * 提现提案（Withdraw C端）
     */
    @POST("/business-front/withdraw/submit")
    suspend fun requestSubmitWithdraw(@Body param: SubmitWithdrawParam?): ResultState<CommonEntry<WithdrawSubmitModel>>

    /**
     * 提现审批（Withdraw C端）
     */
    @POST("/business-front/withdraw/approve")
    suspend fun requestApproveWithdraw(@Body approveParam: ApproveParam): ResultState<CommonEntry<WithdrawApproveModel>>

}
