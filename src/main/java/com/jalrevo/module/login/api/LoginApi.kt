/*
 * Declares the Retrofit endpoints for merchant sign-in, registration, logout, one-time codes,
 * password reset, balance query, dictionary lookups and business account setup. The login,
 * sign-up, logout, code and reset calls return Call2, while the balance, dictionary and business
 * calls are suspend functions returning ResultState, so they can only be called from a coroutine
 * or another suspend function. Every response is wrapped in CommonEntry, and dictionary lookups
 * return lists of BusinessSelectItemModel.
 */
package com.jalrevo.module.login.api

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.user.model.UserModel
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.login.model.BusinessSelectItemModel
import com.jalrevo.module.login.param.LoginParam
import com.jalrevo.module.login.param.ResetPwdParam
import com.jalrevo.module.login.param.SaveBusinessParam
import com.jalrevo.module.login.param.SignUpParam
import call.Call2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Endpoints return either a Call2, which does nothing until the caller runs execute or enqueue, or
 * a suspend ResultState. Every path starts with "/", so Retrofit resolves it from the host root
 * and drops any path segment in the base URL.
 */
interface LoginApi {
    @POST("/user/business/passwordLogin")
    fun login(@Body param: LoginParam?): Call2<CommonEntry<UserModel?>>

    @POST("/user/businessIn/register")
    fun signUp(@Body param: SignUpParam?): Call2<CommonEntry<UserModel?>>

    @GET("/user/business/logout")
    fun logOut(): Call2<CommonEntry<BooleanModel?>>

    @POST("/settlement/fundAccount/query/balance")
    suspend fun queryBalance(@Body param: SubmitWithdrawParam?): ResultState<CommonEntry<BalanceQueryModel>>

    @GET("/user/authCode/send")
    fun sendOtp(
        @Query("account") account: String?,
        @Query("accountType") accountType: String,
        @Query("bizType") bizType: String?
    ): Call2<CommonEntry<BooleanModel?>>

    @POST("/user/business/forgotPassword/validOtp")
    fun checkOtp(@Body param: ResetPwdParam): Call2<CommonEntry<BooleanModel?>>

    /**
     * Takes the same ResetPwdParam type as checkOtp, so one object can carry both requests.
     */
    @POST("/user/business/forgotPassword/resetPassword")
    fun resetPwd(@Body param: ResetPwdParam): Call2<CommonEntry<BooleanModel?>>

    @GET("/merchant-business/app/dict/v1/findIndustryList")
    suspend fun findIndustryList(): ResultState<CommonEntry<ArrayList<BusinessSelectItemModel>>>

    @GET("/merchant-business/app/dict/v1/findStateList")
    suspend fun findStateList(): ResultState<CommonEntry<ArrayList<BusinessSelectItemModel>>>

    @GET("/merchant-business/app/dict/v1/findBusinessCategoryListByIndustryCode")
    suspend fun findBusinessCategoryListByIndustryCode(@Query("code") code: String): ResultState<CommonEntry<ArrayList<BusinessSelectItemModel>>>

    @GET("/merchant-business/app/dict/v1/findAreaListByStateCode")
    suspend fun findAreaListByStateCode(@Query("code") code: String): ResultState<CommonEntry<ArrayList<BusinessSelectItemModel>>>

    /**
     * openLevelOneBalanceAccount takes the same SaveBusinessParam type, so one mutable object can
     * serve both calls.
     */
    @POST("/business-front/account/v1/saveRegisterBusiness")
    suspend fun saveRegisterBusiness(@Body param: SaveBusinessParam): ResultState<CommonEntry<BooleanModel>>

    @POST("/business-front/account/v1/openLevelOneBalanceAccount")
    suspend fun openLevelOneBalanceAccount(@Body param: SaveBusinessParam): ResultState<CommonEntry<BooleanModel>>
}
