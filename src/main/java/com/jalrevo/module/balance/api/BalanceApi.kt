/*
 * Declares the Retrofit endpoints for POS payment, recharge, bank account binding and lookup,
 * balance, ticket, approval, OTP and configuration requests. Retrofit turns each @Body parameter
 * into the request body and each @Query parameter into a URL query value. Paths span the /payment,
 * /settlement, /trade and /business-front services, so a new call needs the right prefix. The
 * balance path is declared three times, so any change to its path or body type must be made in all
 * three.
 */
package com.jalrevo.module.balance.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.balance.model.ConfigModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.customer.param.ConfigParam
import com.jalrevo.module.api.transaction.model.TicketDetailModel
import com.jalrevo.module.balance.entry.PayPosEntry
import com.jalrevo.module.balance.entry.RechargeEntry
import com.jalrevo.module.balance.model.BankCardInfo
import com.jalrevo.module.balance.model.BankInfo
import com.jalrevo.module.balance.param.ApproveParam
import com.jalrevo.module.balance.param.CheckBankAccountParam
import com.jalrevo.module.balance.param.PayPosParam
import com.jalrevo.module.balance.param.QueryPayStatusParam
import com.jalrevo.module.balance.param.RechargeParam
import com.jalrevo.module.balance.param.SendOtpParam
import com.jalrevo.module.balance.param.TicketParam
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.entry.IntegerModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Plain calls return Call2 wrappers and suspend calls return ResultState or Await, all around
 * CommonEntry. approve posts to the same path as WithdrawApi.requestApproveWithdraw but reads the
 * result as IntegerModel rather than WithdrawApproveModel.
 */
interface BalanceApi {

    /**
     * poss支付
     */
    @POST("/payment/shopOrderOperating/payOrder")
    fun payPOS(@Body param: PayPosParam): Call2<CommonEntry<PayPosEntry>>

    /**
     * poss查询状态
     */
    @POST("/payment/trade/query/queryStatusBySubPayId")
    fun queryPayStatus(@Body param: QueryPayStatusParam): Call2<CommonEntry<RechargeEntry>>

    /**
     * check 银行开户信息
     */
    @POST("/settlement/fundAccount/bankAccount/query/checkBankAccountHostInfo")
    fun checkBankAccount(@Body param: CheckBankAccountParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 新增金额
     */
    @POST("/payment/tradOrderOperating/newRechargeOrder")
    fun recharge(@Body param: RechargeParam): Call2<CommonEntry<RechargeEntry>>

    /**
     * 银行卡列表
     */
    @GET("/settlement/fundAccount/bankAccount/query/getBindBankAccountList")
    fun getBindBankAccountList(@Query("queryType") queryType: Int?): Call2<CommonEntry<List<BankCardInfo>>>

    /**
     * 账户余额
     */
    @POST("/settlement/fundAccount/query/balance")
    fun queryBalance(@Body param: SubmitWithdrawParam?): Call2<CommonEntry<BalanceQueryModel>>

    /**
     * Same path and nullable body as queryBalance, but as a suspend call whose response comes
     * wrapped in ResultState instead of Call2.
     */
    @POST("/settlement/fundAccount/query/balance")
    suspend fun queryBalanceSuspend(@Body param: SubmitWithdrawParam?): ResultState<CommonEntry<BalanceQueryModel>>

    /**
     * Third declaration of the balance path, this one returning Await; keep its path and parameter
     * type in step with the two above.
     */
    @POST("/settlement/fundAccount/query/balance")
    suspend fun requestBalanceAwait(@Body param: SubmitWithdrawParam?): Await<CommonEntry<BalanceQueryModel>>

    /**
     * 钱包绑定银行卡
     */
    @POST("/settlement/fundAccount/bankAccount/operating/bindBankAccount")
    fun bindBankAccount(@Body param: SubmitWithdrawParam?): Call2<CommonEntry<BankCardInfo>>

    /**
     * Ticket
     */
    @POST("/trade/order/query/ticketV2")
    suspend fun requestTicket(@Body param: TicketParam): ResultState<CommonEntry<TicketDetailModel>>

    /**
     * 二次支付
     */
    @POST("/business-front/withdraw/approve")
    fun approve(@Body approveParam: ApproveParam): Call2<CommonEntry<IntegerModel>>

    /**
     * 发送otp
     */
    @POST("/business-front/sms/send")
    suspend fun requestSendOtp(@Body sendParam: SendOtpParam): ResultState<CommonEntry<BooleanModel>>

    /**
     * Fetches configuration from the business-front service rather than the payment or settlement
     * services that most calls here use.
     */
    @POST("/business-front/configuration/queryConfiguration")
    suspend fun requestConfig(@Body param: ConfigParam?): ResultState<CommonEntry<ConfigModel>>

    @GET("/settlement/fundAccount/bankAccount/query/getBankInfoList")
    fun getBankInfoList(@Query("businessType") businessType: Int?): Call2<CommonEntry<List<BankInfo>>>



}
