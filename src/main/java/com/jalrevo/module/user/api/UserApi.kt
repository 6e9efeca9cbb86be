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
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2

/**
 * User Apis.
 */
interface UserApi {

    /**
     * 获取会员信息
     */
    @f_2("/user/userInfo/query/get")
    fun getUserInfo(): Call2<CommonEntry<UserModel>>

    /**
     * 设置PIN
     */
    @o_2("/settlement/fundAccount/pinOperating/setPin")
    fun setPin(@a_2 pinParam: PinParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 设置PIN OTP
     */
    @o_2("/settlement/fundAccount/pinOperating/sendOtp")
    fun setPinOtp(@a_2 pinParam: PinParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 校验PIN
     */
    @o_2("/settlement/fundAccount/pinOperating/validatePin")
    fun validatePin(@a_2 pinParam: PinParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 校验PIN OTP
     */
    @o_2("/settlement/fundAccount/pinOperating/validateOtp")
    fun validatePinOtp(@a_2 pinParam: PinParam): Call2<CommonEntry<BooleanModel>>

    /**
     * bvn校验
     */
    @o_2("/settlement/fundAccount/pinOperating/validateBvn")
    fun validateBvn(@a_2 pinParam: PinParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 重置密码
     */
    @o_2("/user/userInfo/changed/changePassword")
    fun changePassword(@a_2 param: UserProfileParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 修改PIN
     */
    @o_2("/settlement/fundAccount/pinOperating/changePin")
    fun changePin(@a_2 changePinParam: PinChangeParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 更新账户信息
     */
    @o_2("/user/userInfo/changed/changeUserInfo")
    fun changeUserInfo(@a_2 param: UserProfileParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 查询催收开关
     */
    @o_2("/business-front/order/debt/v1/searchDebtUrgeSwitch")
    fun getRemindSwitch(@a_2 param: RemindSwitchParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 操作催收开关
     */
    @o_2("/business-front/order/debt/v1/operateDebtUrgeSwitch")
    fun operateRemindSwitch(@a_2 param: RemindOperateSwitchParam): Call2<CommonEntry<BooleanModel>>

    /**
     * 校验PIN
     */
    @o_2("/settlement/fundAccount/pinOperating/validatePin")
    suspend fun requestValidatePinSuspend(@a_2 pinParam: PinParam)
        : ResultState<CommonEntry<BooleanModel>>

}
