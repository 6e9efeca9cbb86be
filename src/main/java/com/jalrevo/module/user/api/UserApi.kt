package com.jalrevo.module.user.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.user.model.UserModel
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.user.param.PinChangeParam
import com.jalrevo.module.user.param.PinParam
import com.jalrevo.module.user.param.RemindOperateSwitchParam
import com.jalrevo.module.user.param.RemindSwitchParam
import com.jalrevo.module.user.param.UserProfileParam
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * User Apis.
 */
interface UserApi {

    /**
     * 获取会员信息
     */
    @GET("/user/userInfo/query/get")
    fun getUserInfo(): Call2<CommonEntry<UserModel>>

    /**
     * 设置PIN
     */
    @POST("/settlement/fundAccount/pinOperating/setPin")
    fun setPin(@Body pinParam: PinParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 设置PIN OTP
     */
    @POST("/settlement/fundAccount/pinOperating/sendOtp")
    fun setPinOtp(@Body pinParam: PinParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 校验PIN
     */
    @POST("/settlement/fundAccount/pinOperating/validatePin")
    fun validatePin(@Body pinParam: PinParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 校验PIN OTP
     */
    @POST("/settlement/fundAccount/pinOperating/validateOtp")
    fun validatePinOtp(@Body pinParam: PinParam): Call2<CommonEntry<BooleanModel>>

    /**
     * bvn校验
     */
    @POST("/settlement/fundAccount/pinOperating/validateBvn")
    fun validateBvn(@Body pinParam: PinParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 重置密码
     */
    @POST("/user/userInfo/changed/changePassword")
    fun changePassword(@Body param: UserProfileParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 修改PIN
     */
    @POST("/settlement/fundAccount/pinOperating/changePin")
    fun changePin(@Body changePinParam: PinChangeParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 更新账户信息
     */
    @POST("/user/userInfo/changed/changeUserInfo")
    fun changeUserInfo(@Body param: UserProfileParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 查询催收开关
     */
    @POST("/business-front/order/debt/v1/searchDebtUrgeSwitch")
    fun getRemindSwitch(@Body param: RemindSwitchParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 操作催收开关
     */
    @POST("/business-front/order/debt/v1/operateDebtUrgeSwitch")
    fun operateRemindSwitch(@Body param: RemindOperateSwitchParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 校验PIN
     */
    @POST("/settlement/fundAccount/pinOperating/validatePin")
    suspend fun requestValidatePinSuspend(@Body pinParam: PinParam)
        : ResultState<CommonEntry<BooleanModel>>

}
