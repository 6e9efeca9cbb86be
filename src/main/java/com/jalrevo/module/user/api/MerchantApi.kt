package com.jalrevo.module.user.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.user.param.PinParam
import com.jalrevo.module.user.param.UserIdParam
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2

/**
 * Merchant Apis for business following.
 */
interface MerchantApi {

    /**
     * @param merchantId 商户id
     */
    @f_2("/merchant-business/app/basic/v1/searchComplianceById")
    fun getMerchantInfoByBusinessId(
        @t_2("businessId") merchantId: String
    ): Call2<CommonEntry<MerchantModel>>

    /**
     * @param param 用户id
     *
     * 该接口已被废弃
     */
    @Deprecated("this function is deprecated!")
    @o_2("/merchant-business/app/basic/v1/searchBusinessByUser")
    fun getMerchantIdByUserId(
        @a_2 param: UserIdParam
    ): Call2<CommonEntry<List<String>>>

    /**
     * Unlike the other calls here, this one goes to the settlement fundAccount path and takes the
     * same PinParam type that UserApi uses for its PIN operations. The yes or no answer comes back
     * wrapped in BooleanModel, like those PIN calls.
     */
    @o_2("/settlement/fundAccount/query/hasPin")
    fun queryHasPin(@a_2 param: PinParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 获取开户状态
     */
    @f_2("/merchant-business/app/basic/v1/searchSubmitStatus")
    fun getMerchantInfoByUserId(@t_2("userId") usrId: Long?): Call2<CommonEntry<MerchantModel>>

    /**
     * get merchant info by merchantId.
     */
    @f_2("/merchant-business/app/basic/v1/searchComplianceById")
    suspend fun getMerchantInfoByBusinessIdSuspend(@t_2("businessId") merchantId: String)
        : ResultState<CommonEntry<MerchantModel>>

    /**
     * get merchant info by merchantId.
     */
    @f_2("/merchant-business/app/basic/v1/searchComplianceById")
    suspend fun getMerchantInfoByBusinessIdAwait(@t_2("businessId") merchantId: String)
        : Await<CommonEntry<MerchantModel>>

}
