/*
 * Declares the Retrofit endpoints for looking up merchant records and for checking whether a PIN
 * exists, with every response wrapped in a CommonEntry. The searchComplianceById path is declared
 * three times and differs only in return type. Call2 is for callback-style observation, while
 * ResultState and Await are for suspend callers, and Retrofit picks the matching call adapter by
 * that type. getMerchantInfoByUserId takes a nullable userId, and Retrofit leaves a null query
 * value out of the URL.
 */
package com.jalrevo.module.user.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.user.param.PinParam
import com.jalrevo.module.user.param.UserIdParam
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Merchant Apis for business following.
 */
interface MerchantApi {

    /**
     * @param merchantId 商户id
     */
    @GET("/merchant-business/app/basic/v1/searchComplianceById")
    fun getMerchantInfoByBusinessId(
        @Query("businessId") merchantId: String
    ): Call2<CommonEntry<MerchantModel>>

    /**
     * @param param 用户id
     *
     * 该接口已被废弃
     */
    @Deprecated("this function is deprecated!")
    @POST("/merchant-business/app/basic/v1/searchBusinessByUser")
    fun getMerchantIdByUserId(
        @Body param: UserIdParam
    ): Call2<CommonEntry<List<String>>>

    /**
     * Posts to the settlement service rather than the merchant-business paths, and answers with a
     * BooleanModel.
     */
    @POST("/settlement/fundAccount/query/hasPin")
    fun queryHasPin(@Body param: PinParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 获取开户状态
     */
    @GET("/merchant-business/app/basic/v1/searchSubmitStatus")
    fun getMerchantInfoByUserId(@Query("userId") usrId: Long?): Call2<CommonEntry<MerchantModel>>

    /**
     * get merchant info by merchantId.
     */
    @GET("/merchant-business/app/basic/v1/searchComplianceById")
    suspend fun getMerchantInfoByBusinessIdSuspend(@Query("businessId") merchantId: String)
        : ResultState<CommonEntry<MerchantModel>>

    /**
     * get merchant info by merchantId.
     */
    @GET("/merchant-business/app/basic/v1/searchComplianceById")
    suspend fun getMerchantInfoByBusinessIdAwait(@Query("businessId") merchantId: String)
        : Await<CommonEntry<MerchantModel>>

}
